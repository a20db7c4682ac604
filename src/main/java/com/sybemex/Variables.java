/*
 * Holds process-wide constants, namely the permission arrays and a request code, plus static
 * location fields that any class can read or overwrite with no synchronization.
 */
package com.sybemex;

import android.Manifest;
import android.location.Location;

public class Variables {


    /* Permissions */

    public static final String[] LOCATION_PERMISSIONS = new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] EXTERNAL_STORAGE_PERMISSIONS = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final int LOCATION_REQUEST = 1340;

    /*location*/

    public static Location currentLocation;
    public static double currentLatitude;
    public static double currentLongitude;
}

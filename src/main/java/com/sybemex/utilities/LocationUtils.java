/*
 * Static helpers for the device's location. They check whether location is switched on, pick an
 * enabled provider, prompt the user toward system settings, rank incoming fixes, and fall back to
 * stored or fixed coordinates. useGps ties them together: it watches the location-mode setting,
 * shows the settings prompt when location is off, then asks the best coarse provider for updates.
 * The prompt dialog lives in one static field shared by every call, so at most one prompt from
 * this class shows at a time. No other state is kept between calls.
 */
package com.sybemex.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Switch;
import android.widget.Toast;

import com.sybemex.R;
import com.sybemex.preferences.SPWeather;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class LocationUtils {

    private static final String TAG = "LOCATION_UTILS";

    /**
     * Window in milliseconds that isBetterLocation uses to call a fix significantly newer or
     * older.
     */
    private static final int ONE_MINUTE = 60 * 1000;

    /**
     * Shows the prompt only when neither the GPS nor the network provider is enabled and the
     * activity is not finishing. The context must be an Activity, since it is cast to one. A
     * missing LocationManager counts as both providers off, so the dialog still appears.
     */
    public static void promptUserToEnableLocationInSystemSettings(final Context context, final Switch button) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;
        if (locationManager != null) {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }

        if (!(gpsEnabled || networkEnabled) && !((Activity) context).isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getResources().getString(R.string.msg_location_dialog));
            builder.setPositiveButton(context.getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // OK opens the system location settings screen and then dismisses the shared
                    // dialog.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent);
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
            });
            builder.setNegativeButton(context.getString(R.string.btn_close), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Close unchecks the given switch so it shows that location stayed off.
                    // Callers that pass no switch, such as useGps, get a toast instead.
                    if (button != null) {
                        button.setChecked(false);
                    } else {
                        Toast.makeText(context, R.string.msg_location_disabled, Toast.LENGTH_LONG).show();
                    }
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
            });
            // A prompt that is already showing is left in place and the new builder is discarded,
            // so repeated calls don't stack dialogs.
            if (mDialog == null || !mDialog.isShowing()) {
                mDialog = builder.create();
                mDialog.show();
            }
        }
    }

    /**
     * Shared by all calls so a later prompt can see whether an earlier one is still on screen; it
     * keeps the last dialog's reference after dismissal.
     */
    private static AlertDialog mDialog;


    public static boolean isLocationEnabled(Context context) {
        // From KitKat on, the location mode setting decides. Before that, the allowed-providers
        // string is non-empty when any provider is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;
            try {
                // If the read fails, locationMode stays OFF, so the method reports location as
                // disabled.
                locationMode = Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE);
            } catch (Exception e) {

            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }


    public static boolean isLocationServiceEnabled(Context context) {
        String provider = returnBestLocationProviderEnabled(context);
        // Returns false for the passive provider, or when no provider is enabled (null or empty).
        if (LocationManager.PASSIVE_PROVIDER.equalsIgnoreCase(provider) || TextUtils.isEmpty(provider)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Picks only from enabled providers, in the fixed order gps, network, passive. Returns an
     * empty string when none is enabled or the LocationManager is missing.
     */
    private static String returnBestLocationProviderEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String locationProviderDefault = "";
        if (locationManager != null) {
            List<String> providerList = locationManager.getProviders(true);

            // Prefer gps, then network, then passive
            if (providerList.contains(LocationManager.GPS_PROVIDER)) {
                locationProviderDefault = LocationManager.GPS_PROVIDER;
            } else if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProviderDefault = LocationManager.NETWORK_PROVIDER;
            } else if (providerList.contains(LocationManager.PASSIVE_PROVIDER)) {
                locationProviderDefault = LocationManager.PASSIVE_PROVIDER;
            }
        }
        return locationProviderDefault;
    }

    /**
     * Returns the best enabled provider that matches the given criteria, or an empty string
     * if the location service is unavailable.
     */
    private static String returnBestLocationProviderEnabled(Criteria criteria, Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return "";
        }
        // getBestProvider can return null when no enabled provider fits the criteria, so callers
        // must handle both null and an empty string.
        return locationManager.getBestProvider(criteria, true);
    }

    /**
     * Returns the best provider given coarse accuracy and a medium power requirement.
     */
    public static String returnBestCoarseLocationProviderEnabled(Context context) {
        Criteria coarseCriteria = new Criteria();
        coarseCriteria.setAccuracy(Criteria.ACCURACY_COARSE);
        coarseCriteria.setPowerRequirement(Criteria.POWER_MEDIUM);
        return returnBestLocationProviderEnabled(coarseCriteria, context);
    }


    /**
     * Determines if one Location reading is better than the current Location fix.
     */
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (null == currentBestLocation) {
            // A new location is always better than no location
            return true;
        }

        // Check if the old and new location are from the same provider
        boolean isFromSameProvider = isSameProvider(location.getProvider(),
                currentBestLocation.getProvider());

        // Check whether the new location fix is newer or older
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        // Example: a new fix taken 90 s after the current one gives a timeDelta of 90000, which is
        // above 60000, so it wins without any accuracy check.
        boolean isSignificantlyNewer = timeDelta > ONE_MINUTE;
        boolean isSignificantlyOlder = timeDelta < -ONE_MINUTE;
        boolean isNewer = timeDelta > 0;

        // If it's been more than one minute since the current location, use the new location.
        if (isSignificantlyNewer) {
            return true;
            // If the new location is more than one minute older, it must be worse
        } else if (isSignificantlyOlder) {
            return false;
        }

        // Check whether the new location fix is more or less accurate
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // Determine location quality using a combination of timeliness and accuracy
        return isMoreAccurate || isNewer && !isLessAccurate
                || isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
    }

    /**
     * Checks whether two providers are the same
     */
    private static boolean isSameProvider(String provider1, String provider2) {
        // Null-tolerant comparison: two null providers count as the same.
        return provider1 == null ? provider2 == null : provider1.equals(provider2);
    }

    /**
     * Uses the live fix first, then the coordinates saved under latitude and longitude, then a
     * fixed fallback point. Both keys must be present for the saved pair to be used. A saved value
     * that is not a number makes Double.valueOf throw NumberFormatException.
     */
    public static LatLng getCoordinate(Context context, Location location) {
        LatLng coordinates;
        if (location != null) {
            coordinates = new LatLng(location.getLatitude(), location.getLongitude());
        } else if (SPWeather.contains(context, "latitude") && SPWeather.contains(context, "longitude")) {
            coordinates = new LatLng(Double.valueOf(SPWeather.getString(context, "latitude", "41.578518")),
                    Double.valueOf(SPWeather.getString(context, "longitude", "-85.804958")));
        } else {
            coordinates = new LatLng(34.10639, -117.59220);
        }
        return coordinates;
    }

    /**
     * Each call registers the observer again on the location mode setting and its descendant URIs.
     * Updates come from the best coarse provider, at most every 35 seconds or after 10 metres of
     * movement.
     */
    public static void useGps(Context context, ContentObserver observer, LocationListener locationListener) {
        ContentResolver contentResolver = context.getContentResolver();
        contentResolver.registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_MODE), true, observer);

        if (!LocationUtils.isLocationEnabled(context)) {
            // Passing no switch means the prompt's Close button shows a toast.
            LocationUtils.promptUserToEnableLocationInSystemSettings(context, null);
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String locationProvider = null;
        if (locationManager != null) {


            locationProvider = LocationUtils.returnBestCoarseLocationProviderEnabled(context);
            if (locationProvider != null && !locationProvider.isEmpty()) {
                // A missing location permission raises SecurityException, which is swallowed, so
                // no updates are requested and no error reaches the caller.
                try {
                    // Trigger location update listener
                    locationManager.requestLocationUpdates(locationProvider,
                            (35 * 1000),
                            10, locationListener);
                } catch (NullPointerException | SecurityException ignored) {
                }
            }
        }

    }
}

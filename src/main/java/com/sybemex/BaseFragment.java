/*
 * Gives the library's fragments a typed host Activity once attached, and permission checks and
 * requests that go through the fragment so the results come back to it.
 */
package com.sybemex;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Base of the library's fragments. activity is the host, kept from onAttach on.
 */
public class BaseFragment extends Fragment {

    protected Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an Activity, and activity stays
        // null until this runs, so hasPermission works only after attach.
        activity = (Activity) context;
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer reaches this fragment's onRequestPermissionsResult with the same request code.
     */
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }
}

/*
 * Robolectric tests of LocationUtils. They cover the dialog that asks the user to turn location
 * on, the checks for location mode and providers, the choice of coarse provider, the comparison of
 * two fixes, the fallback chain for a coordinate, and what useGps registers. Before each test,
 * setUp builds a started activity and switches the shadow location mode on. Tests then turn GPS
 * and network on or off through the shadow LocationManager, which the code under test reads.
 * Dialog buttons are pressed through click, which also drains the main looper, and each test
 * relies on dismissPrompt to close any dialog it left showing.
 */
package com.sybemex.utilities;

import static com.sybemex.utilities.LocationUtils.isBetterLocation;
import static com.sybemex.utilities.LocationUtils.promptUserToEnableLocationInSystemSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.ContentObserver;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Switch;

import com.google.android.gms.maps.model.LatLng;
import com.sybemex.R;
import com.sybemex.preferences.SPWeather;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationUtilsTest {

    private Activity activity;
    /**
     * Shadow of the activity's own LocationManager, so mode and provider changes made here are
     * what LocationUtils sees.
     */
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        locations = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
        // Every test starts with location mode on; tests that need it off switch it off
        // themselves.
        locations.setLocationEnabled(true);
    }

    @After
    public void dismissPrompt() {
        // LocationUtils keeps the dialog in a static field, so never leave one showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Only GPS and network are set; the passive provider keeps whatever state it already has.
     */
    private void setProviders(boolean gps, boolean network) {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
    }

    /**
     * Needs a dialog to be showing, or getLatestAlertDialog gives null and this throws. Idling the
     * main looper lets posted work (the settings activity, the toast, the switch change) happen
     * before the caller asserts.
     */
    private static void click(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only provider, time and accuracy are set; latitude and longitude keep their defaults.
     */
    private static Location fix(String provider, long time, float accuracy) {
        Location location = new Location(provider);
        location.setTime(time);
        location.setAccuracy(accuracy);
        return location;
    }

    @Test
    public void promptShowsOnceAndOkOpensLocationSettings() {
        // With both providers off the prompt must appear; the test below shows that either
        // provider being on suppresses it.
        setProviders(false, false);
        promptUserToEnableLocationInSystemSettings(activity, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.msg_location_dialog), shadowOf(dialog).getMessage().toString());

        // A second call while the dialog is still showing must reuse it, so the latest dialog
        // stays the same object.
        promptUserToEnableLocationInSystemSettings(activity, null);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void closeUnchecksTheSwitchOrElseShowsTheDisabledToast() {
        setProviders(false, false);
        Switch toggle = new Switch(activity);
        toggle.setChecked(true);
        // When a switch is given, Close must uncheck it and show no toast.
        promptUserToEnableLocationInSystemSettings(activity, toggle);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(toggle.isChecked());
        assertEquals(0, ShadowToast.shownToastCount());

        // The first dialog was closed by the click above, so this call shows a new one; with no
        // switch, Close shows the disabled-location toast instead.
        promptUserToEnableLocationInSystemSettings(activity, null);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.msg_location_disabled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPromptWhenEitherProviderIsOnOrTheActivityIsFinishing() {
        // None of the three calls may show a dialog. One null check at the end covers all three,
        // because any dialog shown would be the latest.
        setProviders(true, false);
        promptUserToEnableLocationInSystemSettings(activity, null);
        setProviders(false, true);
        promptUserToEnableLocationInSystemSettings(activity, null);
        setProviders(false, false);
        activity.finish();
        promptUserToEnableLocationInSystemSettings(activity, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void isLocationEnabledFollowsTheModeAndTreatsAnUnreadableModeAsOff() {
        assertTrue(LocationUtils.isLocationEnabled(activity));
        locations.setLocationEnabled(false);
        assertFalse(LocationUtils.isLocationEnabled(activity));
        // A LOCATION_MODE value that is not a number must read as off rather than throw.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.LOCATION_MODE, "broken");
        assertFalse(LocationUtils.isLocationEnabled(activity));
    }

    @Test
    public void locationServiceIsEnabledForGpsOrNetworkButNotPassiveAloneOrNoProvider() {
        setProviders(true, false);
        assertTrue(LocationUtils.isLocationServiceEnabled(activity));
        setProviders(false, true);
        assertTrue(LocationUtils.isLocationServiceEnabled(activity));
        setProviders(false, false);
        // The passive provider alone does not count as location service.
        locations.setProviderEnabled(LocationManager.PASSIVE_PROVIDER, true);
        assertFalse(LocationUtils.isLocationServiceEnabled(activity));
        locations.setProviderEnabled(LocationManager.PASSIVE_PROVIDER, false);
        assertFalse(LocationUtils.isLocationServiceEnabled(activity));
    }

    @Test
    public void bestCoarseProviderPrefersNetworkAndSkipsDisabledProviders() {
        // With both on, network is expected over GPS; with the mode off, no provider is left to
        // return, so the result is null.
        setProviders(true, true);
        assertEquals(LocationManager.NETWORK_PROVIDER, LocationUtils.returnBestCoarseLocationProviderEnabled(activity));
        locations.setLocationEnabled(false);
        assertNull(LocationUtils.returnBestCoarseLocationProviderEnabled(activity));
    }

    @Test
    public void isBetterLocationWeighsTimeThenAccuracyThenProvider() {
        // Each case traces time, then accuracy, then provider against current (gps, time t, 50 m).
        // A null current always loses. A fix 90 s newer wins even at 1000 m, and one 90 s older
        // loses even at 5 m. At 30 s apart, an older fix still wins if it is more accurate (10 vs
        // 50 m) but loses at equal accuracy. A newer fix at equal accuracy wins. A newer fix 100 m
        // worse (150 m) wins only from the same provider (gps yes, network no). A newer fix 300 m
        // worse (350 m) loses even from gps.
        long t = 10_000_000L;
        Location current = fix("gps", t, 50);
        assertTrue(isBetterLocation(fix("gps", 0, 500), null));
        assertTrue(isBetterLocation(fix("network", t + 90_000, 1000), current));
        assertFalse(isBetterLocation(fix("gps", t - 90_000, 5), current));
        assertTrue(isBetterLocation(fix("network", t - 30_000, 10), current));
        assertFalse(isBetterLocation(fix("gps", t - 30_000, 50), current));
        assertTrue(isBetterLocation(fix("network", t + 30_000, 50), current));
        assertTrue(isBetterLocation(fix("gps", t + 30_000, 150), current));
        assertFalse(isBetterLocation(fix("network", t + 30_000, 150), current));
        assertFalse(isBetterLocation(fix("gps", t + 30_000, 350), current));
        // Two fixes without a provider count as the same provider.
        assertTrue(isBetterLocation(fix(null, t + 30_000, 150), fix(null, t, 50)));
    }

    @Test
    public void getCoordinateFallsBackFromLiveFixToSavedStringsToTheDefault() {
        // Saved strings are present, but a live fix must still take priority over them.
        SPWeather.setString(activity, "latitude", "41.5");
        SPWeather.setString(activity, "longitude", "-85.8");
        Location live = new Location("gps");
        live.setLatitude(12.5);
        live.setLongitude(-7.25);
        assertEquals(new LatLng(12.5, -7.25), LocationUtils.getCoordinate(activity, live));
        // With no live fix, the saved latitude and longitude strings are parsed into the
        // coordinate.
        assertEquals(new LatLng(41.5, -85.8), LocationUtils.getCoordinate(activity, null));

        // A null string removes the key, and one saved half is not enough.
        SPWeather.setString(activity, "latitude", null);
        // The fixed default coordinate is what comes back when no usable saved pair remains.
        assertEquals(new LatLng(34.10639, -117.59220), LocationUtils.getCoordinate(activity, null));
    }

    @Test
    public void useGpsWithLocationOffPromptsAndSwitchingItOnReachesTheObserver() {
        // A one-element array lets the anonymous observer count changes through an effectively
        // final reference.
        final int[] changes = {0};
        // The handler is on the main looper, so onChange only runs when that looper is idled
        // below.
        ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                changes[0]++;
            }
        };
        locations.setLocationEnabled(false);
        // With the mode off, useGps must show the prompt and register no location listener.
        LocationUtils.useGps(activity, observer, location -> { });
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(locations.getLocationUpdateListeners().isEmpty());

        // Turning the mode on changes the secure setting. After idling, the observer passed to
        // useGps must have been told, which shows that useGps registered it for that change.
        locations.setLocationEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(changes[0] > 0);
    }

    @Test
    public void useGpsWithLocationOnRequestsUpdatesFromTheBestCoarseProvider() {
        setProviders(true, true);
        LocationListener listener = location -> { };
        // The observer has no handler and is never expected to fire here; with the mode on, no
        // dialog may appear.
        LocationUtils.useGps(activity, new ContentObserver(null) { }, listener);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Only the network provider (the best coarse one when both are on) gets the listener, with
        // a 35 000 ms interval and a 10 m minimum distance.
        assertEquals(List.of(listener), locations.getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER));
        var request = locations.getLegacyLocationRequests(LocationManager.NETWORK_PROVIDER).get(0);
        assertEquals(35_000, request.getIntervalMillis());
        assertEquals(10f, request.getMinUpdateDistanceMeters(), 0);
    }
}

/*
 * Drives ForecastFragment inside a real WeatherActivity, with the geocoder shadowed and forecast
 * answers stored in VelocityWeatherAPI under the saved coordinates. One test serves a background
 * image from a local HTTP server and checks the city, the current condition, and the hourly and
 * daily lists in time order. The others answer the location permission request, simulate fixes,
 * and switch location off and then on to check the prompt and the refresh. The static state in
 * VelocityWeatherAPI and Variables.currentLocation is reset before and after each test so that
 * stored answers never leak between tests.
 */
package com.sybemex.ui.fragments.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baronservices.velocityweather.Core.Condition;
import com.baronservices.velocityweather.Core.DailyForecast;
import com.baronservices.velocityweather.Core.HourlyForecast;
import com.baronservices.velocityweather.Core.Temperature;
import com.baronservices.velocityweather.Core.VelocityWeatherAPI;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sybemex.R;
import com.sybemex.Screens;
import com.sybemex.Variables;
import com.sybemex.WeatherActivity;
import com.sybemex.utilities.LocationUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every Geocoder in these tests answers through CoordinateGeocoder, so the city shown is
 * predictable and needs no network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ForecastFragmentTest.CoordinateGeocoder.class)
public class ForecastFragmentTest {

    /** Stands in for the device's geocoder: every coordinate is a place named after itself. */
    @Implements(Geocoder.class)
    public static class CoordinateGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Builds one address whose locality is the coordinates joined by a comma: 41.5 and
            // -85.8 give "41.5,-85.8", the text the location view is then expected to show.
            Address address = new Address(Locale.US);
            address.setLocality(latitude + "," + longitude);
            return Collections.singletonList(address);
        }
    }

    /**
     * Milliseconds, used to place forecast times relative to now.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    private final Application application = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    /**
     * The coordinates the screen is opened with, as a LatLng, so that answers stored under them
     * are the ones the fragment finds.
     */
    private final LatLng saved = new LatLng(Double.parseDouble(Screens.LATITUDE), Double.parseDouble(Screens.LONGITUDE));

    @Before
    public void setUp() {
        // These are static and outlive a test, so both are emptied first.
        Variables.currentLocation = null;
        VelocityWeatherAPI.clear();
        // Location on with both providers enabled is the starting point of each test; the prompt
        // test switches them off.
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @After
    public void tearDown() {
        VelocityWeatherAPI.clear();
        Variables.currentLocation = null;
    }

    @Test
    public void showsTheCityTheConditionAndTheHoursAndDaysInTimeOrder() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to form the server
        // name.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The path is relative to the working directory, so the test must run from the module
        // root.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/clear_day.png"));
        // The one path served is the background image; it carries the same code value and day
        // suffix that condition() sets.
        server.createContext("/eeLayout/application_images/background_9000_day.png", exchange -> {
            // The exact length is declared up front, so the body is sent in full before close ends
            // the exchange.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            // Granted before the screen opens, so the fragment can read the location without
            // asking first.
            grantLocation();
            long now = System.currentTimeMillis();
            VelocityWeatherAPI.addCondition(saved, condition());
            // Stored out of order, and only two of the 24 hours and two of the 7 days have answers.
            VelocityWeatherAPI.addHourlyForecast(saved, hour(now + 2 * HOUR, 15));
            VelocityWeatherAPI.addHourlyForecast(saved, hour(now + HOUR, 10));
            VelocityWeatherAPI.addDailyForecast(saved, day(now + 2 * DAY, 8, 30));
            VelocityWeatherAPI.addDailyForecast(saved, day(now + DAY, 5, 25));

            // The server name is host and port, the same form as "weather.test" in the other
            // tests.
            WeatherActivity activity = Screens.weather("127.0.0.1:" + server.getAddress().getPort()).get();
            RecyclerView hourly = activity.findViewById(R.id.hourly);
            RecyclerView daily = activity.findViewById(R.id.daily);
            // Waits for exactly two rows in each list and a bitmap background, which come from the
            // forecast requests and the image download on other threads.
            Screens.idleUntil(() -> hourly.getChildCount() == 2 && daily.getChildCount() == 2
                    && activity.findViewById(R.id.root).getBackground() instanceof BitmapDrawable);

            assertEquals("41.5,-85.8", text(activity.findViewById(R.id.location)));
            assertEquals("Clear", text(activity.findViewById(R.id.sky_condition)));
            // Temperature(20) is in Celsius and is shown converted: 20 × 9 / 5 + 32 = 68.
            assertEquals("68°F", text(activity.findViewById(R.id.temperature)));
            assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.weather_icon)).getDrawable());

            SimpleDateFormat hourFormat = new SimpleDateFormat("ha", Locale.getDefault());
            // The hour stored second, one hour from now, comes first; its 10 degrees show as 10 ×
            // 9 / 5 + 32 = 50°F, and the next row shows 59°F from 15.
            assertEquals(hourFormat.format(new Date(now + HOUR)), text(hourly.getChildAt(0).findViewById(R.id.time)));
            assertEquals("50°F", text(hourly.getChildAt(0).findViewById(R.id.temperature)));
            assertEquals("59°F", text(hourly.getChildAt(1).findViewById(R.id.temperature)));

            SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
            // Days are sorted the same way: the day stored second, with min 5 and max 25, shows
            // first as 41°F and 77°F.
            assertEquals(dayFormat.format(new Date(now + DAY)), text(daily.getChildAt(0).findViewById(R.id.day)));
            assertEquals("41°F", text(daily.getChildAt(0).findViewById(R.id.temperature_min)));
            assertEquals("77°F", text(daily.getChildAt(0).findViewById(R.id.temperature_max)));
            assertEquals(dayFormat.format(new Date(now + 2 * DAY)), text(daily.getChildAt(1).findViewById(R.id.day)));
        } finally {
            // Stopped in finally so the port is released even when an assertion fails; 0 means no
            // wait for exchanges in progress.
            server.stop(0);
        }
    }

    @Test
    public void asksForBothLocationPermissionsAndFollowsTheLocationOnlyOnceBothAreGranted() {
        // No permission has been granted yet, so opening the screen requests both location
        // permissions in a single request.
        WeatherActivity denied = Screens.weather("weather.test").get();
        assertEquals(Variables.LOCATION_PERMISSIONS.length, shadowOf(denied).getLastRequestedPermission().requestedPermissions.length);
        // Fine granted with coarse denied counts as not granted, so no location listener is
        // registered.
        answerPermissions(denied, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        // The first screen, never granted, adds nothing to the counts checked below.
        WeatherActivity activity = Screens.weather("weather.test").get();
        // The grants are recorded on the application before the callback, so any permission check
        // made while handling it agrees with the results passed in.
        grantLocation();
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        // The fix uses the provider that LocationUtils picks, so it reaches the listener the
        // fragment registered for that provider.
        Location fix = new Location(LocationUtils.returnBestCoarseLocationProviderEnabled(activity));
        fix.setLatitude(41.68);
        fix.setLongitude(-85.97);
        shadowOf(locationManager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("41.68,-85.97", text(activity.findViewById(R.id.location)));

        // Leaving the tab releases what the fragment registered, so coming back follows with one of each.
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.map);
        navigation.setSelectedItemId(R.id.forecast);
        shadowOf(Looper.getMainLooper()).idle();
        // One listener and one observer on LOCATION_MODE; a tab switch that left the first
        // registrations in place would show two of each.
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners().size());
        assertEquals(1, shadowOf(activity.getContentResolver()).getContentObservers(Settings.Secure.getUriFor(Settings.Secure.LOCATION_MODE)).size());
    }

    @Test
    public void promptsWhenLocationIsOffAndRefreshesWhenItIsSwitchedOn() {
        grantLocation();
        // Location off with both providers disabled is what makes the fragment prompt when the
        // screen opens.
        shadowOf(locationManager).setLocationEnabled(false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        WeatherActivity activity = Screens.weather("weather.test").get();

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msg_location_dialog), shadowOf(prompt).getMessage());
        // The negative button declines the prompt, and the fragment answers with a toast.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.msg_location_disabled), ShadowToast.getTextOfLatestToast());

        // The server has an answer only now; switching location on loads it.
        VelocityWeatherAPI.addCondition(saved, condition());
        // Through the shadow, this changes the LOCATION_MODE setting, and the fragment's observer
        // on that setting triggers the reload.
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Clear", text(activity.findViewById(R.id.sky_condition)));
    }

    private static void answerPermissions(WeatherActivity activity, int fine, int coarse) {
        // Results are given in the order fine, then coarse, so they line up only if the request
        // lists the permissions that way.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {fine, coarse});
    }

    private void grantLocation() {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static Condition condition() {
        // A current condition with daylight set; only its text and temperature are checked, while
        // its code and day flag match the background path served above.
        Condition condition = new Condition();
        condition.weatherCodeText = "Clear";
        condition.weatherCodeValue = "9000";
        condition.daylight = true;
        condition.temperature = new Temperature(20);
        return condition;
    }

    private static HourlyForecast hour(long begin, double celsius) {
        // One hour's answer: its begin time orders and labels the rows, and its Celsius
        // temperature is shown in Fahrenheit.
        HourlyForecast forecast = new HourlyForecast();
        forecast.validBegin = new Date(begin);
        forecast.temperature = new Temperature(celsius);
        forecast.weatherCodeValue = "9000";
        forecast.daylight = true;
        return forecast;
    }

    private static DailyForecast day(long begin, double minCelsius, double maxCelsius) {
        DailyForecast forecast = new DailyForecast();
        // The begin time is set on the daytime part; the weekday label checked above is that time
        // formatted with EEEE.
        forecast.daytimeForecast = new DailyForecast.DaytimeForecast();
        forecast.daytimeForecast.validBegin = new Date(begin);
        forecast.daytimeForecast.weatherCodeValue = "9000";
        forecast.temperatureMin = new Temperature(minCelsius);
        forecast.temperatureMax = new Temperature(maxCelsius);
        return forecast;
    }
}

/*
 * Opens the map tab of a real WeatherActivity and reads what the map view reports as text, one
 * line per setting, to check that layers, map type, transparency, units and center follow the
 * SPWeather preferences. Product instances stored in VelocityWeatherAPI drive the toolbar
 * animation. Pausing and then resuming makes the fragment pick up preferences changed in the
 * meantime. Other tests cover the pin and storm vector buttons, alerts on the map and the layer
 * settings menu item.
 */
package com.sybemex.ui.fragments.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baronservices.velocityweather.Core.ProductInstance;
import com.baronservices.velocityweather.Core.VelocityWeatherAPI;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sybemex.LayersActivity;
import com.sybemex.R;
import com.sybemex.Screens;
import com.sybemex.Variables;
import com.sybemex.WeatherActivity;
import com.sybemex.preferences.SPWeather;
import com.sybemex.ui.fragments.layers.AlertsFragment;
import com.sybemex.ui.fragments.layers.RadarFragment;
import com.sybemex.ui.fragments.layers.SensorsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can pause and resume the screen after openMap.
     */
    private ActivityController<WeatherActivity> controller;
    private WeatherActivity activity;

    @After
    public void tearDown() {
        // There is no @Before, because preferences start empty in each Robolectric test; these
        // statics would carry over, so they are emptied afterwards.
        VelocityWeatherAPI.clear();
        Variables.currentLocation = null;
    }

    @Test
    public void showsTheSavedLayersAndAnimatesTheProductFromTheToolbar() {
        // Saved before the screen opens so the fragment reads them when it is created.
        SPWeather.setString(application, "WEATHER_PRODUCT", RadarFragment.FOG);
        SPWeather.setString(application, "WEATHER_PRODUCT_NAME", "Fog");
        SPWeather.setString(application, "WARNING_PRODUCT", AlertsFragment.POLY_ALERTS);
        SPWeather.setString(application, "OTHER_PRODUCT", SensorsFragment.LIGHTNING_STRIKES);
        SPWeather.setInteger(application, "MAP_TYPE_KEY", 101);
        SPWeather.setInteger(application, "TRANSPARENCY", 30);
        SPWeather.setInteger(application, "MEASUREMENT_SYSTEM", 1);
        Date first = new Date(1_700_000_000_000L);
        Date second = new Date(first.getTime() + 10 * 60 * 1000);
        // Stored newest first, yet the animation starts at the earlier time, so the instances are
        // put in time order before they are played.
        VelocityWeatherAPI.addProductInstance(RadarFragment.FOG, instance(second));
        VelocityWeatherAPI.addProductInstance(RadarFragment.FOG, instance(first));
        openMap();

        assertMapShows("product: " + RadarFragment.FOG, "alerts: " + AlertsFragment.POLY_ALERTS,
                "overlay: " + SensorsFragment.LIGHTNING_STRIKES, "map type: 101", "transparency: 30",
                "units: Fahrenheit", "center: " + Screens.LATITUDE + ", " + Screens.LONGITUDE);
        assertEquals("Fog", text(R.id.product_text));

        ImageButton play = activity.findViewById(R.id.play);
        ProgressBar progress = activity.findViewById(R.id.progress);
        SimpleDateFormat timeFormat = new SimpleDateFormat("EEE MMM dd, yyyy h:mm aa", Locale.US);
        // First frame of two: progress is 1 / 2 of 100 = 50, and the button turns into stop while
        // playing.
        play.performClick();
        assertEquals(timeFormat.format(first), text(R.id.time));
        assertEquals(50, progress.getProgress());
        assertEquals(R.drawable.stop, shadowOf(play.getDrawable()).getCreatedFromResId());

        // 500 ms of simulated time advances one frame, to the second of two, which gives 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(timeFormat.format(second), text(R.id.time));
        assertEquals(100, progress.getProgress());

        // A second click stops the animation and shows play again.
        play.performClick();
        assertEquals(R.drawable.play, shadowOf(play.getDrawable()).getCreatedFromResId());

        // Detached and attached again, the toolbar keeps its one set of views.
        View toolbar = activity.findViewById(R.id.weather_map_toolbar);
        ViewGroup parent = (ViewGroup) toolbar.getParent();
        int children = parent.getChildCount();
        parent.removeView(toolbar);
        parent.addView(toolbar);
        assertEquals(children, parent.getChildCount());

        // What the layer settings save applies when the map comes back.
        SPWeather.setInteger(application, "TRANSPARENCY", 80);
        // Pausing and then resuming is what makes the fragment reread the saved settings.
        controller.pause().resume();
        assertMapShows("transparency: 80");
    }

    @Test
    public void unsetLayersShowWhatTheLayerSettingsShowWhenNothingIsSaved() {
        openMap();

        // With nothing saved, every setting falls back: national radar, no alerts or overlay, map
        // type 1, transparency 50 and Celsius.
        assertMapShows("product: " + RadarFragment.NATIONAL_RADAR, "alerts: none", "overlay: none",
                "map type: 1", "transparency: 50", "units: Celsius");
        assertEquals(activity.getString(R.string.velocity_settings_radar_button_national_radar), text(R.id.product_text));
    }

    @Test
    public void pinCentersOnTheLocationAndTheStormVectorButtonSwitchesItsMode() {
        openMap();
        Location fix = new Location("network");
        fix.setLatitude(40.25);
        fix.setLongitude(-86.5);
        // Set after the map opens, so the pin reads the location when it is clicked rather than
        // when it is created.
        Variables.currentLocation = fix;

        activity.findViewById(R.id.pin).performClick();
        assertMapShows("center: 40.25, -86.5");

        ImageButton stormVector = activity.findViewById(R.id.manual_storm_vector);
        // Each click flips the mode, and the button's selected state follows it.
        stormVector.performClick();
        assertMapShows("storm vectors: on");
        assertTrue(stormVector.isSelected());
        stormVector.performClick();
        assertMapShows("storm vectors: off");
        assertFalse(stormVector.isSelected());
    }

    @Test
    public void anAlertOnTheMapOpensItsDescriptionOnlyWhileAlertsAreShown() {
        // The alert is stored under ALL_ALERTS, so it can only be reached once that warning
        // product is saved.
        VelocityWeatherAPI.addAlert(AlertsFragment.ALL_ALERTS, "Tornado Warning", "Take shelter now.");
        openMap();
        activity.findViewById(R.id.map_view).performClick();
        // No warning product is saved, so a click on the map opens no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        SPWeather.setString(application, "WARNING_PRODUCT", AlertsFragment.ALL_ALERTS);
        // Pausing and resuming applies the newly saved warning product before the second click.
        controller.pause().resume();
        activity.findViewById(R.id.map_view).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Tornado Warning", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Take shelter now.", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void theLayerSettingsItemOpensTheLayerSettings() {
        openMap();
        assertEquals(activity.getString(R.string.velocity_layer_settings_title),
                shadowOf(activity).getOptionsMenu().findItem(R.id.layer_settings).getTitle().toString());

        shadowOf(activity).clickMenuItem(R.id.layer_settings);
        assertEquals(LayersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void openMap() {
        controller = Screens.weather("weather.test");
        activity = controller.get();
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.map);
        // Tab selection is committed through the main looper, so idling here lets the tests find
        // the map views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The map stand-in shows as text what it draws, a line each. */
    private void assertMapShows(String... lines) {
        String shown = ((TextView) ((ViewGroup) activity.findViewById(R.id.map_view)).getChildAt(0)).getText().toString();
        for (String line : lines) {
            // A line counts only if a newline follows it or it ends the text, so "transparency: 3"
            // does not match "transparency: 30"; on failure, the whole text is the message.
            assertTrue(shown, shown.contains(line + "\n") || shown.endsWith(line));
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ProductInstance instance(Date date) {
        // Only the date is set, the one field these tests read back through the time label.
        ProductInstance instance = new ProductInstance();
        instance.date = date;
        return instance;
    }
}

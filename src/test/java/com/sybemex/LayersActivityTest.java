/*
 * Robolectric tests for the layer settings activity: tab switching, and how each tab restores
 * choices from SPWeather and writes them back. Robolectric gives each test a fresh application, so
 * preferences start empty. Each test seeds preferences first and then builds a new activity with
 * open, so the fragments see the seeded values when they are created. open, select and drag idle
 * the main looper after acting, so fragment transactions and listeners have run before any
 * assertion.
 */
package com.sybemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sybemex.preferences.SPWeather;
import com.sybemex.ui.fragments.layers.AlertsFragment;
import com.sybemex.ui.fragments.layers.DisplayFragment;
import com.sybemex.ui.fragments.layers.RadarFragment;
import com.sybemex.ui.fragments.layers.SensorsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayersActivityTest {

    /**
     * The application context writes the same preferences file that the activity reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by open; every view helper below reads from it, so none can run before open.
     */
    private LayersActivity activity;

    @Test
    public void opensOnRadarWithTitleAndSwitchesBetweenTheFourTabs() {
        // The activity starts on the radar tab, so open makes no selection for it.
        open(R.id.radar);
        assertEquals(activity.getString(R.string.velocity_layer_settings_title), activity.getSupportActionBar().getTitle());
        assertEquals(R.id.radar, navigation().getSelectedItemId());
        assertTrue(shownFragment() instanceof RadarFragment);

        select(R.id.alerts);
        assertTrue(shownFragment() instanceof AlertsFragment);
        select(R.id.sensors);
        assertTrue(shownFragment() instanceof SensorsFragment);
        select(R.id.display);
        assertTrue(shownFragment() instanceof DisplayFragment);
        select(R.id.radar);
        assertTrue(shownFragment() instanceof RadarFragment);
    }

    @Test
    public void radarRestoresSavedProductAndSavesCodeWithButtonName() {
        // Seeded before open so the radar fragment reads it when it is created.
        SPWeather.setString(context, "WEATHER_PRODUCT", RadarFragment.FOG);
        open(R.id.radar);
        assertTrue(button(R.id.fog).isChecked());

        // performClick checks the RadioButton, and checking it makes the fragment save.
        button(R.id.surface_temperatures).performClick();
        assertEquals(RadarFragment.SURFACE_TEMPERATURES, SPWeather.getString(context, "WEATHER_PRODUCT"));
        // The saved name is the button's label, which MapFragment later shows in the toolbar.
        assertEquals(activity.getString(R.string.velocity_settings_radar_button_surface_temperatures),
                SPWeather.getString(context, "WEATHER_PRODUCT_NAME"));
    }

    @Test
    public void radarShowsNationalRadarForUnknownCodeWithoutSavingIt() {
        // A stored code that matches no button.
        SPWeather.setString(context, "WEATHER_PRODUCT", "retired-code");
        open(R.id.radar);
        assertTrue(button(R.id.national_radar).isChecked());
        // The stored code survives; only what is shown falls back.
        assertEquals("retired-code", SPWeather.getString(context, "WEATHER_PRODUCT"));
        assertFalse(SPWeather.contains(context, "WEATHER_PRODUCT_NAME"));
    }

    @Test
    public void reopenedRadarTabShowsTheChoiceSavedBefore() {
        open(R.id.radar);
        button(R.id.fog).performClick();
        select(R.id.alerts);
        // The radar tab, shown again, must read back what the earlier click saved.
        select(R.id.radar);
        assertTrue(button(R.id.fog).isChecked());
    }

    @Test
    public void alertsRestoresSavedChoiceAndSavesNewOnes() {
        SPWeather.setString(context, "WARNING_PRODUCT", AlertsFragment.POLY_ALERTS);
        open(R.id.alerts);
        assertTrue(button(R.id.poly_alerts).isChecked());

        button(R.id.marine_alerts).performClick();
        assertEquals(AlertsFragment.MARINE_ALERTS, SPWeather.getString(context, "WARNING_PRODUCT"));
        // Choosing no alerts stores its own code rather than removing the key.
        button(R.id.no_alerts).performClick();
        assertEquals(AlertsFragment.NO_ALERTS, SPWeather.getString(context, "WARNING_PRODUCT"));
    }

    @Test
    public void sensorsRestoresSavedChoiceAndSavesNewOne() {
        SPWeather.setString(context, "OTHER_PRODUCT", SensorsFragment.LIGHTNING_STRIKES);
        open(R.id.sensors);
        assertTrue(button(R.id.lightning_strikes).isChecked());

        button(R.id.tropical_hurricane).performClick();
        assertEquals(SensorsFragment.TROPICAL_HURRICANE, SPWeather.getString(context, "OTHER_PRODUCT"));
    }

    @Test
    public void alertsAndSensorsShowNoneForUnknownValuesWithoutSavingIt() {
        // Two unknown values at once; both tabs fall back and leave the stored values as they are.
        SPWeather.setString(context, "WARNING_PRODUCT", "alerts-old");
        SPWeather.setString(context, "OTHER_PRODUCT", "sensor_old");
        open(R.id.alerts);
        assertTrue(button(R.id.no_alerts).isChecked());
        // Switching tabs on the same activity rather than reopening it.
        select(R.id.sensors);
        assertTrue(button(R.id.no_sensors).isChecked());

        assertEquals("alerts-old", SPWeather.getString(context, "WARNING_PRODUCT"));
        assertEquals("sensor_old", SPWeather.getString(context, "OTHER_PRODUCT"));
    }

    @Test
    public void displayRestoresSavedSettingsAndSavesNewOnes() {
        // Stored forms: 0 is metric, 101 the dark map, and 37 the transparency.
        SPWeather.setInteger(context, "MEASUREMENT_SYSTEM", 0);
        SPWeather.setInteger(context, "MAP_TYPE_KEY", 101);
        SPWeather.setInteger(context, "TRANSPARENCY", 37);
        open(R.id.display);
        assertTrue(button(R.id.measurement_system_metric).isChecked());
        assertTrue(button(R.id.map_settings_baron_dark).isChecked());
        assertEquals(37, seekBar().getProgress());
        // Between the two ends the label is the plain number; 0 and 100 get words, as the drag
        // test shows.
        assertEquals("37", label());

        button(R.id.measurement_system_imperial).performClick();
        button(R.id.map_settings_satellite).performClick();
        // drag ends the touch, which is the moment transparency is saved.
        drag(80);
        // Imperial is stored as 1 and satellite as 2.
        assertEquals(1, SPWeather.getInteger(context, "MEASUREMENT_SYSTEM"));
        assertEquals(2, SPWeather.getInteger(context, "MAP_TYPE_KEY"));
        assertEquals(80, SPWeather.getInteger(context, "TRANSPARENCY"));
    }

    @Test
    public void displayFallsBackToImperialBasicMapAndHalfTransparencyWithoutSavingThem() {
        // 5 and 7 match no button, and TRANSPARENCY stays unset.
        SPWeather.setInteger(context, "MEASUREMENT_SYSTEM", 5);
        SPWeather.setInteger(context, "MAP_TYPE_KEY", 7);
        open(R.id.display);
        assertTrue(button(R.id.measurement_system_imperial).isChecked());
        assertTrue(button(R.id.map_settings_basic).isChecked());
        // Unset transparency shows 50.
        assertEquals(50, seekBar().getProgress());
        assertEquals("50", label());

        assertEquals(5, SPWeather.getInteger(context, "MEASUREMENT_SYSTEM"));
        assertEquals(7, SPWeather.getInteger(context, "MAP_TYPE_KEY"));
        assertFalse(SPWeather.contains(context, "TRANSPARENCY"));
    }

    @Test
    public void transparencyLabelFollowsTheDragButIsSavedOnlyWhenItEnds() {
        open(R.id.display);
        // setProgress alone updates only the label.
        seekBar().setProgress(0);
        assertEquals(activity.getString(R.string.velocity_settings_transparency_transparent), label());
        seekBar().setProgress(100);
        assertEquals(activity.getString(R.string.velocity_settings_transparency_opaque), label());
        assertFalse(SPWeather.contains(context, "TRANSPARENCY"));

        // Ends the touch by calling the listener directly, which triggers the save.
        shadowOf(seekBar()).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar());
        assertEquals(100, SPWeather.getInteger(context, "TRANSPARENCY"));
    }

    private void open(int tab) {
        // setup() runs the full start-up lifecycle; idling the looper then lets the first fragment
        // commit.
        activity = Robolectric.buildActivity(LayersActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Radar is already showing after start-up, so only other tabs need a selection.
        if (tab != R.id.radar) {
            select(tab);
        }
    }

    private void select(int tab) {
        // setSelectedItemId goes through the navigation's selection listener, as a tap would.
        navigation().setSelectedItemId(tab);
        // Idles so the fragment transaction runs before the test looks for the new tab's views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void drag(int progress) {
        seekBar().setProgress(progress);
        shadowOf(seekBar()).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar());
    }

    private BottomNavigationView navigation() {
        return activity.findViewById(R.id.navigation);
    }

    private Object shownFragment() {
        // The fragment the container holds at this moment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private RadioButton button(int id) {
        // The cast to RadioButton happens at the call site, so an id of another view type throws
        // ClassCastException there.
        return activity.findViewById(id);
    }

    private SeekBar seekBar() {
        // The seek bar exists only while the display tab is showing.
        return activity.findViewById(R.id.transparency_seek_bar);
    }

    private String label() {
        return ((TextView) activity.findViewById(R.id.transparency_value)).getText().toString();
    }
}

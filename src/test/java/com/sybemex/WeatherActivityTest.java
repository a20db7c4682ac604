/*
 * Opens the weather screen and checks what its creation sets up: the action bar titles, the server
 * and coordinates copied from the extras into SPWeather preferences, and the bottom navigation
 * starting on the forecast tab. Selecting tabs then swaps the fragment in fragmentContainer
 * between ForecastFragment and MapFragment and back.
 */
package com.sybemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sybemex.preferences.SPWeather;
import com.sybemex.ui.fragments.weather.ForecastFragment;
import com.sybemex.ui.fragments.weather.MapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @Test
    public void opensOnForecastWithItsTitlesAndSwitchesTabs() {
        WeatherActivity activity = Screens.weather("weather.test").get();

        assertEquals(activity.getString(R.string.velocity_support_action_bar_title), activity.getSupportActionBar().getTitle());
        assertEquals(activity.getString(R.string.velocity_support_action_bar_subtitle), activity.getSupportActionBar().getSubtitle());
        // Each extra lands in SPWeather preferences under its own key.
        assertEquals("weather.test", SPWeather.getString(activity, "serverName"));
        assertEquals(Screens.LATITUDE, SPWeather.getString(activity, "latitude"));
        assertEquals(Screens.LONGITUDE, SPWeather.getString(activity, "longitude"));

        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        assertEquals(R.id.forecast, navigation.getSelectedItemId());
        assertTrue(shownFragment(activity) instanceof ForecastFragment);

        navigation.setSelectedItemId(R.id.map);
        // The fragment swap is committed through the main looper, so the looper is idled before
        // the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof MapFragment);

        navigation.setSelectedItemId(R.id.forecast);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(activity) instanceof ForecastFragment);
    }

    private static Fragment shownFragment(WeatherActivity activity) {
        // Returns whichever fragment currently fills the container, or null if none was added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}

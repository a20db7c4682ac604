/*
 * Receives server, latitude and longitude as intent extras and copies them into SPWeather under
 * its own key names. It then registers API credentials with the shared APIClient and wires a
 * two-tab bottom navigation that swaps forecast and map fragments in one container. Only a first
 * launch selects the forecast tab; after recreation the fragment manager restores the shown
 * fragment.
 */
package com.sybemex;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.baronservices.velocityweather.Core.APIClient;
import com.sybemex.databinding.BaronActivityWeatherBinding;
import com.sybemex.preferences.SPWeather;
import com.sybemex.ui.fragments.weather.ForecastFragment;
import com.sybemex.ui.fragments.weather.MapFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class WeatherActivity extends AppCompatActivity {

    /**
     * Intent extra keys filled by RNSybemexModule, so both sides must use these constants.
     */
    public static final String EXTRA_SERVER = "server_name";
    public static final String EXTRA_LATITUDE = "latitude";
    public static final String EXTRA_LONGITUDE = "longitude";

    private BaronActivityWeatherBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.velocity_support_action_bar_title));
            getSupportActionBar().setSubtitle(getString(R.string.velocity_support_action_bar_subtitle));
        }

        performDataBinding();

        // The preference key differs from the extra key: the server arrives as server_name but is
        // stored as serverName. This runs on every creation, including recreation, and getIntent
        // still returns the launching intent, so the same values are written again.
        SPWeather.setString(this, "serverName", getIntent().getStringExtra(EXTRA_SERVER));
        SPWeather.setString(this, "latitude", getIntent().getStringExtra(EXTRA_LATITUDE));
        SPWeather.setString(this, "longitude", getIntent().getStringExtra(EXTRA_LONGITUDE));

        // Set before the navigation selects a tab, so the shared client already holds the key and
        // secret when the first fragment is committed.
        APIClient.getInstance().setKeyAndSecret("YOUR_API_KEY", "YOUR_API_SECRET");

        binding.navigation.setOnNavigationItemSelectedListener(navigationItemSelectedListener);

        // Selecting forecast goes through the listener below, which shows ForecastFragment.
        if (savedInstanceState == null) {
            binding.navigation.setSelectedItemId(R.id.forecast);
        }
    }

    private void performDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.baron_activity_weather);
        binding.executePendingBindings();
    }

    /**
     * The map tab shows MapFragment through navigateToMap. Unknown ids return false and leave
     * the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            if (item.getItemId() == R.id.forecast) {
                navigateToForecast();
                return true;
            } else if (item.getItemId() == R.id.map) {
                navigateToMap();
                return true;
            }
            return false;
        }
    };

    private void navigateToForecast() {
        // Each switch builds a new fragment and adds no back stack entry, so Back leaves the
        // activity rather than returning to the earlier tab.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, ForecastFragment.newInstance())
                .commitAllowingStateLoss();
    }

    private void navigateToMap() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, MapFragment.newInstance())
                .commitAllowingStateLoss();
    }
}

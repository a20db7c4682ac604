/*
 * Hosts four settings tabs in one container. A bottom navigation view picks radar, alerts, sensors
 * or display, and each pick replaces the container's fragment with a new instance of the matching
 * fragment. onCreate must inflate the layout through data binding before the navigation listener
 * can be attached. Only a first launch selects and shows the radar tab.
 */
package com.sybemex;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.sybemex.databinding.BaronActivityLayersBinding;
import com.sybemex.ui.fragments.layers.AlertsFragment;
import com.sybemex.ui.fragments.layers.DisplayFragment;
import com.sybemex.ui.fragments.layers.RadarFragment;
import com.sybemex.ui.fragments.layers.SensorsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class LayersActivity extends AppCompatActivity {

    private BaronActivityLayersBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before binding.navigation is used below, since binding stays null until the
        // layout is set.
        performDataBinding();

        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getString(R.string.velocity_layer_settings_title));

        binding.navigation.setOnNavigationItemSelectedListener(navigationItemSelectedListener);
        // Runs only on a first launch; after recreation the fragment manager restores the fragment
        // that was in the container.
        if (savedInstanceState == null) {
            binding.navigation.setSelectedItemId(R.id.radar);
            showRadar();
        }
    }

    private void performDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.baron_activity_layers);
        binding.executePendingBindings();
    }

    private BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Returning true marks the item as selected; an id not matched here returns false and
            // leaves the selection unchanged.
            if (item.getItemId() == R.id.radar) {
                showRadar();
                return true;
            } else if (item.getItemId() == R.id.alerts) {
                showAlerts();
                return true;
            } else if (item.getItemId() == R.id.sensors) {
                showSensors();
                return true;
            } else if (item.getItemId() == R.id.display) {
                showDisplay();
                return true;
            }
            return false;
        }
    };

    private void showRadar() {
        // replace removes whatever fragment the container holds, and no back stack entry is added,
        // so Back leaves the activity instead of returning to an earlier tab.
        // commitAllowingStateLoss does not throw if state was already saved, but the change may
        // then be lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, RadarFragment.newInstance())
                .commitAllowingStateLoss();
    }

    private void showAlerts() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, AlertsFragment.newInstance())
                .commitAllowingStateLoss();
    }

    private void showSensors() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, SensorsFragment.newInstance())
                .commitAllowingStateLoss();
    }

    private void showDisplay() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, DisplayFragment.newInstance())
                .commitAllowingStateLoss();
    }
}

/*
 * Hosts the weather map and its toolbar and keeps the two in step. setup wires the listeners once
 * the view exists: toolbar clicks play or pause the map, the map's state and frame callbacks
 * update the toolbar, and alert taps open a dialog. Each onResume reloads every layer setting from
 * SPWeather and recenters on the current location, so changes saved in the layer settings screen
 * appear on return. binding is set in onCreateView, and every later callback reaches the views
 * through it.
 */
package com.sybemex.ui.fragments.weather;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.baronservices.velocityweather.Core.ProductInstance;
import com.baronservices.velocityweather.Core.Units;
import com.baronservices.velocityweather.Map.WeatherMapView;
import com.sybemex.BaseFragment;
import com.sybemex.LayersActivity;
import com.sybemex.R;
import com.sybemex.Variables;
import com.sybemex.databinding.BaronAlertDescriptionLayoutBinding;
import com.sybemex.databinding.BaronFragmentWeatherMapBinding;
import com.sybemex.preferences.SPWeather;
import com.sybemex.ui.fragments.layers.AlertsFragment;
import com.sybemex.ui.fragments.layers.RadarFragment;
import com.sybemex.ui.fragments.layers.SensorsFragment;
import com.sybemex.ui.layout.WeatherMapToolbarLayout;
import com.sybemex.utilities.LocationUtils;

/**
 * Shows the saved layer settings on the weather map and animates the weather product. The
 * toolbar plays and pauses it, and the action bar opens the layer settings.
 */
public class MapFragment extends BaseFragment {

    private BaronFragmentWeatherMapBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the layer settings item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.baron_fragment_weather_map, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so binding is already set when the listeners are attached.
        setup();
    }

    private void setup() {
        binding.weatherMapToolbar.setOnToolbarClickListener(new WeatherMapToolbarLayout.OnToolbarClickListener() {
            @Override
            public void onStateButtonClick(int state) {
                // 0 asks to play and 2 to pause. The map reports its new state back to the toolbar.
                if (state == 0) {
                    binding.mapView.play();
                } else if (state == 2) {
                    binding.mapView.pause();
                }
            }
        });

        binding.mapView.setOnAnimationListener(new WeatherMapView.OnAnimationListener() {
            @Override
            public void onStateChanged(int state) {
                // The map's state goes to the toolbar unchanged, so both use the same state
                // numbers.
                binding.weatherMapToolbar.setButtonState(state);
            }

            @Override
            public void onFrame(ProductInstance instance, int index, int count) {
                // Example for the progress below: frame index 4 of 10 gives (4+1)*100/10 = 50, and
                // index 0 of 3 gives 33 after integer division. A count of 0 would throw
                // ArithmeticException.
                binding.weatherMapToolbar.setTime(instance);
                // Percent of the frames shown, 100 at the last one.
                binding.weatherMapToolbar.setProgress((index + 1) * 100 / count);
            }
        });

        binding.mapView.setOnAlertClickListener(new WeatherMapView.OnAlertClickListener() {
            @Override
            public void onAlertClick(String title, String text) {
                showAlertDescription(title, text);
            }
        });

        binding.pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same recentering as on resume, using the location stored at the moment of
                // the tap.
                centerOnLocation();
            }
        });

        binding.manualStormVector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new value comes from the map, not the button, so the button's selected look
                // always follows the map.
                boolean enabled = !binding.mapView.isManualStormVectorEnabled();
                binding.mapView.setManualStormVectorEnabled(enabled);
                binding.manualStormVector.setSelected(enabled);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from the layer settings applies them. The defaults
        // are those the layer settings show when nothing was saved.
        binding.mapView.setWeatherProduct(SPWeather.getString(activity, "WEATHER_PRODUCT", RadarFragment.NATIONAL_RADAR));
        // Each product is read with its own key and default, so an unset key affects only its
        // layer.
        binding.mapView.setAlertsProduct(SPWeather.getString(activity, "WARNING_PRODUCT", AlertsFragment.NO_ALERTS));
        binding.mapView.setOverlayProduct(SPWeather.getString(activity, "OTHER_PRODUCT", SensorsFragment.NO_SENSORS));
        binding.mapView.setMapType(SPWeather.getInteger(activity, "MAP_TYPE_KEY", 1));
        binding.mapView.setTransparency(SPWeather.getInteger(activity, "TRANSPARENCY", 50));
        // getInteger returns 0 for an unset key, so with nothing saved the map uses Celsius; any
        // other value, such as 1 or 5, gives Fahrenheit.
        binding.mapView.setUnits(SPWeather.getInteger(activity, "MEASUREMENT_SYSTEM") != 0 ? Units.Fahrenheit : Units.Celsius);
        // Called on every resume, so the map returns to the location even after the user panned
        // away.
        centerOnLocation();

        // final because the posted Runnable reads it later. The default is the national radar
        // label, matching the default weather product above.
        final String productName = SPWeather.getString(activity, "WEATHER_PRODUCT_NAME",
                getString(R.string.velocity_settings_radar_button_national_radar));
        // The toolbar binds its views only once attached, and a posted action runs after that.
        binding.weatherMapToolbar.post(new Runnable() {
            @Override
            public void run() {
                binding.weatherMapToolbar.setWeatherProduct(productName);
            }
        });
    }

    private void centerOnLocation() {
        // Reads Variables.currentLocation at call time, so each recenter uses whatever location is
        // stored then.
        binding.mapView.setCenter(LocationUtils.getCoordinate(activity, Variables.currentLocation));
    }

    private void showAlertDescription(String title, String text) {
        // A new binding for each alert, inflated with no parent; the dialog takes its root as
        // content.
        BaronAlertDescriptionLayoutBinding alertBinding = BaronAlertDescriptionLayoutBinding.inflate(getLayoutInflater());
        alertBinding.title.setText(title);
        alertBinding.text.setText(text);

        // The OK button has no listener, and AlertDialog dismisses itself on a button click.
        new AlertDialog.Builder(activity)
                .setView(alertBinding.getRoot())
                .setPositiveButton(R.string.btn_ok, null)
                .show();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.baron_weather_map, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.layer_settings) {
            // Opens the layer settings; onResume applies the saved choices when this fragment
            // returns.
            startActivity(new Intent(activity, LayersActivity.class));
            return true;
        }
        // Other items go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The arguments bundle is left empty.
     */
    public static MapFragment newInstance() {
        MapFragment mapFragment = new MapFragment();
        Bundle args = new Bundle();

        mapFragment.setArguments(args);
        return mapFragment;
    }
}

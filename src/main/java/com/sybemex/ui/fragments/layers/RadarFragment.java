/*
 * Lets the user pick one weather layer from a radio group and saves it in two weather preferences:
 * the product code under "WEATHER_PRODUCT" and a localized display name under
 * "WEATHER_PRODUCT_NAME". The code constants below are the only values this listener writes to the
 * first key, and each button maps to one of them. On view creation the saved code becomes a
 * checked button before the listener is attached, so restoring does not rewrite either preference.
 * Afterwards every change writes both keys together.
 */
package com.sybemex.ui.fragments.layers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sybemex.BaseFragment;
import com.sybemex.R;
import com.sybemex.databinding.BaronFragmentLayersRadarBinding;
import com.sybemex.preferences.SPWeather;

public class RadarFragment extends BaseFragment {

    /**
     * Product codes stored as-is in the preference. The restore switch and the listener must use
     * the same constant for each button, or a saved choice will not come back checked.
     */
    public static final String FOG = "C39-0x0347-0";
    public static final String NATIONAL_RADAR = "C39-0x031A-0";
    public static final String FUTURE_SCAN_RADAR = "C39-0x0309";
    /**
     * Unlike the others, this value is a plain word rather than a code, but it is stored and
     * matched the same way.
     */
    public static final String SUNRISE_SUNSET = "astronomy";
    public static final String SURFACE_TEMPERATURES = "C09-0x0331-0";
    public static final String SURFACE_WIND_SPEEDS = "C09-0x0333-0";
    public static final String SURFACE_DEW_POINT = "C39-0x0352-0";
    public static final String SURFACE_HEAT_INDEX = "C39-0x0355-0";
    public static final String SURFACE_WIND_CHILL = "C39-0x0354-0";

    /**
     * Set in onCreateView and read by setup from onViewCreated, which the lifecycle calls
     * afterwards.
     */
    private BaronFragmentLayersRadarBinding binding;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; callers
     * use newInstance.
     */
    public RadarFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.baron_fragment_layers_radar, container, false);

        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.setup();
    }

    private void setup() {
        this.setSavedValueAsChecked();
        this.setupOnCheckedChangeListener();
    }

    private void setSavedValueAsChecked() {
        // An empty or unrecognised stored code lands in the default branch, so national radar is
        // checked when nothing has been saved.
        switch (SPWeather.getString(this.activity, "WEATHER_PRODUCT", "")) {
            case SURFACE_TEMPERATURES:
                this.binding.surfaceTemperatures.setChecked(true);
                break;
            case SURFACE_DEW_POINT:
                this.binding.surfaceDewPoint.setChecked(true);
                break;
            case SURFACE_HEAT_INDEX:
                this.binding.surfaceHeatIndex.setChecked(true);
                break;
            case SURFACE_WIND_CHILL:
                this.binding.surfaceWindChill.setChecked(true);
                break;
            case SURFACE_WIND_SPEEDS:
                this.binding.surfaceWindSpeeds.setChecked(true);
                break;
            case FOG:
                this.binding.fog.setChecked(true);
                break;
            case SUNRISE_SUNSET:
                this.binding.sunriseAndSunset.setChecked(true);
                break;
            case FUTURE_SCAN_RADAR:
                this.binding.futureScanRadar.setChecked(true);
                break;
            case NATIONAL_RADAR:
            default:
                this.binding.nationalRadar.setChecked(true);
                break;
        }
    }

    private void setupOnCheckedChangeListener() {
        this.binding.radar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The name is resolved from string resources at the moment of selection, so the
                // stored name stays in the language active then, even if the locale later changes.
                String productName;
                String product;

                if (checkedId == R.id.surface_temperatures) {
                    productName = getString(R.string.velocity_settings_radar_button_surface_temperatures);
                    product = SURFACE_TEMPERATURES;
                } else if (checkedId == R.id.surface_dew_point) {
                    productName = getString(R.string.velocity_settings_radar_button_surface_dew_point);
                    product = SURFACE_DEW_POINT;
                } else if (checkedId == R.id.surface_heat_index) {
                    productName = getString(R.string.velocity_settings_radar_button_surface_heat_index);
                    product = SURFACE_HEAT_INDEX;
                } else if (checkedId == R.id.surface_wind_chill) {
                    productName = getString(R.string.velocity_settings_radar_button_surface_wind_chill);
                    product = SURFACE_WIND_CHILL;
                } else if (checkedId == R.id.surface_wind_speeds) {
                    productName = getString(R.string.velocity_settings_radar_button_surface_wind_speeds);
                    product = SURFACE_WIND_SPEEDS;
                } else if (checkedId == R.id.fog) {
                    productName = getString(R.string.velocity_settings_radar_button_fog);
                    product = FOG;
                } else if (checkedId == R.id.sunrise_and_sunset) {
                    productName = getString(R.string.velocity_settings_radar_button_sunrise_and_sunset);
                    product = SUNRISE_SUNSET;
                } else if (checkedId == R.id.future_scan_radar) {
                    productName = getString(R.string.velocity_settings_radar_button_future_scan_radar);
                    product = FUTURE_SCAN_RADAR;
                } else {
                    productName = getString(R.string.velocity_settings_radar_button_national_radar);
                    product = NATIONAL_RADAR;
                }

                // Both keys are written in the same call so the code and name stored here describe
                // the same selection.
                SPWeather.setString(activity, "WEATHER_PRODUCT", product);
                SPWeather.setString(activity, "WEATHER_PRODUCT_NAME", productName);
            }
        });
    }

    public static RadarFragment newInstance() {
        RadarFragment fragment = new RadarFragment();

        // The Bundle is empty, so no arguments are passed; setting it only gives the fragment a
        // non-null argument set.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

}

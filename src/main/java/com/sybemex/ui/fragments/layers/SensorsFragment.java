/*
 * Offers a single-choice radio group of sensor, storm and tropical overlays and keeps the choice
 * as one string constant in the "OTHER_PRODUCT" weather preference, with the empty string meaning
 * no overlay. The saved string is applied as the checked button before the listener is attached,
 * so restoring does not write it back. From then on, every change of the checked button overwrites
 * the preference.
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
import com.sybemex.databinding.BaronFragmentLayersSensorsBinding;
import com.sybemex.preferences.SPWeather;

public class SensorsFragment extends BaseFragment {

    /**
     * Used both as the value stored for no sensors and as the fallback passed when reading, so a
     * missing value checks the no-sensors button.
     */
    public static final String NO_SENSORS = "";
    public static final String BASIC_SENSORS = "sensor_basic";
    public static final String ADVANCED_SENSORS = "sensor_advanced";
    public static final String TROPICAL_HURRICANE = "nhc_track";
    public static final String HURRICANE_HUNTER = "hurricane_hunter";
    public static final String SPAGHETTI_PLOTS = "spaghetti_plots";
    public static final String NWS_STORM_VECTORS = "nws_storm_vectors";
    public static final String BARON_STORM_VECTORS = "baron_storm_vectors";
    public static final String LIGHTNING_STRIKES = "lightning_strikes";

    /**
     * Set in onCreateView and read by setup from onViewCreated, which the lifecycle calls
     * afterwards, so it is non-null there.
     */
    private BaronFragmentLayersSensorsBinding binding;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; callers
     * use newInstance.
     */
    public SensorsFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.baron_fragment_layers_sensors, container, false);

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
        // Any stored value other than the eight named constants falls through to the default and
        // checks the no-sensors button.
        switch (SPWeather.getString(this.activity, "OTHER_PRODUCT", NO_SENSORS)) {
            case BASIC_SENSORS:
                this.binding.basicSensors.setChecked(true);
                break;
            case ADVANCED_SENSORS:
                this.binding.advancedSensors.setChecked(true);
                break;
            case TROPICAL_HURRICANE:
                this.binding.tropicalHurricane.setChecked(true);
                break;
            case HURRICANE_HUNTER:
                this.binding.hurricaneHunter.setChecked(true);
                break;
            case SPAGHETTI_PLOTS:
                this.binding.spaghettiPlots.setChecked(true);
                break;
            case NWS_STORM_VECTORS:
                this.binding.nwsStormVectors.setChecked(true);
                break;
            case BARON_STORM_VECTORS:
                this.binding.baronStormVectors.setChecked(true);
                break;
            case LIGHTNING_STRIKES:
                this.binding.lightningStrikes.setChecked(true);
                break;
            case NO_SENSORS:
            default:
                this.binding.noSensors.setChecked(true);
                break;
        }
    }

    /**
     * Each button id maps to its constant. An unmatched id, such as -1 after the group is cleared,
     * stores NO_SENSORS, matching the restore default.
     */
    private void setupOnCheckedChangeListener() {
        this.binding.sensors.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String value;

                if (checkedId == R.id.basic_sensors) {
                    value = BASIC_SENSORS;
                } else if (checkedId == R.id.advanced_sensors) {
                    value = ADVANCED_SENSORS;
                } else if (checkedId == R.id.tropical_hurricane) {
                    value = TROPICAL_HURRICANE;
                } else if (checkedId == R.id.hurricane_hunter) {
                    value = HURRICANE_HUNTER;
                } else if (checkedId == R.id.spaghetti_plots) {
                    value = SPAGHETTI_PLOTS;
                } else if (checkedId == R.id.nws_storm_vectors) {
                    value = NWS_STORM_VECTORS;
                } else if (checkedId == R.id.baron_storm_vectors) {
                    value = BARON_STORM_VECTORS;
                } else if (checkedId == R.id.lightning_strikes) {
                    value = LIGHTNING_STRIKES;
                } else {
                    value = NO_SENSORS;
                }

                // The previous value is replaced, not merged, so only one overlay is recorded at a
                // time.
                SPWeather.setString(activity, "OTHER_PRODUCT", value);
            }
        });
    }

    public static SensorsFragment newInstance() {
        SensorsFragment fragment = new SensorsFragment();

        Bundle args = new Bundle();
        // The Bundle is empty, so no arguments are passed; setting it only gives the fragment a
        // non-null argument set.
        fragment.setArguments(args);

        return fragment;
    }

}

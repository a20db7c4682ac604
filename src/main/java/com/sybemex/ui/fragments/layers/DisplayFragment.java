/*
 * Hosts three display settings, each backed by a weather preference. Measurement system and map
 * type are radio groups stored as integers under "MEASUREMENT_SYSTEM" and "MAP_TYPE_KEY", and
 * transparency is a seek bar stored under "TRANSPARENCY". For each setting the saved value is
 * applied to the widgets before its listener is attached, so restoring does not trigger a save.
 * Radio groups save on every change, while the seek bar updates its text label on every move but
 * saves only when the user lifts the thumb.
 */
package com.sybemex.ui.fragments.layers;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sybemex.BaseFragment;
import com.sybemex.R;
import com.sybemex.databinding.BaronFragmentLayersDisplayBinding;
import com.sybemex.preferences.SPWeather;

public class DisplayFragment extends BaseFragment {

    /**
     * Set in onCreateView; the setup chain started from onViewCreated depends on it being
     * non-null.
     */
    private BaronFragmentLayersDisplayBinding binding;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; callers
     * use newInstance.
     */
    public DisplayFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.baron_fragment_layers_display, container, false);

        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.setup();
    }

    /**
     * Each step restores a saved value and then attaches the listener that writes it back.
     */
    private void setup() {
        this.setupMeasurementSystem();
        this.setupMapSettings();
        this.setupSeekBar();
    }

    private void setupMeasurementSystem() {
        this.setMeasurementSystemSavedValueAsChecked();
        this.setupMeasurementSystemOnCheckedChangeListener();
    }

    private void setMeasurementSystemSavedValueAsChecked() {
        // Zero means metric. Any other stored value, not only 1, shows imperial.
        if (SPWeather.getInteger(this.activity, "MEASUREMENT_SYSTEM") != 0) {
            this.binding.measurementSystemImperial.setChecked(true);
        } else {
            this.binding.measurementSystemMetric.setChecked(true);
        }
    }

    private void setupMeasurementSystemOnCheckedChangeListener() {
        this.binding.measurementSystemRadioButtons.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Starts at 1, so an id matching neither button, such as -1 when the group is
                // cleared, is saved as imperial.
                int value = 1;

                if (checkedId == R.id.measurement_system_metric) {
                    value = 0;
                } else if (checkedId == R.id.measurement_system_imperial) {
                    value = 1;
                }

                SPWeather.setInteger(activity, "MEASUREMENT_SYSTEM", value);
            }
        });
    }

    private void setupMapSettings() {
        this.setMapSettingsSavedValueAsChecked();
        this.setupMapSettingsOnCheckedChangeListener();
    }

    // Map types: 1 basic, 2 satellite, 100 Baron light, 101 Baron dark
    private void setMapSettingsSavedValueAsChecked() {
        // Values outside the four listed types, including whatever getInteger returns for a
        // missing key, show the basic map.
        switch (SPWeather.getInteger(this.getContext(), "MAP_TYPE_KEY")) {
            case 1:
                this.binding.mapSettingsBasic.setChecked(true);
                break;
            case 2:
                this.binding.mapSettingsSatellite.setChecked(true);
                break;
            case 100:
                this.binding.mapSettingsBaronLight.setChecked(true);
                break;
            case 101:
                this.binding.mapSettingsBaronDark.setChecked(true);
                break;
            default:
                this.binding.mapSettingsBasic.setChecked(true);
                break;
        }
    }

    private void setupMapSettingsOnCheckedChangeListener() {
        this.binding.mapSettingsRadioButtons.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Starts at 1, so an unmatched id saves the basic map type, matching the restore
                // default.
                int value = 1;

                if (checkedId == R.id.map_settings_basic) {
                    value = 1;
                } else if (checkedId == R.id.map_settings_satellite) {
                    value = 2;
                } else if (checkedId == R.id.map_settings_baron_light) {
                    value = 100;
                } else if (checkedId == R.id.map_settings_baron_dark) {
                    value = 101;
                }

                SPWeather.setInteger(getContext(), "MAP_TYPE_KEY", value);
            }
        });
    }

    private void setupSeekBar() {
        // 50 is passed as the default for when no transparency has been saved.
        int value = SPWeather.getInteger(this.getContext(), "TRANSPARENCY", 50);

        // The label is set directly because the seek bar listener is attached only at the end of
        // this method, so setProgress here updates neither the label nor the preference.
        this.binding.transparencyValue.setText(this.getTransparencyValue(value));
        this.binding.transparencySeekBar.setProgress(value);
        // SRC_IN keeps each drawable's shape but paints it solid black; both the thumb and the
        // track are tinted so they match.
        this.binding.transparencySeekBar.getThumb().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        this.binding.transparencySeekBar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);

        this.setupOpacityOnSeekBarChangeListener();
    }

    private void setupOpacityOnSeekBarChangeListener() {
        this.binding.transparencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and programmatic changes alike, keeping the label in step
                // with the bar without saving.
                binding.transparencyValue.setText(getTransparencyValue(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saving only here writes one value per drag instead of one per progress step. A
                // change made without touch tracking is not saved by this listener.
                SPWeather.setInteger(getContext(), "TRANSPARENCY", seekBar.getProgress());
            }
        });
    }

    /**
     * Turns a progress value into label text: 0 gives the transparent string, 100 gives the opaque
     * string, and anything else gives its digits, so 37 becomes "37".
     */
    private String getTransparencyValue(int progressValue) {
        if (progressValue == 0) {
            return this.getString(R.string.velocity_settings_transparency_transparent);
        } else if (progressValue == 100) {
            return this.getString(R.string.velocity_settings_transparency_opaque);
        } else {
            return String.valueOf(progressValue);
        }
    }

    public static DisplayFragment newInstance() {
        DisplayFragment fragment = new DisplayFragment();

        // The Bundle is empty, so no arguments are passed; setting it only gives the fragment a
        // non-null argument set.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

}

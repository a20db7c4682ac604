/*
 * Shows a radio group for choosing one alert layer and keeps the choice in the "WARNING_PRODUCT"
 * weather preference as one of the four string constants below. Once the view exists, the saved
 * value is first shown as the checked button, and only then is a listener attached, so restoring
 * the selection does not write it back. After that, every change of the checked button overwrites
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
import com.sybemex.databinding.BaronFragmentLayersAlertsBinding;
import com.sybemex.preferences.SPWeather;

public class AlertsFragment extends BaseFragment {

    /**
     * Stored when no alert layer is chosen. The empty string is also the fallback passed when
     * reading the preference, so a missing value checks the no-alerts button.
     */
    public static final String NO_ALERTS = "";
    public static final String ALL_ALERTS = "alerts-all";
    public static final String POLY_ALERTS = "alerts-poly";
    public static final String MARINE_ALERTS = "alerts-marine";

    /**
     * Set in onCreateView and read by setup from onViewCreated, which the fragment lifecycle calls
     * afterwards, so it is non-null there.
     */
    private BaronFragmentLayersAlertsBinding binding;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; callers
     * use newInstance.
     */
    public AlertsFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.baron_fragment_layers_alerts, container, false);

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
        // Any stored string that matches none of the constants falls to the default branch, so an
        // unknown value selects no alerts.
        switch (SPWeather.getString(this.activity, "WARNING_PRODUCT", NO_ALERTS)) {
            case ALL_ALERTS:
                this.binding.allAlerts.setChecked(true);
                break;
            case POLY_ALERTS:
                this.binding.polyAlerts.setChecked(true);
                break;
            case MARINE_ALERTS:
                this.binding.marineAlerts.setChecked(true);
                break;
            case NO_ALERTS:
            default:
                this.binding.noAlerts.setChecked(true);
                break;
        }
    }

    /**
     * Maps the checked button id to a constant. Any other id, including -1 when the group has no
     * checked button, is stored as NO_ALERTS, which matches the restore default.
     */
    private void setupOnCheckedChangeListener() {
        this.binding.alerts.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String value;

                if (checkedId == R.id.all_alerts) {
                    value = ALL_ALERTS;
                } else if (checkedId == R.id.poly_alerts) {
                    value = POLY_ALERTS;
                } else if (checkedId == R.id.marine_alerts) {
                    value = MARINE_ALERTS;
                } else {
                    value = NO_ALERTS;
                }

                SPWeather.setString(activity, "WARNING_PRODUCT", value);
            }
        });
    }

    public static AlertsFragment newInstance() {
        AlertsFragment fragment = new AlertsFragment();

        // The Bundle is empty, so no arguments are passed; setting it only gives the fragment a
        // non-null argument set.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

}

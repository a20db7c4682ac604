/*
 * Holds typed references to the views of the sensors-layers layout and offers static factories
 * that inflate it or bind an existing view to it. Each overload without a component argument fills
 * in DataBindingUtil's default component and forwards to its deprecated twin, which names the
 * fixed layout resource. That twin calls inflateInternal or ViewDataBinding.bind. Subclasses hand
 * in every view through the protected constructor, the only place the final fields are set.
 */
package com.sybemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.R;

public abstract class BaronFragmentLayersSensorsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton advancedSensors;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton baronStormVectors;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton basicSensors;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton hurricaneHunter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton lightningStrikes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton noSensors;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton nwsStormVectors;
    /**
     * This is the only field typed as a RadioGroup; the nine other fields are AppCompat radio
     * buttons.
     */
    @NonNull
    public final android.widget.RadioGroup sensors;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton spaghettiPlots;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton tropicalHurricane;
  protected BaronFragmentLayersSensorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton advancedSensors
        , androidx.appcompat.widget.AppCompatRadioButton baronStormVectors
        , androidx.appcompat.widget.AppCompatRadioButton basicSensors
        , androidx.appcompat.widget.AppCompatRadioButton hurricaneHunter
        , androidx.appcompat.widget.AppCompatRadioButton lightningStrikes
        , androidx.appcompat.widget.AppCompatRadioButton noSensors
        , androidx.appcompat.widget.AppCompatRadioButton nwsStormVectors
        , android.widget.RadioGroup sensors
        , androidx.appcompat.widget.AppCompatRadioButton spaghettiPlots
        , androidx.appcompat.widget.AppCompatRadioButton tropicalHurricane
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advancedSensors = advancedSensors;
        this.baronStormVectors = baronStormVectors;
        this.basicSensors = basicSensors;
        this.hurricaneHunter = hurricaneHunter;
        this.lightningStrikes = lightningStrikes;
        this.noSensors = noSensors;
        this.nwsStormVectors = nwsStormVectors;
        this.sensors = sensors;
        this.spaghettiPlots = spaghettiPlots;
        this.tropicalHurricane = tropicalHurricane;
    }
    @NonNull
    public static BaronFragmentLayersSensorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component so that callers need not hold one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaronFragmentLayersSensorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree whose root layout params
        // are not resolved against any parent.
        return ViewDataBinding.<BaronFragmentLayersSensorsBinding>inflateInternal(inflater, R.layout.baron_fragment_layers_sensors, null, false, component);
    }
    @NonNull
    public static BaronFragmentLayersSensorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same default-component step as the one-argument inflate, but it keeps the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaronFragmentLayersSensorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<BaronFragmentLayersSensorsBinding>inflateInternal(inflater, R.layout.baron_fragment_layers_sensors, root, attachToRoot, component);
    }
    public static BaronFragmentLayersSensorsBinding bind(@NonNull View view) {
        // For a view that is already inflated; the default component is filled in as for inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaronFragmentLayersSensorsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, decides which binding is built, so the cast holds only for
        // a view inflated from this layout.
        return (BaronFragmentLayersSensorsBinding)bind(component, view, R.layout.baron_fragment_layers_sensors);
    }
}

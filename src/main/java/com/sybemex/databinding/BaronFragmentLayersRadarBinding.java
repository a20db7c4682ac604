/*
 * Holds typed references to the radar layers layout, which has a radio group named radar and nine
 * radio buttons. It provides static helpers that inflate the layout or bind an already inflated
 * view of it. Overloads without a component take DataBindingUtil.getDefaultComponent() and call
 * the deprecated overloads, which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The constructor is protected, so instances are always concrete subclasses.
 */
package com.sybemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.R;

public abstract class BaronFragmentLayersRadarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton fog;

  @NonNull
  public final AppCompatRadioButton futureScanRadar;

  @NonNull
  public final AppCompatRadioButton nationalRadar;

  @NonNull
  public final RadioGroup radar;

  @NonNull
  public final AppCompatRadioButton sunriseAndSunset;

  @NonNull
  public final AppCompatRadioButton surfaceDewPoint;

  @NonNull
  public final AppCompatRadioButton surfaceHeatIndex;

  @NonNull
  public final AppCompatRadioButton surfaceTemperatures;

  @NonNull
  public final AppCompatRadioButton surfaceWindChill;

  @NonNull
  public final AppCompatRadioButton surfaceWindSpeeds;

  /**
   * Takes the ten views in alphabetical order of field names, passes the component, root and local
   * field count to ViewDataBinding, and stores each view in its final field.
   */
  protected BaronFragmentLayersRadarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton fog, AppCompatRadioButton futureScanRadar,
      AppCompatRadioButton nationalRadar, RadioGroup radar, AppCompatRadioButton sunriseAndSunset,
      AppCompatRadioButton surfaceDewPoint, AppCompatRadioButton surfaceHeatIndex,
      AppCompatRadioButton surfaceTemperatures, AppCompatRadioButton surfaceWindChill,
      AppCompatRadioButton surfaceWindSpeeds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fog = fog;
    this.futureScanRadar = futureScanRadar;
    this.nationalRadar = nationalRadar;
    this.radar = radar;
    this.sunriseAndSunset = sunriseAndSunset;
    this.surfaceDewPoint = surfaceDewPoint;
    this.surfaceHeatIndex = surfaceHeatIndex;
    this.surfaceTemperatures = surfaceTemperatures;
    this.surfaceWindChill = surfaceWindChill;
    this.surfaceWindSpeeds = surfaceWindSpeeds;
  }

  @NonNull
  public static BaronFragmentLayersRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaronFragmentLayersRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<BaronFragmentLayersRadarBinding>inflateInternal(inflater, R.layout.baron_fragment_layers_radar, root, attachToRoot, component);
  }

  @NonNull
  public static BaronFragmentLayersRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate called with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaronFragmentLayersRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<BaronFragmentLayersRadarBinding>inflateInternal(inflater, R.layout.baron_fragment_layers_radar, null, false, component);
  }

  public static BaronFragmentLayersRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaronFragmentLayersRadarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from baron_fragment_layers_radar.
    return (BaronFragmentLayersRadarBinding)bind(component, view, R.layout.baron_fragment_layers_radar);
  }
}

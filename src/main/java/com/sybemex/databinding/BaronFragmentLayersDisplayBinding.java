/*
 * Holds typed references to the display settings layout. It has a measurement system radio group
 * with imperial and metric buttons, a transparency text, value and seek bar, and a map style radio
 * group with four buttons. Static inflate and bind helpers build or attach the binding; the ones
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which go through ViewDataBinding. The constructor is protected, so every instance is
 * a subclass.
 */
package com.sybemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.R;

public abstract class BaronFragmentLayersDisplayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton mapSettingsBaronDark;

  @NonNull
  public final AppCompatRadioButton mapSettingsBaronLight;

  @NonNull
  public final AppCompatRadioButton mapSettingsBasic;

  @NonNull
  public final RadioGroup mapSettingsRadioButtons;

  @NonNull
  public final AppCompatRadioButton mapSettingsSatellite;

  @NonNull
  public final AppCompatRadioButton measurementSystemImperial;

  @NonNull
  public final AppCompatRadioButton measurementSystemMetric;

  @NonNull
  public final RadioGroup measurementSystemRadioButtons;

  @NonNull
  public final SeekBar transparencySeekBar;

  @NonNull
  public final TextView transparencyText;

  @NonNull
  public final TextView transparencyValue;

  /**
   * Receives the eleven views in alphabetical order of their field names, passes the component,
   * root and local field count to ViewDataBinding, and stores each view in its final field.
   */
  protected BaronFragmentLayersDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton mapSettingsBaronDark,
      AppCompatRadioButton mapSettingsBaronLight, AppCompatRadioButton mapSettingsBasic,
      RadioGroup mapSettingsRadioButtons, AppCompatRadioButton mapSettingsSatellite,
      AppCompatRadioButton measurementSystemImperial, AppCompatRadioButton measurementSystemMetric,
      RadioGroup measurementSystemRadioButtons, SeekBar transparencySeekBar,
      TextView transparencyText, TextView transparencyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapSettingsBaronDark = mapSettingsBaronDark;
    this.mapSettingsBaronLight = mapSettingsBaronLight;
    this.mapSettingsBasic = mapSettingsBasic;
    this.mapSettingsRadioButtons = mapSettingsRadioButtons;
    this.mapSettingsSatellite = mapSettingsSatellite;
    this.measurementSystemImperial = measurementSystemImperial;
    this.measurementSystemMetric = measurementSystemMetric;
    this.measurementSystemRadioButtons = measurementSystemRadioButtons;
    this.transparencySeekBar = transparencySeekBar;
    this.transparencyText = transparencyText;
    this.transparencyValue = transparencyValue;
  }

  @NonNull
  public static BaronFragmentLayersDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; with
    // false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaronFragmentLayersDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaronFragmentLayersDisplayBinding>inflateInternal(inflater, R.layout.baron_fragment_layers_display, root, attachToRoot, component);
  }

  @NonNull
  public static BaronFragmentLayersDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the three-argument inflate called with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaronFragmentLayersDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<BaronFragmentLayersDisplayBinding>inflateInternal(inflater, R.layout.baron_fragment_layers_display, null, false, component);
  }

  public static BaronFragmentLayersDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaronFragmentLayersDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from baron_fragment_layers_display.
    return (BaronFragmentLayersDisplayBinding)bind(component, view, R.layout.baron_fragment_layers_display);
  }
}

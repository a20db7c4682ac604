/*
 * Holds typed references to the views of the layers alerts layout, which are a radio group and
 * four radio buttons. It also provides static helpers that inflate that layout or bind an existing
 * view of it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding to build the concrete subclass.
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

public abstract class BaronFragmentLayersAlertsBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup alerts;

  @NonNull
  public final AppCompatRadioButton allAlerts;

  @NonNull
  public final AppCompatRadioButton marineAlerts;

  @NonNull
  public final AppCompatRadioButton noAlerts;

  @NonNull
  public final AppCompatRadioButton polyAlerts;

  /**
   * Called only from a subclass constructor; passes the component, root and local field count up
   * to ViewDataBinding and fixes each final view reference.
   */
  protected BaronFragmentLayersAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup alerts, AppCompatRadioButton allAlerts,
      AppCompatRadioButton marineAlerts, AppCompatRadioButton noAlerts,
      AppCompatRadioButton polyAlerts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alerts = alerts;
    this.allAlerts = allAlerts;
    this.marineAlerts = marineAlerts;
    this.noAlerts = noAlerts;
    this.polyAlerts = polyAlerts;
  }

  @NonNull
  public static BaronFragmentLayersAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaronFragmentLayersAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
    // root, if given, only lends layout parameters.
    return ViewDataBinding.<BaronFragmentLayersAlertsBinding>inflateInternal(inflater, R.layout.baron_fragment_layers_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static BaronFragmentLayersAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaronFragmentLayersAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is neither attached nor given
    // layout parameters from a parent.
    return ViewDataBinding.<BaronFragmentLayersAlertsBinding>inflateInternal(inflater, R.layout.baron_fragment_layers_alerts, null, false, component);
  }

  public static BaronFragmentLayersAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaronFragmentLayersAlertsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from baron_fragment_layers_alerts.
    return (BaronFragmentLayersAlertsBinding)bind(component, view, R.layout.baron_fragment_layers_alerts);
  }
}

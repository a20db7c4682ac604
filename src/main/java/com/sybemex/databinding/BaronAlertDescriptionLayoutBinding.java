/*
 * Declares the binding type for the baron_alert_description_layout layout, exposing its text and
 * title views as final fields. All inflate and bind overloads reach a ViewDataBinding helper with
 * that layout id, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sybemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.R;

public abstract class BaronAlertDescriptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Argument order is text, then title; a subclass must pass the views in that order, whatever
   * slots they occupy.
   */
  protected BaronAlertDescriptionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static BaronAlertDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller that supplies a parent with attachToParent false still gets layout parameters from
    // it, but must add the view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaronAlertDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BaronAlertDescriptionLayoutBinding>inflateInternal(inflater, R.layout.baron_alert_description_layout, parent, attachToParent, component);
  }

  @NonNull
  public static BaronAlertDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaronAlertDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout parameters are not resolved against one.
    return ViewDataBinding.<BaronAlertDescriptionLayoutBinding>inflateInternal(inflater, R.layout.baron_alert_description_layout, null, false, component);
  }

  public static BaronAlertDescriptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated, using the caller's component instead of the default.
   */
  @Deprecated
  public static BaronAlertDescriptionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BaronAlertDescriptionLayoutBinding)bind(component, view, R.layout.baron_alert_description_layout);
  }
}

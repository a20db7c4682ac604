/*
 * Declares the binding type for the baron_activity_weather layout, exposing the root container,
 * the fragment container and the bottom navigation as final fields. Each inflate and bind overload
 * resolves to a ViewDataBinding helper keyed by that layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the deprecated ones let a caller pass
 * its own.
 */
package com.sybemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BaronActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Called by a subclass with views already found; the three fields are final and set once here.
   */
  protected BaronActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout fragmentContainer, BottomNavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.navigation = navigation;
  }

  @NonNull
  public static BaronActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent; when false, parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaronActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BaronActivityWeatherBinding>inflateInternal(inflater, R.layout.baron_activity_weather, parent, attachToParent, component);
  }

  /**
   * Passes a null parent, so the root gets no parent layout parameters and must be added by the
   * caller.
   */
  @NonNull
  public static BaronActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaronActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaronActivityWeatherBinding>inflateInternal(inflater, R.layout.baron_activity_weather, null, false, component);
  }

  /**
   * Attaches to an existing view from this layout instead of inflating a new one.
   */
  public static BaronActivityWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaronActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaronActivityWeatherBinding)bind(component, view, R.layout.baron_activity_weather);
  }
}

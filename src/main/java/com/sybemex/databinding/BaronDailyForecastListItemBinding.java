/*
 * Holds typed references to the views of the daily forecast list item layout and offers static
 * helpers that inflate that layout or wrap an already inflated view of it. The inflate and bind
 * overloads that take no component fetch DataBindingUtil.getDefaultComponent() and pass it to the
 * deprecated overloads, which do the work through ViewDataBinding. The class is abstract and its
 * constructor is protected, so every instance is a concrete subclass.
 */
package com.sybemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.R;

public abstract class BaronDailyForecastListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView temperatureMax;

  @NonNull
  public final TextView temperatureMin;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view; the fields are final, so these references stay fixed for the life of
   * the binding.
   */
  protected BaronDailyForecastListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, ImageView icon, ConstraintLayout root, TextView temperatureMax,
      TextView temperatureMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.icon = icon;
    this.root = root;
    this.temperatureMax = temperatureMax;
    this.temperatureMin = temperatureMin;
  }

  @NonNull
  public static BaronDailyForecastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaronDailyForecastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<BaronDailyForecastListItemBinding>inflateInternal(inflater, R.layout.baron_daily_forecast_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaronDailyForecastListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaronDailyForecastListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaronDailyForecastListItemBinding>inflateInternal(inflater, R.layout.baron_daily_forecast_list_item, null, false, component);
  }

  public static BaronDailyForecastListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaronDailyForecastListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from baron_daily_forecast_list_item.
    return (BaronDailyForecastListItemBinding)bind(component, view, R.layout.baron_daily_forecast_list_item);
  }
}

/*
 * Holds typed references to the three views of an hourly forecast list item: an icon ImageView and
 * two TextViews for temperature and time. Static inflate and bind methods create or attach a
 * binding for the fixed baron_hourly_forecast_list_item resource. Each overload without a
 * component uses DataBindingUtil's default and forwards to its deprecated twin. A subclass passes
 * the views in once through the protected constructor.
 */
package com.sybemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.R;

public abstract class BaronHourlyForecastListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView temperature;
    @NonNull
    public final TextView time;
  protected BaronHourlyForecastListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView temperature
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.temperature = temperature;
        this.time = time;
    }
    @NonNull
    public static BaronHourlyForecastListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaronHourlyForecastListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned item view is detached and its layout params are
        // not resolved against any parent.
        return ViewDataBinding.<BaronHourlyForecastListItemBinding>inflateInternal(inflater, R.layout.baron_hourly_forecast_list_item, null, false, component);
    }
    @NonNull
    public static BaronHourlyForecastListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaronHourlyForecastListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, as list adapters usually pass, root only supplies layout params
        // and the caller adds the view itself.
        return ViewDataBinding.<BaronHourlyForecastListItemBinding>inflateInternal(inflater, R.layout.baron_hourly_forecast_list_item, root, attachToRoot, component);
    }
    public static BaronHourlyForecastListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaronHourlyForecastListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding type comes from the layout id, so the cast only succeeds for a view inflated
        // from this layout.
        return (BaronHourlyForecastListItemBinding)bind(component, view, R.layout.baron_hourly_forecast_list_item);
    }
}

/*
 * Holds typed references to the views of the weather-forecast layout, which include two
 * RecyclerViews, several TextViews, an ImageView and the top ScrollView. Static inflate and bind
 * methods create or attach a binding for that fixed layout resource. Overloads without a component
 * forward to their deprecated twins with DataBindingUtil's default component. A subclass supplies
 * the views once through the protected constructor.
 */
package com.sybemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.R;

public abstract class BaronFragmentWeatherForecastBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView daily;
    @NonNull
    public final TextView forecast;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hourly;
    @NonNull
    public final TextView location;
    /**
     * The field named root is the ScrollView from slot 0; it is separate from the _root View
     * handed to ViewDataBinding and from the inflate parameter also named root.
     */
    @NonNull
    public final ScrollView root;
    @NonNull
    public final TextView skyCondition;
    @NonNull
    public final TextView temperature;
    @NonNull
    public final ImageView weatherIcon;
  protected BaronFragmentWeatherForecastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView daily
        , TextView forecast
        , androidx.recyclerview.widget.RecyclerView hourly
        , TextView location
        , ScrollView root
        , TextView skyCondition
        , TextView temperature
        , ImageView weatherIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daily = daily;
        this.forecast = forecast;
        this.hourly = hourly;
        this.location = location;
        this.root = root;
        this.skyCondition = skyCondition;
        this.temperature = temperature;
        this.weatherIcon = weatherIcon;
    }
    @NonNull
    public static BaronFragmentWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaronFragmentWeatherForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return ViewDataBinding.<BaronFragmentWeatherForecastBinding>inflateInternal(inflater, R.layout.baron_fragment_weather_forecast, null, false, component);
    }
    @NonNull
    public static BaronFragmentWeatherForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Here root is the parent ViewGroup, not the ScrollView field.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaronFragmentWeatherForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root
        // only supplies layout params.
        return ViewDataBinding.<BaronFragmentWeatherForecastBinding>inflateInternal(inflater, R.layout.baron_fragment_weather_forecast, root, attachToRoot, component);
    }
    public static BaronFragmentWeatherForecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaronFragmentWeatherForecastBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding type comes from the layout id, so the cast only succeeds for a view inflated
        // from this layout.
        return (BaronFragmentWeatherForecastBinding)bind(component, view, R.layout.baron_fragment_weather_forecast);
    }
}

/*
 * Holds typed references to the weather-map layout's views: a MyWeatherMapView, a
 * WeatherMapToolbarLayout and two ImageButtons. Static inflate and bind methods create or attach a
 * binding for the fixed baron_fragment_weather_map resource. Overloads without a component supply
 * DataBindingUtil's default and forward to their deprecated twins. Subclasses provide the views
 * once through the protected constructor.
 */
package com.sybemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.MyWeatherMapView;
import com.sybemex.R;
import com.sybemex.ui.layout.WeatherMapToolbarLayout;

public abstract class BaronFragmentWeatherMapBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton manualStormVector;
    @NonNull
    public final MyWeatherMapView mapView;
    @NonNull
    public final ImageButton pin;
    @NonNull
    public final WeatherMapToolbarLayout weatherMapToolbar;
  /**
   * The views are stored in alphabetical field order without null checks, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected BaronFragmentWeatherMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton manualStormVector
        , MyWeatherMapView mapView
        , ImageButton pin
        , WeatherMapToolbarLayout weatherMapToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.manualStormVector = manualStormVector;
        this.mapView = mapView;
        this.pin = pin;
        this.weatherMapToolbar = weatherMapToolbar;
    }
    @NonNull
    public static BaronFragmentWeatherMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and forwards to the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaronFragmentWeatherMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach returns a detached tree for the caller to place.
        return ViewDataBinding.<BaronFragmentWeatherMapBinding>inflateInternal(inflater, R.layout.baron_fragment_weather_map, null, false, component);
    }
    @NonNull
    public static BaronFragmentWeatherMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaronFragmentWeatherMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root; with false, root only provides layout
        // params.
        return ViewDataBinding.<BaronFragmentWeatherMapBinding>inflateInternal(inflater, R.layout.baron_fragment_weather_map, root, attachToRoot, component);
    }
    public static BaronFragmentWeatherMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaronFragmentWeatherMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding that is built; the cast holds only for views from this
        // layout.
        return (BaronFragmentWeatherMapBinding)bind(component, view, R.layout.baron_fragment_weather_map);
    }
}

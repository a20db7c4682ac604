/*
 * Resolves the library's layouts to their binding classes for data binding. A static block fills
 * two SparseArrays keyed by layout resource id, one with the expected root tag and one with the
 * binding constructor. Binding lookups and the reverse tag-to-id search read only those tables.
 * getDataBinder checks the view's tag against the table before it builds the binding, and since no
 * binding variables are mapped, convertBrIdToString always returns null.
 */
package com.sybemex;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybemex.databinding.BaronActivityLayersBindingImpl;
import com.sybemex.databinding.BaronActivityWeatherBindingImpl;
import com.sybemex.databinding.BaronAlertDescriptionLayoutBindingImpl;
import com.sybemex.databinding.BaronDailyForecastListItemBindingImpl;
import com.sybemex.databinding.BaronFragmentLayersAlertsBindingImpl;
import com.sybemex.databinding.BaronFragmentLayersDisplayBindingImpl;
import com.sybemex.databinding.BaronFragmentLayersRadarBindingImpl;
import com.sybemex.databinding.BaronFragmentLayersSensorsBindingImpl;
import com.sybemex.databinding.BaronFragmentWeatherForecastBindingImpl;
import com.sybemex.databinding.BaronFragmentWeatherMapBindingImpl;
import com.sybemex.databinding.BaronHourlyForecastListItemBindingImpl;
import com.sybemex.databinding.SybeMexMapToolbarBindingImpl;

import java.util.function.BiFunction;

/**
 * Maps each layout of the library to its binding class. A layout's root carries the tag
 * "layout/<name>_0", which is checked before binding and read back by DataBindingUtil.bind(view).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout id to expected root tag; getLayoutId also searches it in reverse.
     */
    private static final SparseArray<String> TAGS = new SparseArray<>();
    /**
     * Layout id to binding constructor; each entry takes (component, root view), matching the
     * public constructor of each Impl.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();
    static {
        // A layout left out of this block gets null from getDataBinder and 0 from getLayoutId. The
        // order here is only the order getLayoutId scans in.
        add(R.layout.baron_activity_layers, "baron_activity_layers", BaronActivityLayersBindingImpl::new);
        add(R.layout.baron_activity_weather, "baron_activity_weather", BaronActivityWeatherBindingImpl::new);
        add(R.layout.baron_alert_description_layout, "baron_alert_description_layout", BaronAlertDescriptionLayoutBindingImpl::new);
        add(R.layout.baron_daily_forecast_list_item, "baron_daily_forecast_list_item", BaronDailyForecastListItemBindingImpl::new);
        add(R.layout.baron_fragment_layers_alerts, "baron_fragment_layers_alerts", BaronFragmentLayersAlertsBindingImpl::new);
        add(R.layout.baron_fragment_layers_display, "baron_fragment_layers_display", BaronFragmentLayersDisplayBindingImpl::new);
        add(R.layout.baron_fragment_layers_radar, "baron_fragment_layers_radar", BaronFragmentLayersRadarBindingImpl::new);
        add(R.layout.baron_fragment_layers_sensors, "baron_fragment_layers_sensors", BaronFragmentLayersSensorsBindingImpl::new);
        add(R.layout.baron_fragment_weather_forecast, "baron_fragment_weather_forecast", BaronFragmentWeatherForecastBindingImpl::new);
        add(R.layout.baron_fragment_weather_map, "baron_fragment_weather_map", BaronFragmentWeatherMapBindingImpl::new);
        add(R.layout.baron_hourly_forecast_list_item, "baron_hourly_forecast_list_item", BaronHourlyForecastListItemBindingImpl::new);
        // Here the binding class name doesn't follow the layout name, but the tag is still built
        // from the layout name.
        add(R.layout.baron_weather_map_toolbar, "baron_weather_map_toolbar", SybeMexMapToolbarBindingImpl::new);
    }

    /**
     * Both tables share the key, so each call keeps them in step, and a repeated layout id
     * replaces both entries. Example: name "baron_weather_map_toolbar" gives the tag
     * "layout/baron_weather_map_toolbar_0".
     */
    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        TAGS.put(layoutId, "layout/" + name + "_0");
        BINDINGS.put(layoutId, binding);
    }

    /**
     * Returns null for a layout that is not the library's, so another mapper may bind it. A root
     * whose tag doesn't match the layout throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String tag = TAGS.get(layoutId);
        if (tag == null) {
            return null;
        }
        // A view with no tag also throws here, because equals(null) is false.
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
        }
        // get can't return null here, since every TAGS entry was put together with a BINDINGS
        // entry.
        return BINDINGS.get(layoutId).apply(component, view);
    }

    /**
     * No layout of the library has a merge root, so none binds several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan over the twelve entries; a null or unknown tag matches none of them.
        for (int i = 0; i < TAGS.size(); i++) {
            if (TAGS.valueAt(i).equals(tag)) {
                return TAGS.keyAt(i);
            }
        }
        // 0 is never a resource id, so callers read it as no layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variables exist, so no id has a name.
        return null;
    }
}

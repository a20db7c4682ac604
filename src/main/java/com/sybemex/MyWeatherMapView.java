/*
 * Subclasses WeatherMapView only to forward its three standard view constructors, so it can be
 * created from code or inflated from layout XML, with or without a default style attribute.
 */
package com.sybemex;

import android.content.Context;
import android.util.AttributeSet;

import com.baronservices.velocityweather.Map.WeatherMapView;

public class MyWeatherMapView extends WeatherMapView {
    public MyWeatherMapView(Context context) {
        super(context);
    }

    public MyWeatherMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWeatherMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

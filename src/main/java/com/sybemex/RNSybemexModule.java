/*
 * Exposes one method to JavaScript through the React Native bridge. It copies server, latitude and
 * longitude strings from a settings map into intent extras, starts WeatherActivity and settles the
 * promise with the outcome.
 */
package com.sybemex;

import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class RNSybemexModule extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    public RNSybemexModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "RNSybemex";
    }

    @ReactMethod
    public void openWeather(ReadableMap systemSettings, Promise promise) {
        try {

            Intent intent = new Intent(reactContext, WeatherActivity.class);
            intent.putExtra(WeatherActivity.EXTRA_SERVER, systemSettings.getString("server"));
            intent.putExtra(WeatherActivity.EXTRA_LATITUDE, systemSettings.getString("latitude"));
            intent.putExtra(WeatherActivity.EXTRA_LONGITUDE, systemSettings.getString("longitude"));
            // Needed because the activity is started from the application context rather than from
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            reactContext.startActivity(intent);

            // startActivity only queues the launch, so resolving here means the request was
            // issued, not that the screen is showing.
            promise.resolve("Opened");
        } catch (Exception e) {
            promise.reject(e);
        }
    }
}

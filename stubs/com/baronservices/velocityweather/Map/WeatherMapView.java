// Stand-in for the Baron Velocity Weather SDK's map view (not served here): draws no map. One
// TextView child shows, one line each, what it would draw, and it animates a product's frames
// from the data put into VelocityWeatherAPI.
package com.baronservices.velocityweather.Map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baronservices.velocityweather.Core.ProductInstance;
import com.baronservices.velocityweather.Core.Units;
import com.baronservices.velocityweather.Core.VelocityWeatherAPI;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class WeatherMapView extends FrameLayout {

    public static final int STATE_PLAYING = 0;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_UNKNOWN = -1;

    public interface OnAnimationListener {
        void onStateChanged(int state);

        void onFrame(ProductInstance instance, int index, int count);
    }

    public interface OnAlertClickListener {
        void onAlertClick(String title, String text);
    }

    private static final long FRAME_DELAY_MILLIS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stepRunnable = this::step;
    private final SimpleDateFormat frameFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    private TextView textView;

    private String weatherProduct;
    private String alertsProduct;
    private String overlayProduct;
    private int mapType;
    private int transparency;
    private Units units;
    private LatLng center;
    private boolean manualStormVectorEnabled;

    private OnAnimationListener onAnimationListener;
    private OnAlertClickListener onAlertClickListener;

    // Animation: whether stepping, the frames being stepped through (null means re-read them at
    // the next step), the index of the next frame, and the frame shown last.
    private boolean playing;
    private List<ProductInstance> frames;
    private int nextIndex;
    private ProductInstance currentFrame;

    public WeatherMapView(Context context) {
        super(context);
        init(context);
    }

    public WeatherMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeatherMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A click reports the first alert of the selected alerts product.
        setOnClickListener(view -> reportFirstAlert());
        refreshText();
    }

    // ----- Settings -----

    /**
     * Selects the animated product. Clears the shown frame; while playing, the next step starts
     * from the first frame of this product's list, re-read from VelocityWeatherAPI.
     */
    public void setWeatherProduct(String productCode) {
        weatherProduct = productCode;
        frames = null;
        nextIndex = 0;
        currentFrame = null;
        refreshText();
    }

    public void setAlertsProduct(String alertsProduct) {
        this.alertsProduct = alertsProduct;
        refreshText();
    }

    public void setOverlayProduct(String overlayProduct) {
        this.overlayProduct = overlayProduct;
        refreshText();
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        refreshText();
    }

    public void setTransparency(int transparency) {
        this.transparency = transparency;
        refreshText();
    }

    public void setUnits(Units units) {
        this.units = units;
        refreshText();
    }

    public void setCenter(LatLng center) {
        this.center = center;
        refreshText();
    }

    public void setManualStormVectorEnabled(boolean enabled) {
        manualStormVectorEnabled = enabled;
        refreshText();
    }

    public boolean isManualStormVectorEnabled() {
        return manualStormVectorEnabled;
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        onAnimationListener = listener;
    }

    public void setOnAlertClickListener(OnAlertClickListener listener) {
        onAlertClickListener = listener;
    }

    // ----- Animation -----

    /**
     * Starts stepping through the weather product's frames, oldest first: the first frame at once
     * (within this call), then one every 500 ms, looping. Reports STATE_UNKNOWN and does nothing
     * else when the product has no frames; does nothing while already playing.
     */
    public void play() {
        if (playing) {
            return;
        }
        List<ProductInstance> instances = VelocityWeatherAPI.getProductInstances(weatherProduct);
        if (instances.isEmpty()) {
            reportState(STATE_UNKNOWN);
            return;
        }
        frames = instances;
        nextIndex = 0;
        playing = true;
        reportState(STATE_PLAYING);
        step();
    }

    /** Stops stepping and reports STATE_PAUSED. The frame shown last stays shown. */
    public void pause() {
        stopStepping();
        reportState(STATE_PAUSED);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops without reporting, so no step runs for a view that is gone.
        stopStepping();
        super.onDetachedFromWindow();
    }

    private void stopStepping() {
        playing = false;
        handler.removeCallbacks(stepRunnable);
    }

    /** Shows the next frame, reports it, and schedules the step after it. */
    private void step() {
        if (!playing) {
            return;
        }
        if (frames == null) {
            // The weather product changed: start over with its frames.
            frames = VelocityWeatherAPI.getProductInstances(weatherProduct);
            nextIndex = 0;
        }
        if (frames.isEmpty()) {
            // The new product has no frames: stop, as play() would not have started.
            stopStepping();
            currentFrame = null;
            refreshText();
            reportState(STATE_UNKNOWN);
            return;
        }
        int index = nextIndex % frames.size();
        int count = frames.size();
        ProductInstance instance = frames.get(index);
        nextIndex = (index + 1) % count;
        currentFrame = instance;
        refreshText();
        // Scheduled before reporting, so a listener that pauses in onFrame cancels it.
        handler.postDelayed(stepRunnable, FRAME_DELAY_MILLIS);
        if (onAnimationListener != null) {
            onAnimationListener.onFrame(instance, index, count);
        }
    }

    private void reportState(int state) {
        if (onAnimationListener != null) {
            onAnimationListener.onStateChanged(state);
        }
    }

    // ----- Alerts -----

    private void reportFirstAlert() {
        if (onAlertClickListener == null || alertsProduct == null || alertsProduct.isEmpty()) {
            return;
        }
        String[] alert = VelocityWeatherAPI.getFirstAlert(alertsProduct);
        if (alert != null) {
            onAlertClickListener.onAlertClick(alert[0], alert[1]);
        }
    }

    // ----- Text -----

    /** Rewrites the text: one line per setting, then the shown frame's time. */
    private void refreshText() {
        String centerText = center == null ? "none" : center.latitude + ", " + center.longitude;
        String frameText = currentFrame == null || currentFrame.date == null
                ? "none" : frameFormat.format(currentFrame.date);
        textView.setText("product: " + orNone(weatherProduct) + "\n"
                + "alerts: " + orNone(alertsProduct) + "\n"
                + "overlay: " + orNone(overlayProduct) + "\n"
                + "map type: " + mapType + "\n"
                + "transparency: " + transparency + "\n"
                + "units: " + orNone(units) + "\n"
                + "center: " + centerText + "\n"
                + "storm vectors: " + (manualStormVectorEnabled ? "on" : "off") + "\n"
                + "frame: " + frameText);
    }

    private static String orNone(Object value) {
        return value == null || value.toString().isEmpty() ? "none" : value.toString();
    }
}

/*
 * Typed base for the weather map toolbar binding, with the static entry points that inflate or
 * bind that layout. The inflate overloads pass the toolbar layout id to
 * ViewDataBinding.inflateInternal. bind casts whatever the registered mapper builds for that id.
 * The concrete class fills the four final view fields through the constructor.
 */
package com.sybemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybemex.R;

/**
 * View references for the weather map toolbar: play button, frame time, progress and product name.
 */
public abstract class SybeMexMapToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton play;
    /**
     * Filled from the view with id product_text.
     */
    @NonNull
    public final TextView productText;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView time;
  /**
   * Parameters are in field-name order. productText and time are both TextViews, so swapping them
   * compiles but binds the wrong views.
   */
  protected SybeMexMapToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton play
        , TextView productText
        , ProgressBar progress
        , TextView time
    ) {
        // _localFieldCount is the number of observed fields; the Impl passes 0 because the layout
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.play = play;
        this.productText = productText;
        this.progress = progress;
        this.time = time;
    }
    @NonNull
    public static SybeMexMapToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, which here is an empty interface.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SybeMexMapToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params reach the
        // root.
        return ViewDataBinding.<SybeMexMapToolbarBinding>inflateInternal(inflater, R.layout.baron_weather_map_toolbar, null, false, component);
    }
    @NonNull
    public static SybeMexMapToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SybeMexMapToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the toolbar is already added to root when the binding returns.
        return ViewDataBinding.<SybeMexMapToolbarBinding>inflateInternal(inflater, R.layout.baron_weather_map_toolbar, root, attachToRoot, component);
    }
    public static SybeMexMapToolbarBinding bind(@NonNull View view) {
        // The view must be the root of a baron_weather_map_toolbar inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SybeMexMapToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper throws IllegalArgumentException when the view's tag isn't this layout's root
        // tag. The cast relies on the mapper returning the toolbar binding for this layout id.
        return (SybeMexMapToolbarBinding)bind(component, view, R.layout.baron_weather_map_toolbar);
    }
}

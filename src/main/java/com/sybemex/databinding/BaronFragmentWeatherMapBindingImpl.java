/*
 * Builds the weather-map binding: four view ids get slots 1 to 4, mapBindings fills a 5-slot array
 * from the inflated tree, and the constructor passes slots 1 to 4 to the superclass. It keeps the
 * root RelativeLayout from slot 0 privately. A dirty-flag long, locked on this, tracks pending
 * rebinds. With no variables, executeBindings only clears that flag.
 */
package com.sybemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybemex.R;

public class BaronFragmentWeatherMapBindingImpl extends BaronFragmentWeatherMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root; the count 5 below covers slots 0 to
        // 4.
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.weather_map_toolbar, 2);
        sViewsWithIds.put(R.id.manual_storm_vector, 3);
        sViewsWithIds.put(R.id.pin, 4);
    }
    // views
    @NonNull
    private final RelativeLayout relativeLayout;

    public BaronFragmentWeatherMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaronFragmentWeatherMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass's alphabetical fields, so manualStormVector from
        // slot 3 comes first and mapView from slot 1 comes second.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (com.sybemex.MyWeatherMapView) bindings[1]
            , (ImageButton) bindings[4]
            , (com.sybemex.ui.layout.WeatherMapToolbarLayout) bindings[2]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        // Clearing the tag first lets setRootTag mark the root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is this layout's only flag; it stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is reset under the same lock invalidateAll uses, so a concurrent
            // invalidation is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the radar-layers layout to typed view fields. A static table gives each view id a slot
 * number, and the public constructor has mapBindings fill an 11-slot array from the inflated tree.
 * The private constructor hands slots 1 to 10 to the superclass and keeps slot 0, the root
 * ScrollView, for itself. One dirty-flag long, guarded by synchronized(this), records whether a
 * rebind is due; with no variables, executing bindings only clears it.
 */
package com.sybemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybemex.R;

public class BaronFragmentLayersRadarBindingImpl extends BaronFragmentLayersRadarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root in slot 0, so the count 11 passed
        // below must be one more than the highest slot, 10.
        sViewsWithIds.put(R.id.radar, 1);
        sViewsWithIds.put(R.id.national_radar, 2);
        sViewsWithIds.put(R.id.surface_temperatures, 3);
        sViewsWithIds.put(R.id.surface_dew_point, 4);
        sViewsWithIds.put(R.id.surface_heat_index, 5);
        sViewsWithIds.put(R.id.surface_wind_chill, 6);
        sViewsWithIds.put(R.id.surface_wind_speeds, 7);
        sViewsWithIds.put(R.id.fog, 8);
        sViewsWithIds.put(R.id.sunrise_and_sunset, 9);
        sViewsWithIds.put(R.id.future_scan_radar, 10);
    }
    // views
    @NonNull
    private final ScrollView scrollView;

    public BaronFragmentLayersRadarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BaronFragmentLayersRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so the
        // fog button from slot 8 comes first; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // The tag is cleared first so that setRootTag can mark the root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has only bit 0; requestRebind then schedules executeBindings to
                // clear it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that races with this call
            // is either seen here or leaves a fresh 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

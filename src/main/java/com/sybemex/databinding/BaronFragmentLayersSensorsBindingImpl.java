/*
 * Builds the sensors-layers binding: a static table assigns slots 1 to 10 to view ids, mapBindings
 * fills an 11-slot array from the inflated tree, and the private constructor passes those views to
 * the superclass fields. Slot 0, the root ScrollView, stays in a private field here. A single
 * dirty-flag long, locked on this, tracks pending rebinds. Since no variables or observables
 * exist, executeBindings only resets that flag.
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

public class BaronFragmentLayersSensorsBindingImpl extends BaronFragmentLayersSensorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array; slot 0 is left for the root, so
        // numbering starts at 1.
        sViewsWithIds.put(R.id.sensors, 1);
        sViewsWithIds.put(R.id.no_sensors, 2);
        sViewsWithIds.put(R.id.basic_sensors, 3);
        sViewsWithIds.put(R.id.advanced_sensors, 4);
        sViewsWithIds.put(R.id.tropical_hurricane, 5);
        sViewsWithIds.put(R.id.hurricane_hunter, 6);
        sViewsWithIds.put(R.id.spaghetti_plots, 7);
        sViewsWithIds.put(R.id.nws_storm_vectors, 8);
        sViewsWithIds.put(R.id.baron_storm_vectors, 9);
        sViewsWithIds.put(R.id.lightning_strikes, 10);
    }
    // views
    @NonNull
    private final ScrollView scrollView;

    public BaronFragmentLayersSensorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BaronFragmentLayersSensorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters, which are alphabetical: advancedSensors
        // receives bindings[4], the slot R.id.advanced_sensors maps to above, and the RadioGroup
        // from slot 1 is the eighth argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // The root tag is cleared first, then setRootTag stores this binding on the root view.
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it schedules sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, such as the 0x1 from invalidateAll, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock turns 0x1 into 0, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the display settings layout: mapBindings collects the layout's views into a
 * 12-slot array. The constructor hands eleven of them to the parent, keeps the ScrollView root as
 * mboundView0, and then marks the binding dirty. No variables or observed fields are bound, so
 * setVariable and onFieldChange do nothing with their input, and executeBindings only clears the
 * dirty flags.
 */
package com.sybemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybemex.R;

public class BaronFragmentLayersDisplayBindingImpl extends BaronFragmentLayersDisplayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven ids take slots 1 to 11 and the root takes slot 0, so mapBindings is asked for 12
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.measurement_system_radio_buttons, 1);
    sViewsWithIds.put(R.id.measurement_system_imperial, 2);
    sViewsWithIds.put(R.id.measurement_system_metric, 3);
    sViewsWithIds.put(R.id.transparency_text, 4);
    sViewsWithIds.put(R.id.transparency_value, 5);
    sViewsWithIds.put(R.id.transparency_seek_bar, 6);
    sViewsWithIds.put(R.id.map_settings_radio_buttons, 7);
    sViewsWithIds.put(R.id.map_settings_basic, 8);
    sViewsWithIds.put(R.id.map_settings_satellite, 9);
    sViewsWithIds.put(R.id.map_settings_baron_light, 10);
    sViewsWithIds.put(R.id.map_settings_baron_dark, 11);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public BaronFragmentLayersDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private BaronFragmentLayersDisplayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's parameters: for example, mapSettingsBaronDark is
    // slot 11, measurementSystemRadioButtons is slot 1 and transparencyValue is slot 5.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
        , (android.widget.RadioGroup) bindings[7]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.SeekBar) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears any tag on the ScrollView root, then setRootTag records this binding on root so it
    // can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, since invalidateAll sets the flag to
      // 0x1.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

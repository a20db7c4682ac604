/*
 * Concrete binding for the layers alerts layout: it collects the layout's views into an array
 * through mapBindings, hands the radio group and buttons to the parent, and keeps the ScrollView
 * root itself. Pending work is tracked in a dirty-flag word. No variables or observed fields exist
 * here, so executeBindings only clears the flags.
 */
package com.sybemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybemex.R;

public class BaronFragmentLayersAlertsBindingImpl extends BaronFragmentLayersAlertsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five ids fill slots 1 to 5 and the ScrollView root takes slot 0, hence 6 slots in the
    // mapBindings call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.alerts, 1);
    sViewsWithIds.put(R.id.no_alerts, 2);
    sViewsWithIds.put(R.id.all_alerts, 3);
    sViewsWithIds.put(R.id.poly_alerts, 4);
    sViewsWithIds.put(R.id.marine_alerts, 5);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public BaronFragmentLayersAlertsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BaronFragmentLayersAlertsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order: alerts is slot 1, allAlerts 3, marineAlerts
    // 5, noAlerts 2, polyAlerts 4.
    super(bindingComponent, root, 0
        , (android.widget.RadioGroup) bindings[1]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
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
        // Setting the flag before requestRebind makes hasPendingBindings report true until
        // executeBindings clears it.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

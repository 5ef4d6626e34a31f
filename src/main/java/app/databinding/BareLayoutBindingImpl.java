/*
 * Binds a layout whose only mapped view is its ConstraintLayout root: the constructor maps one
 * slot, tags the root with this binding and marks it dirty, and executeBindings just clears that
 * dirty mark because nothing is bound.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class BareLayoutBindingImpl extends BareLayoutBinding {
  /**
   * Nonzero means a rebind is pending; it is written under the instance lock by invalidateAll and
   * executeBindings and read by hasPendingBindings.
   */
  public long mDirtyFlags = -1L;

  public BareLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private BareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

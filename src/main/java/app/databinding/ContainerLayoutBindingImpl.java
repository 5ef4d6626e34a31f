/*
 * Binds a layout with no named views: one slot is mapped for the root ConstraintLayout, the
 * binding attaches itself to the root view and sets its single dirty bit, and every later rebind
 * only resets that bit.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class ContainerLayoutBindingImpl extends ContainerLayoutBinding {
  public long mDirtyFlags = -1L;

  public ContainerLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // One slot and two nulls, no included layouts and no id map, so only the root lands in
    // bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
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
    // requestRebind hands scheduling to ViewDataBinding, which later calls executeBindings rather
    // than running it inline here.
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

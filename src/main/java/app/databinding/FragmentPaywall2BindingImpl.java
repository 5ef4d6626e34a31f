/*
 * Creates the paywall binding from an 8-slot array produced by mapBindings, with the root in slot
 * 0 and seven ids in slots 1 to 7. The constructor passes the slots in the base constructor's
 * parameter order, then clears the root's tag, registers the binding on the view and marks it
 * dirty. With no variables and no observed fields, executeBindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class FragmentPaywall2BindingImpl extends FragmentPaywall2Binding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.paywallDiscountImg, 1);
    sViewsWithIds.put(R.id.paywallText1, 2);
    sViewsWithIds.put(R.id.paywallText2, 3);
    sViewsWithIds.put(R.id.paywallText3, 4);
    sViewsWithIds.put(R.id.paywallPriceBlock, 5);
    sViewsWithIds.put(R.id.paywallBtn, 6);
    sViewsWithIds.put(R.id.paywallClose, 7);
  }

  public long mDirtyFlags = -1L;

  public FragmentPaywall2BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentPaywall2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base parameters, not the slot numbers: bindings[6] becomes
    // paywallBtn and bindings[7] becomes paywallClose, although those are the second and third
    // view parameters.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // paywallLayout holds bindings[0], the same root ConstraintLayout that the other Impls reach
    // through a cast.
    paywallLayout.setTag(null);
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

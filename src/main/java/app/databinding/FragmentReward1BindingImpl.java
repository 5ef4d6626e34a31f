/*
 * Builds the reward tier binding from an 18-slot array produced by mapBindings, where slot 0 is
 * the root and slots 1 to 17 come from sViewsWithIds. The private constructor casts every slot
 * into the base constructor, which keeps only rootLayout. It then clears that root's tag, attaches
 * the binding to the view and calls invalidateAll. The dirty flag is the only state here, and
 * executeBindings sets it back to zero so that hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete reward tier binding with no variables.
 */
public class FragmentReward1BindingImpl extends FragmentReward1Binding {
  /**
   * Ids are numbered in layout order, so the tier containers interleave with their texts: bronze
   * is 2 and e1Time is 3, while silver is 6, followed by t31, t32 and e3Time at 7, 8 and 9.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.bronze, 2);
    sViewsWithIds.put(R.id.e1Time, 3);
    sViewsWithIds.put(R.id.silverNoAds, 4);
    sViewsWithIds.put(R.id.e2Time, 5);
    sViewsWithIds.put(R.id.silver, 6);
    sViewsWithIds.put(R.id.t31, 7);
    sViewsWithIds.put(R.id.t32, 8);
    sViewsWithIds.put(R.id.e3Time, 9);
    sViewsWithIds.put(R.id.goldNoAds, 10);
    sViewsWithIds.put(R.id.t41, 11);
    sViewsWithIds.put(R.id.e4Time, 12);
    sViewsWithIds.put(R.id.gold, 13);
    sViewsWithIds.put(R.id.t51, 14);
    sViewsWithIds.put(R.id.t52, 15);
    sViewsWithIds.put(R.id.e5Time, 16);
    sViewsWithIds.put(R.id.paywallClose, 17);
  }

  public long mDirtyFlags = -1L;

  public FragmentReward1BindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 18 slots cover the root plus the largest mapped index, 17 for paywallClose.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private FragmentReward1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is passed as rootLayout, which the superclass stores as rootLayout. Other
    // indices must follow sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    // The tag is cleared on the root ConstraintLayout taken from slot 0, reached through the
    // stored field.
    this.rootLayout.setTag(null);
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

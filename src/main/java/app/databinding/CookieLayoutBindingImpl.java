/*
 * Builds the cookie screen binding from a single pass over the inflated view tree. mapBindings
 * fills a 17-slot array, with slot 0 for the root and slots 1 to 16 for the ids in sViewsWithIds.
 * The private constructor casts each slot into the base constructor, clears the root's tag,
 * registers itself on the root view and marks itself dirty, and executeBindings only resets that
 * mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class CookieLayoutBindingImpl extends CookieLayoutBinding {
  /**
   * Maps a view id to its slot in the bindings array and is filled once in the static block for
   * all instances. Each index must agree with the cast in the constructor: R.id.cookie is 8, so
   * bindings[8] is passed as the ImageView cookie.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.constraintLayout1Header, 1);
    sViewsWithIds.put(R.id.backContainer, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.constraintLayout1, 4);
    sViewsWithIds.put(R.id.aboutGame, 5);
    sViewsWithIds.put(R.id.firstCookie, 6);
    sViewsWithIds.put(R.id.bgCookie, 7);
    sViewsWithIds.put(R.id.cookie, 8);
    sViewsWithIds.put(R.id.secondCookieContainer, 9);
    sViewsWithIds.put(R.id.bgSecondCookie, 10);
    sViewsWithIds.put(R.id.secondCookie, 11);
    sViewsWithIds.put(R.id.thirdCookieContainer, 12);
    sViewsWithIds.put(R.id.thirdCookie, 13);
    sViewsWithIds.put(R.id.containerPrediction, 14);
    sViewsWithIds.put(R.id.containerTextPrediction, 15);
    sViewsWithIds.put(R.id.cookieBanner, 16);
  }

  public long mDirtyFlags = -1L;

  public CookieLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 17 is one slot for the root plus sixteen mapped ids, so the count must stay above the
    // largest index in sViewsWithIds, here 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private CookieLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding on this root view
    // return this instance.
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

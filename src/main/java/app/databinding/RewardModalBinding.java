/*
 * Builds the reward modal's binding. Fifteen ids take slots 1 to 15, mapBindings fills a 16-slot
 * array from the root, and the private constructor casts the entries and passes them to
 * RewardModalBindingBase in its parameter order. mDirtyFlags is the only state the three rebind
 * methods share: invalidateAll sets it to 1, hasPendingBindings tests it for nonzero, and
 * executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class RewardModalBinding extends RewardModalBindingBase {

  /**
   * This map has no bronzeTime, silverTime or goldTime entries, so its slots stop at 15, while
   * RewardDialogBinding's map reaches 18 for a similar set of ids.
   */
  public static final SparseIntArray viewIdMap;

  static {
    final SparseIntArray localViewIdMap = new SparseIntArray();
    localViewIdMap.put(R.id.modalRewardDiscountImg, 1);
    localViewIdMap.put(R.id.play, 2);
    localViewIdMap.put(R.id.modalRewardText1, 3);
    localViewIdMap.put(R.id.modalRewardText2, 4);
    localViewIdMap.put(R.id.content, 5);
    localViewIdMap.put(R.id.bronze, 6);
    localViewIdMap.put(R.id.silver, 7);
    localViewIdMap.put(R.id.t21, 8);
    localViewIdMap.put(R.id.silverLock, 9);
    localViewIdMap.put(R.id.t22, 10);
    localViewIdMap.put(R.id.gold, 11);
    localViewIdMap.put(R.id.t31, 12);
    localViewIdMap.put(R.id.goldLock, 13);
    localViewIdMap.put(R.id.t32, 14);
    localViewIdMap.put(R.id.modalRewardClose, 15);
    viewIdMap = localViewIdMap;
  }

  public RewardModalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 16 is the fifteen mapped slots plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
  }

  private RewardModalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes second, as rootLayout, right after bronze from slot 6. A wrong cast class throws
    // ClassCastException when the binding is created.
    super(bindingComponent, root, 0
        ,                 (ConstraintLayout) bindings[6]
        ,                 (ConstraintLayout) bindings[0]
        ,                 (ConstraintLayout) bindings[5]
        ,                 (ConstraintLayout) bindings[11]
        ,                 (AppCompatImageView) bindings[13]
        ,                 (ImageView) bindings[15]
        ,                 (FrameLayout) bindings[1]
        ,                 (TextView) bindings[3]
        ,                 (TextView) bindings[4]
        ,                 (FrameLayout) bindings[2]
        ,                 (ConstraintLayout) bindings[7]
        ,                 (AppCompatImageView) bindings[9]
        ,                 (TextView) bindings[8]
        ,                 (TextView) bindings[10]
        ,                 (TextView) bindings[12]
        ,                 (TextView) bindings[14]
        );
    // rootLayout was filled from slot 0 by the super call; its tag is cleared before the binding
    // is stored on root under R.id.dataBinding.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones value set by the field initializer, so a fresh binding reads 1
        // until the first rebind.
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
  public void executeBindings() {
    synchronized(this) {
        // The rebind writes no view; it only marks the binding as no longer pending.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

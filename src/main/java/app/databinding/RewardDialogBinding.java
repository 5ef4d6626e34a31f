/*
 * Wires a reward dialog layout into RewardDialogBindingBase. Eighteen ids take slots 1 to 18,
 * mapBindings fills a 19-slot array, and the private constructor casts all nineteen entries and
 * passes them in the base's parameter order, where only three are kept as fields. Its rebind cycle
 * carries no data: mDirtyFlags starts with all bits set, invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings sets it to 0.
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

public class RewardDialogBinding extends RewardDialogBindingBase {

  /**
   * Unlike RewardModalBinding's map, this one lists bronzeTime, silverTime and goldTime, which
   * shifts the later slots. For example, silver is slot 8 here against 7 there, and
   * modalRewardClose is 18 against 15, so the two maps cannot be swapped between classes.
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
    localViewIdMap.put(R.id.bronzeTime, 7);
    localViewIdMap.put(R.id.silver, 8);
    localViewIdMap.put(R.id.t21, 9);
    localViewIdMap.put(R.id.silverLock, 10);
    localViewIdMap.put(R.id.t22, 11);
    localViewIdMap.put(R.id.silverTime, 12);
    localViewIdMap.put(R.id.gold, 13);
    localViewIdMap.put(R.id.t31, 14);
    localViewIdMap.put(R.id.goldLock, 15);
    localViewIdMap.put(R.id.t32, 16);
    localViewIdMap.put(R.id.goldTime, 17);
    localViewIdMap.put(R.id.modalRewardClose, 18);
    viewIdMap = localViewIdMap;
  }

  public RewardDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 19 covers slots 0 to 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
  }

  private RewardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes third, as the rootLayout parameter between bronzeTime and content. Every cast
    // must match the inflated view's class, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        ,                 (ConstraintLayout) bindings[6]
        ,                 (TextView) bindings[7]
        ,                 (ConstraintLayout) bindings[0]
        ,                 (ConstraintLayout) bindings[5]
        ,                 (ConstraintLayout) bindings[13]
        ,                 (AppCompatImageView) bindings[15]
        ,                 (TextView) bindings[17]
        ,                 (ImageView) bindings[18]
        ,                 (FrameLayout) bindings[1]
        ,                 (TextView) bindings[3]
        ,                 (TextView) bindings[4]
        ,                 (FrameLayout) bindings[2]
        ,                 (ConstraintLayout) bindings[8]
        ,                 (AppCompatImageView) bindings[10]
        ,                 (TextView) bindings[12]
        ,                 (TextView) bindings[9]
        ,                 (TextView) bindings[11]
        ,                 (TextView) bindings[14]
        ,                 (TextView) bindings[16]
        );
    // rootLayout holds slot 0, assigned by the super call, and its tag is cleared before root
    // stores this binding under R.id.dataBinding.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This call is last, so the rebind it schedules runs against a fully assigned binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value; any nonzero value makes hasPendingBindings return
        // true.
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
        // Clearing the flags is all this rebind does, since no view takes a bound value.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the sign list layout to SignListBindingBase. Fifteen ids take slots 1 to 15, and
 * mapBindings fills a 16-slot array from the inflated root. The private constructor casts twelve
 * sign LinearLayouts, the chooseByCalendar FrameLayout and two TextViews and passes them in the
 * base's parameter order. Rebinding carries no data: the three overridden methods only set, test
 * or clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class SignListBinding extends SignListBindingBase {

  /**
   * The twelve sign ids run in slot order from ariesSign at 3 to piscesSign at 14, after the two
   * titles at 1 and 2. Slot 0 is left for the ConstraintLayout the constructor reads.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    final SparseIntArray localViewIdMap = new SparseIntArray();
    localViewIdMap.put(R.id.title, 1);
    localViewIdMap.put(R.id.title2, 2);
    localViewIdMap.put(R.id.ariesSign, 3);
    localViewIdMap.put(R.id.taurusSign, 4);
    localViewIdMap.put(R.id.geminiSign, 5);
    localViewIdMap.put(R.id.cancerSign, 6);
    localViewIdMap.put(R.id.leoSign, 7);
    localViewIdMap.put(R.id.virgoSign, 8);
    localViewIdMap.put(R.id.libraSign, 9);
    localViewIdMap.put(R.id.scorpioSign, 10);
    localViewIdMap.put(R.id.sagittariusSign, 11);
    localViewIdMap.put(R.id.capricornSign, 12);
    localViewIdMap.put(R.id.aquariusSign, 13);
    localViewIdMap.put(R.id.piscesSign, 14);
    localViewIdMap.put(R.id.chooseByCalendar, 15);
    sViewsWithIds = localViewIdMap;
  }

  public SignListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 16 covers slots 0 to 15; a sixteenth id would need 17.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private SignListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base's alphabetical parameter order, not slot order: aquariusSign
    // from slot 13 is first and ariesSign from slot 3 second.
    super(bindingComponent, root, 0
        ,                 (LinearLayout) bindings[13]
        ,                 (LinearLayout) bindings[3]
        ,                 (LinearLayout) bindings[6]
        ,                 (LinearLayout) bindings[12]
        ,                 (FrameLayout) bindings[15]
        ,                 (LinearLayout) bindings[5]
        ,                 (LinearLayout) bindings[7]
        ,                 (LinearLayout) bindings[9]
        ,                 (LinearLayout) bindings[14]
        ,                 (LinearLayout) bindings[11]
        ,                 (LinearLayout) bindings[10]
        ,                 (LinearLayout) bindings[4]
        ,                 (TextView) bindings[1]
        ,                 (TextView) bindings[2]
        ,                 (LinearLayout) bindings[8]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The slot-0 ConstraintLayout's tag was cleared just above; the binding itself is kept under
    // R.id.dataBinding on root.
    root.setTag(R.id.dataBinding, this);
    // This is called last, so the scheduled rebind only starts once the binding is fully built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value; any nonzero value is reported as pending.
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
        // Resetting the flag is the whole rebind, since nothing in this layout is bound to data.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

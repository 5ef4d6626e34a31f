/*
 * Binds the compatibility screen's layout to CompatibilityBindingBase. A static map gives each of
 * 25 view ids a slot from 1 to 25. The public constructor has mapBindings fill a 26-slot array
 * from the inflated root, and the private constructor casts the slots and hands them to the base
 * class, which keeps them as fields. The binding has no variables, so its rebind cycle only moves
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class CompatibilityBinding extends CompatibilityBindingBase {

  /**
   * Maps each view id to its slot in the bindings array, and slot 0 has no entry. A new view needs
   * a new id here, an index below the array size passed to mapBindings, and a matching argument in
   * the private constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    final SparseIntArray localViewIdMap = new SparseIntArray();
    localViewIdMap.put(R.id.constraintLayout1, 1);
    localViewIdMap.put(R.id.backContainer, 2);
    localViewIdMap.put(R.id.title, 3);
    localViewIdMap.put(R.id.containerCompatibility, 4);
    localViewIdMap.put(R.id.textContainerCompatibility, 5);
    localViewIdMap.put(R.id.compatibilitySignBanner, 6);
    localViewIdMap.put(R.id.textCompatibility, 7);
    localViewIdMap.put(R.id.containerTwoSign, 8);
    localViewIdMap.put(R.id.signOneIcon, 9);
    localViewIdMap.put(R.id.signTwoIcon, 10);
    localViewIdMap.put(R.id.loaderContainer, 11);
    localViewIdMap.put(R.id.rotateLoader, 12);
    localViewIdMap.put(R.id.chooseCompatibility, 13);
    localViewIdMap.put(R.id.ariesSign, 14);
    localViewIdMap.put(R.id.taurusSign, 15);
    localViewIdMap.put(R.id.geminiSign, 16);
    localViewIdMap.put(R.id.cancerSign, 17);
    localViewIdMap.put(R.id.leoSign, 18);
    localViewIdMap.put(R.id.virgoSign, 19);
    localViewIdMap.put(R.id.libraSign, 20);
    localViewIdMap.put(R.id.scorpioSign, 21);
    localViewIdMap.put(R.id.sagittariusSign, 22);
    localViewIdMap.put(R.id.capricornSign, 23);
    localViewIdMap.put(R.id.aquariusSign, 24);
    localViewIdMap.put(R.id.piscesSign, 25);
    sViewsWithIds = localViewIdMap;
  }

  public CompatibilityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 26 is the 25 mapped slots plus slot 0, and the null argument means there are no
    // included layouts to map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private CompatibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order, so aquariusSign
    // comes first from slot 24 and ariesSign second from slot 14. A cast that disagrees with the
    // inflated view's class throws ClassCastException while the binding is built. The 0 is the
    // count of observed local fields.
    super(bindingComponent, root, 0
        ,                 (LinearLayout) bindings[24]
        ,                 (LinearLayout) bindings[14]
        ,                 (FrameLayout) bindings[2]
        ,                 (LinearLayout) bindings[17]
        ,                 (LinearLayout) bindings[23]
        ,                 (ConstraintLayout) bindings[13]
        ,                 (FrameLayout) bindings[6]
        ,                 (RelativeLayout) bindings[1]
        ,                 (ConstraintLayout) bindings[4]
        ,                 (LinearLayout) bindings[8]
        ,                 (LinearLayout) bindings[16]
        ,                 (LinearLayout) bindings[18]
        ,                 (LinearLayout) bindings[20]
        ,                 (ConstraintLayout) bindings[11]
        ,                 (LinearLayout) bindings[25]
        ,                 (ImageView) bindings[12]
        ,                 (LinearLayout) bindings[22]
        ,                 (LinearLayout) bindings[21]
        ,                 (ImageView) bindings[9]
        ,                 (ImageView) bindings[10]
        ,                 (LinearLayout) bindings[15]
        ,                 (TextView) bindings[7]
        ,                 (RelativeLayout) bindings[5]
        ,                 (TextView) bindings[3]
        ,                 (LinearLayout) bindings[19]
        );
    ((ScrollView) bindings[0]).setTag(null);
    // The slot-0 ScrollView's plain tag was cleared just above, and the binding is stored under
    // R.id.dataBinding, the key the data binding library uses to find a binding from its root
    // view. invalidateAll comes last so the first rebind is queued only after every field is set.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This runs after the field initializer has set all 64 bits, so a new binding reads 1 here
        // until the scheduled rebind clears it.
        mDirtyFlags = 0x1L;
    }
    // requestRebind asks ViewDataBinding to schedule executeBindings; it does not bind anything on
    // this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the all-ones initial value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view receives a value here. Clearing the flag is the whole rebind, and
        // hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

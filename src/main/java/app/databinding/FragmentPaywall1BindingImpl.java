/*
 * Builds the first paywall screen's binding from an inflated root. A static map assigns sixteen
 * view ids to slots 1 to 16, mapBindings fills a 17-slot array from the view tree, and the private
 * constructor casts each slot and passes it to FragmentPaywall1Binding in that class's parameter
 * order. With no variables to bind, mDirtyFlags alone tracks the rebind state that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class FragmentPaywall1BindingImpl extends FragmentPaywall1Binding {

  /**
   * Slot 0 is absent from this map; the constructor reads it as the root ConstraintLayout.
   */
  public static final SparseIntArray viewIdMap;

  static {
    final SparseIntArray localViewIdMap = new SparseIntArray();
    localViewIdMap.put(R.id.paywallDiscountImg, 1);
    localViewIdMap.put(R.id.paywallTimerBlock, 2);
    localViewIdMap.put(R.id.paywallTimerHour, 3);
    localViewIdMap.put(R.id.paywallTimerHourPoint, 4);
    localViewIdMap.put(R.id.paywallTimerMin, 5);
    localViewIdMap.put(R.id.paywallTimerSecPoint, 6);
    localViewIdMap.put(R.id.paywallTimerSec, 7);
    localViewIdMap.put(R.id.paywallPriceBlock, 8);
    localViewIdMap.put(R.id.priceOnly, 9);
    localViewIdMap.put(R.id.priceOld, 10);
    localViewIdMap.put(R.id.priceSplit, 11);
    localViewIdMap.put(R.id.priceNew, 12);
    localViewIdMap.put(R.id.paywallBtn, 13);
    localViewIdMap.put(R.id.paywallHeaderContainer, 14);
    localViewIdMap.put(R.id.paywallClose, 15);
    localViewIdMap.put(R.id.paywallTitle, 16);
    viewIdMap = localViewIdMap;
  }

  public FragmentPaywall1BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 17 covers slots 0 to 16, so an id given index 17 would also need this size raised
    // to 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
  }

  private FragmentPaywall1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots appear out of numeric order because they follow the parameter list: paywallBtn
    // from slot 13 is second and paywallClose from slot 15 third. Each cast must match the
    // layout's view or construction throws ClassCastException.
    super(bindingComponent, root, 0
        ,                 (ConstraintLayout) bindings[0]
        ,                 (Button) bindings[13]
        ,                 (ImageView) bindings[15]
        ,                 (FrameLayout) bindings[1]
        ,                 (ConstraintLayout) bindings[14]
        ,                 (ConstraintLayout) bindings[8]
        ,                 (ConstraintLayout) bindings[2]
        ,                 (TextView) bindings[3]
        ,                 (TextView) bindings[4]
        ,                 (TextView) bindings[5]
        ,                 (TextView) bindings[7]
        ,                 (TextView) bindings[6]
        ,                 (TextView) bindings[16]
        ,                 (TextView) bindings[12]
        ,                 (TextView) bindings[10]
        ,                 (TextView) bindings[9]
        ,                 (TextView) bindings[11]
        );
    // rootLayout was assigned from slot 0 by the super call, so it can be dereferenced here.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This call is last, so the scheduled rebind sees a fully built binding. It also replaces the
    // all-ones initial dirty value with 1.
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
  public void executeBindings() {
    synchronized(this) {
        // Clears the pending state without touching any view, because this layout has no bound
        // expressions.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

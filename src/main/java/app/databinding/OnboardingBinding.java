/*
 * Creates the onboarding screen's binding. Eighteen view ids map to slots 1 to 18, mapBindings
 * fills a 19-slot array from the root view, and the private constructor casts the slots to
 * ScrollView, ConstraintLayout, TextView, Button and AppCompatImageView and passes them to
 * OnboardingBindingBase. The binding binds no variables, so invalidateAll, hasPendingBindings and
 * executeBindings share only mDirtyFlags, which construction leaves at 1 until the first rebind
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class OnboardingBinding extends OnboardingBindingBase {

  /**
   * This map pairs each of the four pointer images with its text, giving pointer 1 slot 5 and its
   * text slot 6 up to pointer 4 at slot 11 and its text at slot 12. Slot 0 is not listed; the
   * constructor casts it to ScrollView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    final SparseIntArray localViewIdMap = new SparseIntArray();
    localViewIdMap.put(R.id.onboardingShine, 1);
    localViewIdMap.put(R.id.onboardingIcon, 2);
    localViewIdMap.put(R.id.onboardingTitle, 3);
    localViewIdMap.put(R.id.onboardingContainer, 4);
    localViewIdMap.put(R.id.onboardingContainerPointer1, 5);
    localViewIdMap.put(R.id.onboardingContainerText1, 6);
    localViewIdMap.put(R.id.onboardingContainerPointer2, 7);
    localViewIdMap.put(R.id.onboardingContainerText2, 8);
    localViewIdMap.put(R.id.onboardingContainerPointer3, 9);
    localViewIdMap.put(R.id.onboardingContainerText3, 10);
    localViewIdMap.put(R.id.onboardingContainerPointer4, 11);
    localViewIdMap.put(R.id.onboardingContainerText4, 12);
    localViewIdMap.put(R.id.onboardingPoints, 13);
    localViewIdMap.put(R.id.onboardingPoint1, 14);
    localViewIdMap.put(R.id.onboardingPoint2, 15);
    localViewIdMap.put(R.id.onboardingPoint3, 16);
    localViewIdMap.put(R.id.onboardingPoint4, 17);
    localViewIdMap.put(R.id.onboardingNext, 18);
    sViewsWithIds = localViewIdMap;
  }

  public OnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 19 is the eighteen mapped slots plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow OnboardingBindingBase's parameter order. Slot 4 comes first, then the
    // pointers from slots 5, 7, 9 and 11, then their texts from slots 6, 8, 10 and 12, and slot 0
    // goes near the end as the ScrollView.
    super(bindingComponent, root, 0
        ,                 (ConstraintLayout) bindings[4]
        ,                 (AppCompatImageView) bindings[5]
        ,                 (AppCompatImageView) bindings[7]
        ,                 (AppCompatImageView) bindings[9]
        ,                 (AppCompatImageView) bindings[11]
        ,                 (TextView) bindings[6]
        ,                 (TextView) bindings[8]
        ,                 (TextView) bindings[10]
        ,                 (TextView) bindings[12]
        ,                 (AppCompatImageView) bindings[2]
        ,                 (Button) bindings[18]
        ,                 (AppCompatImageView) bindings[14]
        ,                 (AppCompatImageView) bindings[15]
        ,                 (AppCompatImageView) bindings[16]
        ,                 (AppCompatImageView) bindings[17]
        ,                 (ConstraintLayout) bindings[13]
        ,                 (ScrollView) bindings[0]
        ,                 (AppCompatImageView) bindings[1]
        ,                 (TextView) bindings[3]
        );
    // The tag of the inherited contentScroll view is cleared before root stores this binding under
    // R.id.dataBinding.
    this.contentScroll.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // After the field initializer set every bit, this call leaves the flags at 1 and schedules the
    // first rebind.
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
        // Any nonzero value counts as pending, so this returns true from construction until
        // executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view is written; resetting the flag is the entire rebind for this layout.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

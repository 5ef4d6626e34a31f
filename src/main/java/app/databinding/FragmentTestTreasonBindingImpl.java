package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

/**
 * Binding for a layout that includes test_creator. Every refresh, dirty check and reset here also
 * reaches the included binding.
 */
public class FragmentTestTreasonBindingImpl
  extends FragmentTestTreasonBinding
{
  /**
   * Describes the included layout so mapBindings() can inflate it and store its binding in the array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewIds;
  /**
   * The constructor's invalidateAll() replaces this with 2, so -1 matters only before that call.
   */
  public long mDirtyFlags = -1L;
  
  /**
   * The include table has 5 slots, matching the view count passed to mapBindings(); only slot 1 is filled.
   */
  static
  {
    // The view at index 1 includes the test_creator layout, bound at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.layouts[1] = new String[] { "test_creator" };
    sIncludes.indexes[1] = new int[] { 2 };
    sIncludes.layoutIds[1] = new int[] { R.layout.test_creator };
    sViewIds = new SparseIntArray();
    // Indices 3 and 4 follow the include at 2, so mapped views never collide with it.
    sViewIds.put(R.id.backContainer, 3);
    sViewIds.put(R.id.title, 4);
  }
  
  public FragmentTestTreasonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
  {
    // Five slots: the root at 0, then 1 and 2 for the include, then 3 and 4 for the mapped views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewIds));
  }
  
  private FragmentTestTreasonBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Local field count is 1, unlike the other bindings, because it observes the included binding.
    super(bindingComponent, view, 1, (FrameLayout) bindings[3], (ConstraintLayout) bindings[0], (QuestionsLoaderBinding) bindings[2], (TextView) bindings[4]);
    // Plain tags are cleared on the root and on the view at index 1. The binding itself is stored
    // under the keyed tag below.
    this.rootContainer.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Link the included binding back to this one.
    ViewDataBinding includedBinding = this.testCreatorInclude;
    if (includedBinding != null) {
      // Gives the included binding a reference back to this one; the null check covers a layout
      // where the include was not found.
      includedBinding.mContainingBinding = this;
    }
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
    // The included binding is reset outside the lock so the two bindings never hold each other's
    // locks at once.
    executeBindingsOn(this.testCreatorInclude);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Dirty if either this binding or the included one has pending work.
    if (this.testCreatorInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 1 is set rather than bit 0, with the included binding refreshed too before this one
      // requests its own rebind.
      this.mDirtyFlags = 2L;
    }
    // This requires testCreatorInclude to be non-null, as hasPendingBindings() does too.
    this.testCreatorInclude.invalidateAll();
    requestRebind();
  }
}

/*
 * Concrete binding for the modal layout. mapBindings fills a 12-slot array using sViewsWithIds,
 * and the private constructor passes the slots to FragmentModalRunaInstallBinding, clears the
 * root's tag, tags the root with this binding and requests the first rebind. mDirtyFlags records
 * pending work and is read and written under the instance lock by executeBindings(),
 * hasPendingBindings() and invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

public class FragmentModalRunaInstallBindingImpl
  extends FragmentModalRunaInstallBinding
{
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  public FragmentModalRunaInstallBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
  {
    // 12 slots: the map uses 1 to 11, and slot 0 holds the root, which is only tag-cleared below
    // rather than passed to the superclass.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
  }
  
  private FragmentModalRunaInstallBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Arguments follow the superclass parameter order: the home group (6-8), homelocked (3-5),
    // locked (9-11), then runaClose at 2 and title at 1.
    super(bindingComponent, view, 0, (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[7],
        (TextView) bindings[8], (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[4],
        (TextView) bindings[5], (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[10],
        (TextView) bindings[11], (AppCompatImageView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Must be set before invalidateAll() so the first refresh runs on a complete binding.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // The layout binds no variables, so this pass only clears the pending flag.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True for -1 before the first invalidateAll() and for 1 after it.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    // Runs outside the synchronized block, so the lock is not held while scheduling.
    requestRebind();
  }
  
  // Maps view ids to their index in the bindings array.
  static
  {
    sViewsWithIds = new SparseIntArray();
    // Trace: R.id.runaClose maps to 2, so bindings[2] is cast to AppCompatImageView and stored in
    // the runaClose field.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.runaClose, 2);
    sViewsWithIds.put(R.id.homelocked, 3);
    sViewsWithIds.put(R.id.homelockedImage, 4);
    sViewsWithIds.put(R.id.homelockedTitle, 5);
    sViewsWithIds.put(R.id.home, 6);
    sViewsWithIds.put(R.id.homeImage, 7);
    sViewsWithIds.put(R.id.homeTitle, 8);
    sViewsWithIds.put(R.id.locked, 9);
    sViewsWithIds.put(R.id.lockedImage, 10);
    sViewsWithIds.put(R.id.lockedTitle, 11);
  }
}

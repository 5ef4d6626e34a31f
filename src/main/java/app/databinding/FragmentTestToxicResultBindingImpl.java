/*
 * Binding for the toxic-test result layout. mapBindings fills an 18-slot array from sViewIds; the
 * constructor casts the slots into the superclass, clears the tag on resultRoot, tags the root
 * view with the binding and requests a rebind. mDirtyFlags goes from -1 to 1 in invalidateAll()
 * and to 0 in executeBindings(), always under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

public class FragmentTestToxicResultBindingImpl
  extends FragmentTestToxicResultBinding
{
  public static final SparseIntArray sViewIds;
  public long mDirtyFlags = -1L;
  
  public FragmentTestToxicResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
  {
    // 18 slots: ids fill 1 to 17 and slot 0 holds the root ConstraintLayout.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewIds));
  }
  
  private FragmentTestToxicResultBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Casts must match the layout's widget types or construction throws ClassCastException. The
    // root at bindings[0] is the second argument, after the backContainer FrameLayout at slot 2.
    super(bindingComponent, view, 0, (FrameLayout) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[17],
        (TextView) bindings[16], (TextView) bindings[15], (LinearLayoutCompat) bindings[8],
        (LinearLayoutCompat) bindings[9], (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[11],
        (ConstraintLayout) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[14],
        (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[12],
        (LinearLayoutCompat) bindings[13], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[5]);
    resultRoot.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules the first rebind.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Only the flag changes; no views are updated.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // The initial -1 also counts as dirty, so hasPendingBindings() is true until executeBindings() runs.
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
      // Bit 0 is the only flag these methods set.
      this.mDirtyFlags = 1L;
    }
    // Called after the lock is released.
    requestRebind();
  }
  
  // Maps view ids to their index in the bindings array.
  static
  {
    // Each container id is followed by its star container in the next slot (wed 4/5, sex 6/7, happ
    // 8/9, harm 10/11, underst 12/13). Trace: R.id.fullText maps to 15, which the constructor
    // casts to TextView as the superclass's fifth argument.
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.header, 1);
    sViewIds.put(R.id.backContainer, 2);
    sViewIds.put(R.id.names, 3);
    sViewIds.put(R.id.wedContainer, 4);
    sViewIds.put(R.id.wedStarsContainer, 5);
    sViewIds.put(R.id.sexContainer, 6);
    sViewIds.put(R.id.sexStarsContainer, 7);
    sViewIds.put(R.id.happContainer, 8);
    sViewIds.put(R.id.happStarsContainer, 9);
    sViewIds.put(R.id.harmContainer, 10);
    sViewIds.put(R.id.harmStarsContainer, 11);
    sViewIds.put(R.id.understContainer, 12);
    sViewIds.put(R.id.understStarsContainer, 13);
    sViewIds.put(R.id.resultContainer, 14);
    sViewIds.put(R.id.fullText, 15);
    sViewIds.put(R.id.expertAdviceTitle, 16);
    sViewIds.put(R.id.expertAdviceText, 17);
  }
}

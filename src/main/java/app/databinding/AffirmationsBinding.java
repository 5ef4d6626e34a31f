/*
 * Binds the affirmations screen layout to a binding object. The public constructor has mapBindings
 * walk the inflated view tree into a 51-slot array, guided by the static id-to-slot map. The
 * private constructor casts each slot to its widget type, hands it to the superclass, tags the
 * root view with the binding and calls invalidateAll(). invalidateAll() sets mDirtyFlags and
 * schedules a rebind. executeBindings() later clears the flags, and hasPendingBindings() reports
 * whether that has happened; all three methods touch mDirtyFlags only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

public class AffirmationsBinding
  extends AbstractCardsBinding
{
  /**
   * Filled once in the static block at class initialisation, before any constructor can pass it to
   * mapBindings; keys are layout view ids, values are array slots 1 through 50.
   */
  public static final SparseIntArray sAffirmationsViewIds;
  /**
   * -1 marks every bit dirty until the first executeBindings().
   */
  public long mDirtyFlags = -1L;
  
  public AffirmationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
  {
    // 51 is one more than the highest slot in the map, because slot 0 is not in the map and is
    // filled separately; a mapped slot above 50 would not fit the array.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 51, null, sAffirmationsViewIds));
  }
  
  private AffirmationsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Each cast must match the widget type the layout has at that slot, or construction fails with
    // ClassCastException; a slot mapBindings left empty arrives as null. Arguments follow the
    // superclass parameter order, not slot order: the health group (39-50) first, then love
    // (15-26), then wealth (27-38), then slots 0 to 14 in mixed order.
    super(bindingComponent, view, 0, (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[46],
        (TextView) bindings[48], (ConstraintLayout) bindings[44], (TextView) bindings[45], (Button) bindings[47],
        (Button) bindings[43], (ConstraintLayout) bindings[39], (TextView) bindings[49],
        (AppCompatImageView) bindings[50], (ConstraintLayout) bindings[40], (TextView) bindings[41],
        (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[22], (TextView) bindings[24],
        (ConstraintLayout) bindings[20], (TextView) bindings[21], (Button) bindings[23], (Button) bindings[19],
        (ConstraintLayout) bindings[15], (TextView) bindings[25], (AppCompatImageView) bindings[26],
        (ConstraintLayout) bindings[16], (TextView) bindings[17], (ConstraintLayout) bindings[30],
        (ConstraintLayout) bindings[34], (TextView) bindings[36], (ConstraintLayout) bindings[32],
        (TextView) bindings[33], (Button) bindings[35], (Button) bindings[31], (ConstraintLayout) bindings[27],
        (TextView) bindings[37], (AppCompatImageView) bindings[38], (ConstraintLayout) bindings[28],
        (TextView) bindings[29], (FrameLayout) bindings[1], (ConstraintLayout) bindings[0],
        (LinearLayout) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8],
        (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[12],
        (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[4]);
    affirmationsRoot.setTag(null);
    // Stores the binding on the root view under R.id.dataBinding so it can be looked up from the
    // view, before invalidateAll() schedules the first rebind.
    view.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 1 and requests the first rebind, so hasPendingBindings() stays
    // true until executeBindings() runs.
    invalidateAll();
  }
  
  /**
   * No variables are bound here, so the pass updates no views and only marks the binding clean.
   */
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Resetting under the lock keeps executeBindings() and hasPendingBindings() consistent across threads.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  /**
   * Any nonzero value counts as pending, whether -1 from construction or 1 from invalidateAll();
   * only executeBindings() brings it back to 0.
   */
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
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
      // Overwritten rather than OR-ed, which is equivalent here because bit 0 is the only flag
      // these methods set.
      this.mDirtyFlags = 1L;
    }
    // Called after the synchronized block ends, so the instance lock is not held while the rebind
    // is scheduled.
    requestRebind();
  }
  
  // Maps view ids to their index in the bindings array.
  static
  {
    // A repeated id would overwrite its earlier slot and leave that slot null. Trace:
    // R.id.affirmationsHealthBlock maps to 42, so mapBindings stores that view at bindings[42],
    // which the constructor casts to ConstraintLayout as the superclass's first argument.
    sAffirmationsViewIds = new SparseIntArray();
    sAffirmationsViewIds.put(R.id.backContainer, 1);
    sAffirmationsViewIds.put(R.id.containerTitle, 2);
    sAffirmationsViewIds.put(R.id.imgBtnAffirmations, 3);
    sAffirmationsViewIds.put(R.id.titleBtnAffirmations, 4);
    // Slots 5 to 14 hold the same ten paywallNoAds ids, in the same order, that
    // HoroscopeMainBinding maps at 48 to 57.
    sAffirmationsViewIds.put(R.id.paywallNoAds, 5);
    sAffirmationsViewIds.put(R.id.paywallNoAdsBlock, 6);
    sAffirmationsViewIds.put(R.id.paywallNoAdsTimer, 7);
    sAffirmationsViewIds.put(R.id.paywallNoAdsTimerBlock, 8);
    sAffirmationsViewIds.put(R.id.paywallNoAdsTimerLabel, 9);
    sAffirmationsViewIds.put(R.id.paywallNoAdsTimerHour, 10);
    sAffirmationsViewIds.put(R.id.paywallNoAdsTimerHourPoint, 11);
    sAffirmationsViewIds.put(R.id.paywallNoAdsTimerMin, 12);
    sAffirmationsViewIds.put(R.id.paywallNoAdsTimerSecPoint, 13);
    sAffirmationsViewIds.put(R.id.paywallNoAdsTimerSec, 14);
    // Slots 15 to 26 form the love group; wealth (27-38) and health (39-50) repeat the same twelve
    // ids in the same order.
    sAffirmationsViewIds.put(R.id.affirmationsLoveContainer, 15);
    sAffirmationsViewIds.put(R.id.affirmationsLoveTitle, 16);
    sAffirmationsViewIds.put(R.id.affirmationsLoveToday, 17);
    sAffirmationsViewIds.put(R.id.affirmationsLoveBlock, 18);
    sAffirmationsViewIds.put(R.id.affirmationsLoveBtnStart, 19);
    sAffirmationsViewIds.put(R.id.affirmationsLoveBlockContent, 20);
    sAffirmationsViewIds.put(R.id.affirmationsLoveBlockCounter, 21);
    sAffirmationsViewIds.put(R.id.affirmationsLoveBlockContainer, 22);
    sAffirmationsViewIds.put(R.id.affirmationsLoveBtnGet, 23);
    sAffirmationsViewIds.put(R.id.affirmationsLoveBlockContainerText, 24);
    sAffirmationsViewIds.put(R.id.affirmationsLoveCyclesPerformed, 25);
    sAffirmationsViewIds.put(R.id.affirmationsLoveImage, 26);
    sAffirmationsViewIds.put(R.id.affirmationsWealthContainer, 27);
    sAffirmationsViewIds.put(R.id.affirmationsWealthTitle, 28);
    sAffirmationsViewIds.put(R.id.affirmationsWealthToday, 29);
    sAffirmationsViewIds.put(R.id.affirmationsWealthBlock, 30);
    sAffirmationsViewIds.put(R.id.affirmationsWealthBtnStart, 31);
    sAffirmationsViewIds.put(R.id.affirmationsWealthBlockContent, 32);
    sAffirmationsViewIds.put(R.id.affirmationsWealthBlockCounter, 33);
    sAffirmationsViewIds.put(R.id.affirmationsWealthBlockContainer, 34);
    sAffirmationsViewIds.put(R.id.affirmationsWealthBtnGet, 35);
    sAffirmationsViewIds.put(R.id.affirmationsWealthBlockContainerText, 36);
    sAffirmationsViewIds.put(R.id.affirmationsWealthCyclesPerformed, 37);
    sAffirmationsViewIds.put(R.id.affirmationsWealthImage, 38);
    sAffirmationsViewIds.put(R.id.affirmationsHealthContainer, 39);
    sAffirmationsViewIds.put(R.id.affirmationsHealthTitle, 40);
    sAffirmationsViewIds.put(R.id.affirmationsHealthToday, 41);
    sAffirmationsViewIds.put(R.id.affirmationsHealthBlock, 42);
    sAffirmationsViewIds.put(R.id.affirmationsHealthBtnStart, 43);
    sAffirmationsViewIds.put(R.id.affirmationsHealthBlockContent, 44);
    sAffirmationsViewIds.put(R.id.affirmationsHealthBlockCounter, 45);
    sAffirmationsViewIds.put(R.id.affirmationsHealthBlockContainer, 46);
    sAffirmationsViewIds.put(R.id.affirmationsHealthBtnGet, 47);
    sAffirmationsViewIds.put(R.id.affirmationsHealthBlockContainerText, 48);
    sAffirmationsViewIds.put(R.id.affirmationsHealthCyclesPerformed, 49);
    sAffirmationsViewIds.put(R.id.affirmationsHealthImage, 50);
  }
}

/*
 * Binds the main horoscope screen layout. mapBindings fills a 58-slot array from the static id
 * map, and the private constructor passes slots 1 to 57 to the superclass, clears the tag on the
 * ScrollView root at slot 0, tags the root with this binding and calls invalidateAll(). That sets
 * mDirtyFlags to 1 and schedules a rebind. executeBindings() resets the flags to 0, and
 * hasPendingBindings() reports any nonzero value.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

public class HoroscopeMainBinding
  extends AbstractHoroscopeScreenBinding
{
  /**
   * Filled in the static block when the class initialises, so it is ready before the public
   * constructor hands it to mapBindings.
   */
  public static final SparseIntArray sHoroscopeViewIds;
  /**
   * Starts at all bits set so the binding counts as dirty before invalidateAll() runs; only bit 0 is ever set
   * again afterwards.
   */
  public long mDirtyFlags = -1L;
  
  public HoroscopeMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view)
  {
    // 58 slots: the map assigns 1 to 57, and slot 0 is the root ScrollView.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 58, null, sHoroscopeViewIds));
  }
  
  private HoroscopeMainBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    // Arguments follow the superclass parameter order, starting with btnAffirmations at slot 19.
    // All 57 mapped slots appear exactly once, and the root at slot 0 is not among them. Each cast
    // must match the layout's widget type or construction throws ClassCastException.
    super(bindingComponent, view, 0, (ConstraintLayout) bindings[19], (FrameLayout) bindings[22], (TextView) bindings[23],
        (RelativeLayout) bindings[33], (FrameLayout) bindings[36], (RelativeLayout) bindings[29], (FrameLayout) bindings[32],
        (ConstraintLayout) bindings[24], (FrameLayout) bindings[27], (TextView) bindings[28], (TextView) bindings[44],
        (LinearLayout) bindings[6], (FrameLayout) bindings[4], (TextView) bindings[41], (ConstraintLayout) bindings[1],
        (TextView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[45], (ImageView) bindings[42],
        (ImageView) bindings[39], (ImageView) bindings[20], (ImageView) bindings[34], (ImageView) bindings[30],
        (ImageView) bindings[25], (TextView) bindings[38], (TextView) bindings[5], (TextView) bindings[46],
        (TextView) bindings[43], (TextView) bindings[40], (ConstraintLayout) bindings[48], (ConstraintLayout) bindings[49],
        (ConstraintLayout) bindings[50], (ConstraintLayout) bindings[51], (TextView) bindings[53], (TextView) bindings[54],
        (TextView) bindings[52], (TextView) bindings[55], (TextView) bindings[57], (TextView) bindings[56],
        (LinearLayout) bindings[47], (TextView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[2],
        (ImageView) bindings[3], (TextView) bindings[14], (ImageView) bindings[15], (TextView) bindings[21],
        (TextView) bindings[35], (TextView) bindings[31], (TextView) bindings[26], (TextView) bindings[7],
        (TextView) bindings[37], (TextView) bindings[17], (TextView) bindings[18], (ConstraintLayout) bindings[16],
        (TextView) bindings[12], (ImageView) bindings[13]);
    ((ScrollView) bindings[0]).setTag(null);
    // Tagging the root view lets the binding be found again from the view; it must happen before
    // invalidateAll() so the first refresh sees a fully built object.
    view.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 1 and schedules the first rebind.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    // The flag is read and written under the same lock so hasPendingBindings() never sees a half-done reset.
    synchronized (this)
    {
      // No variables are bound, so clearing the flag is the whole pass.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Stays true from construction until executeBindings() resets the flag.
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
      // Overwrites rather than ORs, which is the same here since bit 0 is the only flag set.
      this.mDirtyFlags = 1L;
    }
    // Requested after the lock is released, so scheduling never runs while holding this binding's
    // monitor.
    requestRebind();
  }
  
  // Maps view ids to their index in the bindings array.
  static
  {
    // A repeated id would overwrite its earlier slot. Trace: R.id.btnAffirmations maps to 19, so
    // bindings[19] becomes the superclass's first argument as a ConstraintLayout.
    sHoroscopeViewIds = new SparseIntArray();
    sHoroscopeViewIds.put(R.id.header, 1);
    sHoroscopeViewIds.put(R.id.signContainer, 2);
    sHoroscopeViewIds.put(R.id.signIcon, 3);
    sHoroscopeViewIds.put(R.id.containerNameSign, 4);
    sHoroscopeViewIds.put(R.id.nameSign, 5);
    sHoroscopeViewIds.put(R.id.containerInfoSign, 6);
    sHoroscopeViewIds.put(R.id.today, 7);
    sHoroscopeViewIds.put(R.id.sex, 8);
    sHoroscopeViewIds.put(R.id.sexImg, 9);
    sHoroscopeViewIds.put(R.id.hustle, 10);
    sHoroscopeViewIds.put(R.id.hustleImg, 11);
    sHoroscopeViewIds.put(R.id.vibe, 12);
    sHoroscopeViewIds.put(R.id.vibeImg, 13);
    sHoroscopeViewIds.put(R.id.success, 14);
    sHoroscopeViewIds.put(R.id.successImg, 15);
    sHoroscopeViewIds.put(R.id.todayTipContainer, 16);
    sHoroscopeViewIds.put(R.id.todayTip, 17);
    sHoroscopeViewIds.put(R.id.todayTipBody, 18);
    // The affirmations (19-23) and rituals (24-28) button groups each have five slots including a
    // badge label, while my-horoscope (29-32) and astro-games (33-36) have four, with no label.
    sHoroscopeViewIds.put(R.id.btnAffirmations, 19);
    sHoroscopeViewIds.put(R.id.imgBtnAffirmations, 20);
    sHoroscopeViewIds.put(R.id.titleBtnAffirmations, 21);
    sHoroscopeViewIds.put(R.id.btnAffirmationsBandge, 22);
    sHoroscopeViewIds.put(R.id.btnAffirmationsBandgeLabel, 23);
    sHoroscopeViewIds.put(R.id.btnRituals, 24);
    sHoroscopeViewIds.put(R.id.imgBtnRituals, 25);
    sHoroscopeViewIds.put(R.id.titleBtnRituals, 26);
    sHoroscopeViewIds.put(R.id.btnRitualsBandge, 27);
    sHoroscopeViewIds.put(R.id.btnRitualsBandgeLabel, 28);
    sHoroscopeViewIds.put(R.id.btnMyHoroscope, 29);
    sHoroscopeViewIds.put(R.id.imgBtnMyHoroscope, 30);
    sHoroscopeViewIds.put(R.id.titleBtnMyHoroscope, 31);
    sHoroscopeViewIds.put(R.id.btnMyHoroscopeBandge, 32);
    sHoroscopeViewIds.put(R.id.btnAstroGames, 33);
    sHoroscopeViewIds.put(R.id.imgBtnAstroGames, 34);
    sHoroscopeViewIds.put(R.id.titleBtnAstroGames, 35);
    sHoroscopeViewIds.put(R.id.btnAstroGamesBandge, 36);
    sHoroscopeViewIds.put(R.id.todayMatches, 37);
    // Slots 38 to 46 are three rows of three (love, friendship, career), each with a text, a sign
    // icon and a sign name.
    sHoroscopeViewIds.put(R.id.love, 38);
    sHoroscopeViewIds.put(R.id.iconSignLove, 39);
    sHoroscopeViewIds.put(R.id.nameSignLove, 40);
    sHoroscopeViewIds.put(R.id.friendship, 41);
    sHoroscopeViewIds.put(R.id.iconSignFriendship, 42);
    sHoroscopeViewIds.put(R.id.nameSignFriendship, 43);
    sHoroscopeViewIds.put(R.id.career, 44);
    sHoroscopeViewIds.put(R.id.iconSignCareer, 45);
    sHoroscopeViewIds.put(R.id.nameSignCareer, 46);
    sHoroscopeViewIds.put(R.id.settingsContainer, 47);
    sHoroscopeViewIds.put(R.id.paywallNoAds, 48);
    sHoroscopeViewIds.put(R.id.paywallNoAdsBlock, 49);
    sHoroscopeViewIds.put(R.id.paywallNoAdsTimer, 50);
    sHoroscopeViewIds.put(R.id.paywallNoAdsTimerBlock, 51);
    sHoroscopeViewIds.put(R.id.paywallNoAdsTimerLabel, 52);
    sHoroscopeViewIds.put(R.id.paywallNoAdsTimerHour, 53);
    sHoroscopeViewIds.put(R.id.paywallNoAdsTimerHourPoint, 54);
    sHoroscopeViewIds.put(R.id.paywallNoAdsTimerMin, 55);
    sHoroscopeViewIds.put(R.id.paywallNoAdsTimerSecPoint, 56);
    sHoroscopeViewIds.put(R.id.paywallNoAdsTimerSec, 57);
  }
}

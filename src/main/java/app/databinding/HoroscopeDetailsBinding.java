/*
 * Declares the horoscope details binding, which holds its views in public final fields that
 * callers reach directly. Several views are exposed under two names: luckFrame and each period
 * button frame and text are also assigned to a second field, so both fields refer to one view. The
 * constructor stores twenty-two of the twenty-eight views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for horoscope details. containerTitle, filterContainer, iconTitle, periodLine1 and title are
 * accepted but not stored.
 */
public abstract class HoroscopeDetailsBinding extends ViewDataBinding {
  public final FrameLayout backContainer;

  public final ConstraintLayout root;

  public final TextView contentThisHoroscope;

  public final TextView filterCareer;

  public final TextView filterDaily;

  public final TextView filterHealth;

  public final TextView filterLove;

  public final TextView filterMoney;

  public final FrameLayout luckFrame;
  /**
   * Assigned the same luckFrame argument, so horoscopeBanner and luckFrame are one view, and any
   * change made through either field shows on that single view.
   */
  public final FrameLayout horoscopeBanner;

  public final FrameLayout monthlyBtn;
  /**
   * monthFrame is the monthlyBtn view under another name; the Frame fields for today, tomorrow,
   * week, year and yesterday pair with their Btn views in the same way.
   */
  public final FrameLayout monthFrame;

  public final TextView monthlyBtnText;
  /**
   * Likewise monthText is the monthlyBtnText view, and each other period's Text field is that
   * period's BtnText view.
   */
  public final TextView monthText;

  public final TextView titleThisHoroscope;

  public final FrameLayout todayBtn;
  public final FrameLayout todayFrame;

  public final TextView todayBtnText;
  public final TextView todayText;

  public final FrameLayout tomorrowBtn;
  public final FrameLayout tomorrowFrame;

  public final TextView tomorrowBtnText;
  public final TextView tomorrowText;

  public final FrameLayout weeklyBtn;
  public final FrameLayout weekFrame;

  public final TextView weeklyBtnText;
  public final TextView weekText;

  public final FrameLayout yearBtn;
  public final FrameLayout yearFrame;

  public final TextView yearBtnText;
  public final TextView yearText;

  public final FrameLayout yesterdayBtn;
  public final FrameLayout yesterdayFrame;

  public final TextView yesterdayBtnText;
  public final TextView yesterdayText;

  /**
   * Besides the views named in the class comment, periodLine2 is also accepted without being
   * stored; arguments are positional, so swapping two views of the same type, such as two
   * TextViews, compiles but binds the wrong view.
   */
  public HoroscopeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backContainer, ConstraintLayout root, RelativeLayout containerTitle,
      TextView contentThisHoroscope, TextView filterCareer, LinearLayout filterContainer, TextView filterDaily,
      TextView filterHealth, TextView filterLove, TextView filterMoney, FrameLayout luckFrame,
      ImageView iconTitle, FrameLayout monthlyBtn, TextView monthlyBtnText,
      LinearLayout periodLine1, LinearLayout periodLine2, TextView title,
      TextView titleThisHoroscope, FrameLayout todayBtn, TextView todayBtnText,
      FrameLayout tomorrowBtn, TextView tomorrowBtnText, FrameLayout weeklyBtn,
      TextView weeklyBtnText, FrameLayout yearBtn, TextView yearBtnText,
      FrameLayout yesterdayBtn, TextView yesterdayBtnText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    // root keeps the ConstraintLayout argument in addition to the View _root that is handed to
    // ViewDataBinding.
    this.root = root;
    this.contentThisHoroscope = contentThisHoroscope;
    this.filterCareer = filterCareer;
    this.filterDaily = filterDaily;
    this.filterHealth = filterHealth;
    this.filterLove = filterLove;
    this.filterMoney = filterMoney;
    this.luckFrame = luckFrame;
    this.horoscopeBanner = luckFrame;
    this.monthlyBtn = monthlyBtn;
    this.monthFrame = monthlyBtn;
    this.monthlyBtnText = monthlyBtnText;
    this.monthText = monthlyBtnText;
    this.titleThisHoroscope = titleThisHoroscope;
    this.todayBtn = todayBtn;
    this.todayFrame = todayBtn;
    this.todayBtnText = todayBtnText;
    this.todayText = todayBtnText;
    this.tomorrowBtn = tomorrowBtn;
    this.tomorrowFrame = tomorrowBtn;
    this.tomorrowBtnText = tomorrowBtnText;
    this.tomorrowText = tomorrowBtnText;
    this.weeklyBtn = weeklyBtn;
    this.weekFrame = weeklyBtn;
    this.weeklyBtnText = weeklyBtnText;
    this.weekText = weeklyBtnText;
    this.yearBtn = yearBtn;
    this.yearFrame = yearBtn;
    this.yearBtnText = yearBtnText;
    this.yearText = yearBtnText;
    this.yesterdayBtn = yesterdayBtn;
    this.yesterdayFrame = yesterdayBtn;
    this.yesterdayBtnText = yesterdayBtnText;
    this.yesterdayText = yesterdayBtnText;
  }
}

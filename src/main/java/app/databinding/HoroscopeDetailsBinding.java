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
 * Binding for horoscope details. headerLayout, signRow, luckImage, healthRow and moneyLabel are
 * accepted but not stored.
 */
public abstract class HoroscopeDetailsBinding extends ViewDataBinding {
  public final FrameLayout container;

  /**
   * This field shadows the superclass root view. Implementations must qualify it with this.root.
   */
  public final ConstraintLayout root;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView signText;

  public final TextView moodText;

  public final TextView loveText;

  public final TextView workText;

  public final FrameLayout luckFrame;
  public final FrameLayout horoscopeBanner;

  public final FrameLayout healthFrame;
  public final FrameLayout monthFrame;

  public final TextView healthText;
  public final TextView monthText;

  public final TextView moneyText;

  public final FrameLayout moneyFrame;
  public final FrameLayout todayFrame;

  public final TextView adviceText;
  public final TextView todayText;

  public final FrameLayout adviceFrame;
  public final FrameLayout tomorrowFrame;

  public final TextView tipText;
  public final TextView tomorrowText;

  public final FrameLayout tipFrame;
  public final FrameLayout weekFrame;

  public final TextView colorText;
  public final TextView weekText;

  public final FrameLayout colorFrame;
  public final FrameLayout yearFrame;

  public final TextView numberText;
  public final TextView yearText;

  public final FrameLayout numberFrame;
  public final FrameLayout yesterdayFrame;

  public final TextView extraText;
  public final TextView yesterdayText;

  /**
   * Parameters are positional. Many TextView and FrameLayout arguments share a type, so the order
   * must match the implementation exactly.
   */
  public HoroscopeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout root, RelativeLayout headerLayout,
      TextView nameText, TextView dateText, LinearLayout signRow, TextView signText,
      TextView moodText, TextView loveText, TextView workText, FrameLayout luckFrame,
      ImageView luckImage, FrameLayout healthFrame, TextView healthText,
      LinearLayout healthRow, LinearLayout moneyRow, TextView moneyLabel,
      TextView moneyText, FrameLayout moneyFrame, TextView adviceText,
      FrameLayout adviceFrame, TextView tipText, FrameLayout tipFrame,
      TextView colorText, FrameLayout colorFrame, TextView numberText,
      FrameLayout numberFrame, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.root = root;
    this.nameText = nameText;
    this.dateText = dateText;
    this.signText = signText;
    this.moodText = moodText;
    this.loveText = loveText;
    this.workText = workText;
    this.luckFrame = luckFrame;
    this.horoscopeBanner = luckFrame;
    this.healthFrame = healthFrame;
    this.monthFrame = healthFrame;
    this.healthText = healthText;
    this.monthText = healthText;
    this.moneyText = moneyText;
    this.moneyFrame = moneyFrame;
    this.todayFrame = moneyFrame;
    this.adviceText = adviceText;
    this.todayText = adviceText;
    this.adviceFrame = adviceFrame;
    this.tomorrowFrame = adviceFrame;
    this.tipText = tipText;
    this.tomorrowText = tipText;
    this.tipFrame = tipFrame;
    this.weekFrame = tipFrame;
    this.colorText = colorText;
    this.weekText = colorText;
    this.colorFrame = colorFrame;
    this.yearFrame = colorFrame;
    this.numberText = numberText;
    this.yearText = numberText;
    this.numberFrame = numberFrame;
    this.yesterdayFrame = numberFrame;
    this.extraText = extraText;
    this.yesterdayText = extraText;
  }
}

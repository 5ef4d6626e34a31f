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

  public final FrameLayout healthFrame;

  public final TextView healthText;

  public final TextView moneyText;

  public final FrameLayout moneyFrame;

  public final TextView adviceText;

  public final FrameLayout adviceFrame;

  public final TextView tipText;

  public final FrameLayout tipFrame;

  public final TextView colorText;

  public final FrameLayout colorFrame;

  public final TextView numberText;

  public final FrameLayout numberFrame;

  public final TextView extraText;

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
    this.healthFrame = healthFrame;
    this.healthText = healthText;
    this.moneyText = moneyText;
    this.moneyFrame = moneyFrame;
    this.adviceText = adviceText;
    this.adviceFrame = adviceFrame;
    this.tipText = tipText;
    this.tipFrame = tipFrame;
    this.colorText = colorText;
    this.colorFrame = colorFrame;
    this.numberText = numberText;
    this.numberFrame = numberFrame;
    this.extraText = extraText;
  }
}

/*
 * Declares typed fields for nine paywall views and fills them from a constructor that a subclass
 * calls with seventeen views. The constructor keeps the root layout, the start button, the close
 * image, the discount frame, three timer texts and two price texts. DEFAULT_VALUE is a constant 0,
 * assigned once in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaywall1Binding extends ViewDataBinding {

  /**
   * This is a blank final, so Java requires the static block below to assign it exactly once
   * before the class is used.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button startButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout discountImage;

  @NonNull
  public final TextView timerHour;

  @NonNull
  public final TextView timerMinute;

  @NonNull
  public final TextView timerSecond;

  @NonNull
  public final TextView priceNew;

  @NonNull
  public final TextView priceOld;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameters carry view id names while several fields do not. For example, paywallBtn is
   * stored as startButton, paywallClose as closeButton and paywallTimerMin as timerMinute. The
   * order must match FragmentPaywall1BindingImpl's argument list, where many parameters share the
   * TextView type.
   */
  public FragmentPaywall1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Button paywallBtn, ImageView paywallClose,
      FrameLayout paywallDiscountImg, ConstraintLayout paywallHeaderContainer,
      ConstraintLayout paywallPriceBlock, ConstraintLayout paywallTimerBlock, TextView paywallTimerHour,
      TextView paywallTimerHourPoint, TextView paywallTimerMin, TextView paywallTimerSec,
      TextView paywallTimerSecPoint, TextView paywallTitle, TextView priceNew, TextView priceOld,
      TextView priceOnly, TextView priceSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.startButton = paywallBtn;
    this.closeButton = paywallClose;
    this.discountImage = paywallDiscountImg;
    this.timerHour = paywallTimerHour;
    this.timerMinute = paywallTimerMin;
    this.timerSecond = paywallTimerSec;
    this.priceNew = priceNew;
    this.priceOld = priceOld;
  }
}

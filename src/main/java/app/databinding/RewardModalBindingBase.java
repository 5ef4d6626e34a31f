/*
 * Keeps typed references to thirteen of the sixteen reward modal views that a subclass constructor
 * passes in, renaming several of them. bronze, silver and gold become bronzeCard, silverCard and
 * goldCard, modalRewardClose becomes closeButton, and the two modal texts become rewardTextOne and
 * rewardTextTwo. DEFAULT_VALUE is fixed at 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RewardModalBindingBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout bronzeCard;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout goldCard;

  @NonNull
  public final AppCompatImageView goldLock;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout discountImage;

  @NonNull
  public final FrameLayout playFrame;

  @NonNull
  public final ConstraintLayout silverCard;

  @NonNull
  public final AppCompatImageView silverLock;

  @NonNull
  public final TextView t22;

  @NonNull
  public final TextView t32;

  public final TextView rewardTextOne;

  public final TextView rewardTextTwo;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order must match RewardModalBinding's argument list, with rootLayout second
   * taking slot 0. Many parameters share ConstraintLayout or TextView, so a swap compiles and
   * binds the wrong view.
   */
  public RewardModalBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bronze, ConstraintLayout rootLayout, ConstraintLayout content,
      ConstraintLayout gold, AppCompatImageView goldLock, ImageView modalRewardClose,
      FrameLayout modalRewardDiscountImg, TextView modalRewardText1,
      TextView modalRewardText2, FrameLayout play, ConstraintLayout silver,
      AppCompatImageView silverLock, TextView t21, TextView t22, TextView t31, TextView t32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bronzeCard = bronze;
    this.rootLayout = rootLayout;
    this.goldCard = gold;
    this.goldLock = goldLock;
    this.closeButton = modalRewardClose;
    this.discountImage = modalRewardDiscountImg;
    this.rewardTextOne = modalRewardText1;
    this.rewardTextTwo = modalRewardText2;
    this.playFrame = play;
    this.silverCard = silver;
    this.silverLock = silverLock;
    this.t22 = t22;
    this.t32 = t32;
  }
}

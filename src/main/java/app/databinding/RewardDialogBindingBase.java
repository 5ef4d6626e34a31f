/*
 * Receives nineteen reward dialog views from a subclass constructor and stores three of them in
 * final fields: the root ConstraintLayout, the discount image frame and the play frame. The other
 * views reach these classes only as constructor arguments.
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

public abstract class RewardDialogBindingBase extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout discountImage;

  @NonNull
  public final FrameLayout playFrame;

  /**
   * The parameters run in alphabetical order of view id, except rootLayout, which sits third.
   * RewardDialogBinding passes slot 0 in that third position, so the order must stay in step with
   * that constructor.
   */
  public RewardDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bronze, TextView bronzeTime, ConstraintLayout rootLayout,
      ConstraintLayout content, ConstraintLayout gold, AppCompatImageView goldLock, TextView goldTime,
      ImageView modalRewardClose, FrameLayout modalRewardDiscountImg,
      TextView modalRewardText1, TextView modalRewardText2, FrameLayout play,
      ConstraintLayout silver, AppCompatImageView silverLock, TextView silverTime,
      TextView t21, TextView t22, TextView t31, TextView t32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    // The parameter modalRewardDiscountImg is stored as discountImage and play as playFrame.
    this.discountImage = modalRewardDiscountImg;
    this.playFrame = play;
  }
}

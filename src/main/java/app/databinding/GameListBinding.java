/*
 * Declares the game list binding. The constructor takes twenty-seven views in a fixed order. It
 * keeps ten of them in public final fields: the back container, the root ConstraintLayout, the
 * banner frame and the seven entry rows. The icons, the titles and containerTitle are passed in
 * but not stored.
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

public abstract class GameListBinding extends ViewDataBinding {
  public final FrameLayout backContainer;

  /**
   * Because this field is named root, the View root parameter shadows it in GameListBindingImpl's
   * constructor, so it must be reached there as this.root.
   */
  public final ConstraintLayout root;

  public final LinearLayout gameAskGenie;

  public final LinearLayout gameCardDay;

  public final LinearLayout gameFortuneCookie;

  public final FrameLayout gameListBanner;

  public final LinearLayout gameMagicBall;

  public final LinearLayout gameSignCompatibility;

  public final LinearLayout testToxicity;

  public final LinearLayout testTreason;

  /**
   * Parameter order differs from slot order, so the Impl's casts pick indices out of sequence;
   * arguments are positional and are matched by neither id nor name.
   */
  public GameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backContainer, ConstraintLayout root, RelativeLayout containerTitle,
      LinearLayout gameAskGenie, LinearLayout gameCardDay, LinearLayout gameFortuneCookie,
      FrameLayout gameListBanner, LinearLayout gameMagicBall, LinearLayout gameSignCompatibility,
      ImageView iconAskGenie, ImageView iconCardOfDay, ImageView iconFortuneCookie,
      ImageView iconMagic8Ball, ImageView iconSignCompatibility, ImageView iconTestToxicity,
      ImageView iconTestTreason, ImageView iconTitle, LinearLayout testToxicity,
      LinearLayout testTreason, TextView title, TextView titleAskGenie, TextView titleCardOfDay,
      TextView titleFortuneCookie, TextView titleMagic8Ball, TextView titleSignCompatibility,
      TextView titleTestToxicity, TextView titleTestTreason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.root = root;
    this.gameAskGenie = gameAskGenie;
    this.gameCardDay = gameCardDay;
    this.gameFortuneCookie = gameFortuneCookie;
    this.gameListBanner = gameListBanner;
    this.gameMagicBall = gameMagicBall;
    this.gameSignCompatibility = gameSignCompatibility;
    this.testToxicity = testToxicity;
    this.testTreason = testTreason;
  }
}

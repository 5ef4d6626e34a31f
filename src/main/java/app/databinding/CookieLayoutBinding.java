/*
 * Declares the cookie screen binding. Its constructor takes sixteen views in a fixed positional
 * order and hands the first three arguments to ViewDataBinding. It keeps ten of those views in
 * public final fields for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CookieLayoutBinding extends ViewDataBinding {
  public final TextView aboutGame;

  public final FrameLayout backContainer;

  public final FrameLayout containerPrediction;

  public final TextView containerTextPrediction;

  public final ImageView cookie;

  public final FrameLayout cookieBanner;

  public final ConstraintLayout firstCookie;

  public final ImageView secondCookie;

  public final ConstraintLayout secondCookieContainer;

  public final ConstraintLayout thirdCookieContainer;

  /**
   * Arguments are positional and must match the casts in CookieLayoutBindingImpl; bgCookie,
   * bgSecondCookie, constraintLayout1, constraintLayout1Header, thirdCookie and title are accepted
   * but given no field, and swapping two views of the same type would still compile.
   */
  public CookieLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutGame, FrameLayout backContainer,
      ImageView bgCookie, ImageView bgSecondCookie, ConstraintLayout constraintLayout1,
      ConstraintLayout constraintLayout1Header, FrameLayout containerPrediction,
      TextView containerTextPrediction, ImageView cookie, FrameLayout cookieBanner,
      ConstraintLayout firstCookie, ImageView secondCookie,
      ConstraintLayout secondCookieContainer, ImageView thirdCookie,
      ConstraintLayout thirdCookieContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutGame = aboutGame;
    this.backContainer = backContainer;
    this.containerPrediction = containerPrediction;
    this.containerTextPrediction = containerTextPrediction;
    this.cookie = cookie;
    this.cookieBanner = cookieBanner;
    this.firstCookie = firstCookie;
    this.secondCookie = secondCookie;
    this.secondCookieContainer = secondCookieContainer;
    this.thirdCookieContainer = thirdCookieContainer;
  }
}

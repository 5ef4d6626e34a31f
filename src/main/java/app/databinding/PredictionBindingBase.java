/*
 * Abstract binding base that stores view fields from constructor arguments, often under different
 * names. askBtn holds astroGamesBadge and backContainer holds ritualsBadge. labelText and
 * subtitleText are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PredictionBindingBase
  extends ViewDataBinding
{
  @NonNull
  public final FrameLayout askBtn;
  @NonNull
  public final FrameLayout containerPrediction;
  public final FrameLayout paywallNoAdsBlock;
  @NonNull
  public final ImageView myHoroscopeIcon;
  public final ImageView answerCard;
  @NonNull
  public final FrameLayout backContainer;
  @NonNull
  public final ConstraintLayout settingsContainer;
  @NonNull
  public final TextView titleText;
  public final TextView answerText;
  
  public PredictionBindingBase(Object bindingComponent, View view, int localFieldCount, TextView labelText, FrameLayout astroGamesBadge, FrameLayout ritualsBadge, ConstraintLayout settingsContainer, FrameLayout myHoroscopeBadge, ImageView myHoroscopeIcon, TextView subtitleText, TextView titleText)
  {
    super(bindingComponent, view, localFieldCount);
    this.askBtn = astroGamesBadge;
    this.backContainer = ritualsBadge;
    this.settingsContainer = settingsContainer;
    // containerPrediction and paywallNoAdsBlock share one FrameLayout, as do myHoroscopeIcon and
    // answerCard, and titleText and answerText, so a change made through either field of a pair
    // affects the same view.
    this.containerPrediction = myHoroscopeBadge;
    this.paywallNoAdsBlock = myHoroscopeBadge;
    this.myHoroscopeIcon = myHoroscopeIcon;
    this.answerCard = myHoroscopeIcon;
    this.titleText = titleText;
    this.answerText = titleText;
  }
}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Field names don't follow the signs: for example, rowThree holds cancer and rowTwelve holds
 * scorpio. Check the constructor before relying on a row field.
 */
public abstract class CompatibilityBindingBase extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout containerOne;

  @NonNull
  public final ConstraintLayout containerTwo;
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;
  public final FrameLayout compatibilitySignBanner;

  @NonNull
  public final ImageView iconOne;
  public final ImageView rotatingImage;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final LinearLayout rowEleven;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowNine;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowTen;

  @NonNull
  public final LinearLayout rowTwelve;

  @NonNull
  public final TextView textCompatibility;
  public final TextView titleText;
  public final TextView compatibilityText;

  @NonNull
  public final RelativeLayout titleOne;
  public final RelativeLayout scoreBottomLayout;

  /**
   * Arguments come alphabetically by id and are positional; nearly all are LinearLayouts, so a
   * misplaced one compiles and lands on the wrong row.
   */
  public CompatibilityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aquariusSign, LinearLayout ariesSign, FrameLayout backContainer,
      LinearLayout cancerSign, LinearLayout capricornSign, ConstraintLayout chooseCompatibility,
      FrameLayout compatibilitySignBanner, RelativeLayout constraintLayout1,
      ConstraintLayout containerCompatibility, LinearLayout containerTwoSign,
      LinearLayout geminiSign, LinearLayout leoSign, LinearLayout libraSign,
      ConstraintLayout loaderContainer, LinearLayout piscesSign, ImageView rotateLoader,
      LinearLayout sagittariusSign, LinearLayout scorpioSign, ImageView signOneIcon,
      ImageView signTwoIcon, LinearLayout taurusSign, TextView textCompatibility,
      RelativeLayout textContainerCompatibility, TextView title, LinearLayout virgoSign) {
    super(_bindingComponent, _root, _localFieldCount);
    // containerOne is the sign chooser and containerTwo is the loader overlay.
    this.containerOne = chooseCompatibility;
    this.containerTwo = loaderContainer;
    this.scoreLayout = loaderContainer;
    this.frameOne = backContainer;
    this.frameTwo = compatibilitySignBanner;
    this.compatibilitySignBanner = compatibilitySignBanner;
    // iconOne is the rotating loader, not a sign icon.
    this.iconOne = rotateLoader;
    this.rotatingImage = rotateLoader;
    this.iconTwo = signOneIcon;
    this.iconThree = signTwoIcon;
    this.rowOne = sagittariusSign;
    this.rowFour = piscesSign;
    this.rowSeven = aquariusSign;
    this.rowTwo = ariesSign;
    this.rowEight = virgoSign;
    this.rowEleven = capricornSign;
    this.rowFive = geminiSign;
    this.rowNine = leoSign;
    this.rowThree = cancerSign;
    this.rowSix = libraSign;
    this.rowTen = taurusSign;
    this.rowTwelve = scorpioSign;
    this.textCompatibility = textCompatibility;
    this.titleText = textCompatibility;
    this.compatibilityText = textCompatibility;
    this.titleOne = textContainerCompatibility;
    this.scoreBottomLayout = textContainerCompatibility;
  }
}

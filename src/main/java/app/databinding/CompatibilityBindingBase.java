/*
 * Holds typed references to the compatibility screen's views, which a concrete binding supplies
 * through the constructor as 25 views in the alphabetical order of their ids. The constructor
 * stores them in final fields, several of them under two or three names. A change made through one
 * name therefore shows through the others: setting text on titleText also changes
 * textCompatibility and compatibilityText, because all three fields reference one TextView.
 */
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
 * Fields are named after their view ids. scoreLayout, frameTwo, rotatingImage, titleText,
 * compatibilityText and scoreBottomLayout hold the same views a second time.
 */
public abstract class CompatibilityBindingBase extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout chooseCompatibility;

  @NonNull
  public final ConstraintLayout loaderContainer;
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final FrameLayout backContainer;

  @NonNull
  public final FrameLayout frameTwo;
  /**
   * This field and frameTwo reference one FrameLayout.
   */
  public final FrameLayout compatibilitySignBanner;

  @NonNull
  public final ImageView rotateLoader;
  /**
   * This is the same ImageView as rotateLoader, so starting or stopping an animation through
   * either name acts on one view.
   */
  public final ImageView rotatingImage;

  @NonNull
  public final ImageView signOneIcon;

  @NonNull
  public final ImageView signTwoIcon;

  @NonNull
  public final LinearLayout sagittariusSign;

  @NonNull
  public final LinearLayout piscesSign;

  @NonNull
  public final LinearLayout aquariusSign;

  @NonNull
  public final LinearLayout ariesSign;

  @NonNull
  public final LinearLayout virgoSign;

  @NonNull
  public final LinearLayout capricornSign;

  @NonNull
  public final LinearLayout geminiSign;

  @NonNull
  public final LinearLayout leoSign;

  @NonNull
  public final LinearLayout cancerSign;

  @NonNull
  public final LinearLayout libraSign;

  @NonNull
  public final LinearLayout taurusSign;

  @NonNull
  public final LinearLayout scorpioSign;

  @NonNull
  public final TextView textCompatibility;
  /**
   * titleText and compatibilityText both reference the TextView passed as textCompatibility, not a
   * separate title view.
   */
  public final TextView titleText;
  public final TextView compatibilityText;

  @NonNull
  public final RelativeLayout textContainerCompatibility;
  /**
   * This is the same RelativeLayout as textContainerCompatibility.
   */
  public final RelativeLayout scoreBottomLayout;

  /**
   * The parameters run in alphabetical order of view id, and the concrete binding must match them
   * argument by argument. Swapping two parameters of the same type, such as two sign
   * LinearLayouts, still compiles but attaches the wrong sign row to each field.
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
    // _localFieldCount goes straight to ViewDataBinding as the number of observable local fields;
    // CompatibilityBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // chooseCompatibility is the sign chooser and loaderContainer is the loader overlay.
    this.chooseCompatibility = chooseCompatibility;
    this.loaderContainer = loaderContainer;
    // Each alias reads a constructor parameter rather than another field, so reordering these
    // assignments does not change what any field holds.
    this.scoreLayout = loaderContainer;
    this.backContainer = backContainer;
    this.frameTwo = compatibilitySignBanner;
    this.compatibilitySignBanner = compatibilitySignBanner;
    // rotateLoader is the rotating loader, not a sign icon.
    this.rotateLoader = rotateLoader;
    this.rotatingImage = rotateLoader;
    this.signOneIcon = signOneIcon;
    this.signTwoIcon = signTwoIcon;
    this.sagittariusSign = sagittariusSign;
    this.piscesSign = piscesSign;
    this.aquariusSign = aquariusSign;
    this.ariesSign = ariesSign;
    this.virgoSign = virgoSign;
    this.capricornSign = capricornSign;
    this.geminiSign = geminiSign;
    this.leoSign = leoSign;
    this.cancerSign = cancerSign;
    this.libraSign = libraSign;
    this.taurusSign = taurusSign;
    this.scorpioSign = scorpioSign;
    this.textCompatibility = textCompatibility;
    this.titleText = textCompatibility;
    this.compatibilityText = textCompatibility;
    this.textContainerCompatibility = textContainerCompatibility;
    this.scoreBottomLayout = textContainerCompatibility;
  }
}

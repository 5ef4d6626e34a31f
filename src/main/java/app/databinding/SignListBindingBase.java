/*
 * Stores the twelve zodiac sign rows and the choose-by-calendar frame of the sign list layout,
 * taking them from a subclass constructor that passes fifteen views in id order. Each row field
 * renames its id, so the view with id ariesSign is read as ariesRow. The title and title2
 * TextViews reach the constructor but get no field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SignListBindingBase extends ViewDataBinding {

  @NonNull
  public final LinearLayout ariesRow;

  @NonNull
  public final LinearLayout aquariusRow;

  @NonNull
  public final LinearLayout cancerRow;

  @NonNull
  public final LinearLayout capricornRow;

  @NonNull
  public final FrameLayout chooseByCalendar;

  @NonNull
  public final LinearLayout geminiRow;

  @NonNull
  public final LinearLayout leoRow;

  @NonNull
  public final LinearLayout libraRow;

  @NonNull
  public final LinearLayout piscesRow;

  @NonNull
  public final LinearLayout sagittariusRow;

  @NonNull
  public final LinearLayout scorpioRow;

  @NonNull
  public final LinearLayout taurusRow;

  @NonNull
  public final LinearLayout virgoRow;

  /**
   * The parameters are ordered by id name, with title and title2 between taurusSign and virgoSign,
   * and SignListBinding passes its slots in this order. Because twelve parameters are
   * LinearLayouts, swapping two arguments would compile yet attach the wrong row to a sign.
   */
  public SignListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aquariusSign, LinearLayout ariesSign, LinearLayout cancerSign,
      LinearLayout capricornSign, FrameLayout chooseByCalendar,
      LinearLayout geminiSign, LinearLayout leoSign, LinearLayout libraSign,
      LinearLayout piscesSign, LinearLayout sagittariusSign, LinearLayout scorpioSign,
      LinearLayout taurusSign, TextView title, TextView title2, LinearLayout virgoSign) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow parameter order, not field declaration order; each Sign parameter
    // lands in the Row field of the same sign.
    this.aquariusRow = aquariusSign;
    this.ariesRow = ariesSign;
    this.cancerRow = cancerSign;
    this.capricornRow = capricornSign;
    this.chooseByCalendar = chooseByCalendar;
    this.geminiRow = geminiSign;
    this.leoRow = leoSign;
    this.libraRow = libraSign;
    this.piscesRow = piscesSign;
    this.sagittariusRow = sagittariusSign;
    this.scorpioRow = scorpioSign;
    this.taurusRow = taurusSign;
    this.virgoRow = virgoSign;
  }
}

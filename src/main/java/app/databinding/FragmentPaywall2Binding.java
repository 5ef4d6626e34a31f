/*
 * Declares the paywall binding: the constructor accepts eight views but stores only paywallLayout
 * and paywallDiscountImg, and the other six are dropped once it returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaywall2Binding extends ViewDataBinding {
  /**
   * Filled from bindings[0], so this field is the layout root itself; the Impl clears its tag
   * through this field.
   */
  public final ConstraintLayout paywallLayout;

  public final FrameLayout paywallDiscountImg;

  public FragmentPaywall2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout paywallLayout, Button paywallBtn, ImageView paywallClose,
      FrameLayout paywallDiscountImg, ConstraintLayout paywallPriceBlock,
      TextView paywallText1, TextView paywallText2, TextView paywallText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paywallLayout = paywallLayout;
    this.paywallDiscountImg = paywallDiscountImg;
  }
}

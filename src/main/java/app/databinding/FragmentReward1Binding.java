package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the reward tiers. Only one view is kept.
 */
public abstract class FragmentReward1Binding extends ViewDataBinding {
  /**
   * Receives bindings[0], the root. All tier views, times and the close icon are dropped.
   */
  public final ConstraintLayout rootLayout;

  /**
   * The first view argument is bronze and the second is the root, so the root is not first here.
   * The Impl's casts follow this order.
   */
  public FragmentReward1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bronze, ConstraintLayout rootLayout, ConstraintLayout content,
      TextView e1Time, TextView e2Time, TextView e3Time, TextView e4Time, TextView e5Time,
      ConstraintLayout gold, ConstraintLayout goldNoAds, ImageView paywallClose,
      ConstraintLayout silver, ConstraintLayout silverNoAds, TextView t31, TextView t32,
      TextView t41, TextView t51, TextView t52) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is filled by the Impl from bindings[0], the layout root.
    this.rootLayout = rootLayout;
  }
}

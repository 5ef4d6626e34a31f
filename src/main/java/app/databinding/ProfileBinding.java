package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Profile binding. titleText and footerContent are accepted but not kept.
 */
public abstract class ProfileBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ConstraintLayout header;

  public final ConstraintLayout body;

  public final ConstraintLayout footer;
  public final ConstraintLayout dropZone;

  public final ImageView bowl;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView label;

  /**
   * Order must match the caller. Several ConstraintLayout and ImageView parameters share a type,
   * so a swap would not be caught at compile time.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout header, TextView titleText,
      ConstraintLayout body, ImageView bodyIcon, ConstraintLayout footer,
      ConstraintLayout footerContent, ImageView leftIcon, ImageView rightIcon,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.body = body;
    this.footer = footer;
    this.bowl = bodyIcon;
    this.dropZone = footer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
  }
}

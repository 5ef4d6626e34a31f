/*
 * Declares a ritual binding whose constructor takes ten views under generic parameter names and
 * stores eight of them under different field names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Ritual binding. titleText and footerContent are accepted but not kept.
 */
public abstract class RitualDetailBindingBase extends ViewDataBinding {
  public final FrameLayout backContainer;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout ritualContainerArea;

  public final ConstraintLayout ritualDropArea;
  public final ConstraintLayout dropZone;

  public final ImageView bowl;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleRitual;

  /**
   * Views are mapped by parameter position, not by name: container becomes backContainer, header
   * rootLayout, body ritualContainerArea, bodyIcon bowl and label titleRitual.
   */
  public RitualDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout header, TextView titleText,
      ConstraintLayout body, ImageView bodyIcon, ConstraintLayout footer,
      ConstraintLayout footerContent, ImageView leftIcon, ImageView rightIcon,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = container;
    this.rootLayout = header;
    this.ritualContainerArea = body;
    // footer is stored twice, so ritualDropArea and dropZone refer to the same view.
    this.ritualDropArea = footer;
    this.bowl = bodyIcon;
    this.dropZone = footer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleRitual = label;
  }
}

package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a dialog layout that keeps its frame, two layouts, two buttons and the title text.
 */
public abstract class BaseDialogBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout innerLayout;
    public final Button primaryButton;
    public final TextView titleText;
    public final Button secondaryButton;

    // Views passed in but not kept as fields are only needed for the layout itself.
    public BaseDialogBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, ConstraintLayout rootLayout, ConstraintLayout innerLayout, ConstraintLayout firstLayout, Button primaryButton, ConstraintLayout secondLayout, TextView titleText, ConstraintLayout thirdLayout, TextView firstText, Button secondaryButton, AppCompatImageView appCompatImageView, TextView subtitleText) {
        // Passes the local field count straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);

        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
    }
}

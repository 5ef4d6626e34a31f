package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the runa layout that keeps its frame, two layouts, two buttons and the description text.
 */
public abstract class BaseDialogBinding extends ViewDataBinding {
    public final FrameLayout backContainer;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout runa;
    public final Button runaCancel;
    public final TextView runaDescription;
    public final Button runaInstall;

    // Views passed in but not kept as fields are only needed for the layout itself.
    public BaseDialogBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout backContainer, ConstraintLayout rootLayout, ConstraintLayout runa, ConstraintLayout runaBtn, Button runaCancel, ConstraintLayout runaContainer, TextView runaDescription, ConstraintLayout runaHeaderContainer, TextView runaHint, Button runaInstall, AppCompatImageView runaShine, TextView titleRuna) {
        // Passes the local field count straight to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);

        this.backContainer = backContainer;
        this.rootLayout = rootLayout;
        this.runa = runa;
        this.runaCancel = runaCancel;
        this.runaDescription = runaDescription;
        this.runaInstall = runaInstall;
    }
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a content layout holding a root and three text views.
 */
public abstract class ContentBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;

    /**
     * Arguments land in order: root, title, subtitle, hint.
     */
    public ContentBindingBase(Object object, View root, int index,ConstraintLayout cl,TextView
            tv1,TextView tv2, TextView tv3) {
        super(object, root, index);
        rootLayout = cl;
        titleText = tv1;
        subtitleText = tv2;
        hintText = tv3;
    }
}

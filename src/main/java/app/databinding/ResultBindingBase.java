package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the result layout; the last two views are accepted but not stored.
 */
public abstract class ResultBindingBase extends ViewDataBinding {


    public final FrameLayout backContainer;
    public final ConstraintLayout rootLayout;
    public final TextView fullText;

    /**
     * Argument order must match ResultBinding: back container, root, full text, then the unused
     * layout and title.
     */
    public ResultBindingBase(Object object, View root, int index, FrameLayout frameLayout
            , ConstraintLayout constraintLayout, TextView textView,ConstraintLayout layout,
                             TextView textView2) {
        super(object, root, index);

        this.backContainer = frameLayout;
        this.rootLayout = constraintLayout;
        this.fullText = textView;
    }
}

package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the rune confirmation layout; only the button is kept as a field, the other views are
 * accepted and dropped.
 */
public abstract class RunaOkBindingBase extends ViewDataBinding {

    public final Button okButton;
    public static final int defaultIndex;

    static {
        // Zero is kept as the index passed on by the subclass.
        defaultIndex = 0;
    }

    public RunaOkBindingBase(Object object, View root, int indexIdentifier, AppCompatImageView appCompatImageView, Button button, TextView textView, TextView textView2) {
        super(object, root, indexIdentifier);

        okButton = button;
    }
}

package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the rune confirmation layout; only the runaOk is kept as a field, the other views are
 * accepted and dropped.
 */
public abstract class RunaOkBindingBase extends ViewDataBinding {

    public final Button okButton;
    public static final int defaultIndex;

    static {
        // Zero is kept as the index passed on by the subclass.
        defaultIndex = 0;
    }

    public RunaOkBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView runaCheckOk, Button runaOk, TextView runaOkDescription, TextView runaOkHint) {
        super(bindingComponent, root, localFieldCount);

        okButton = runaOk;
    }
}

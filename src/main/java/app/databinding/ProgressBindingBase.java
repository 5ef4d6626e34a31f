/*
 * Abstract base for the progress binding. It forwards the component, root and local field count to
 * ViewDataBinding and declares defaultIndex, a static constant fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public ProgressBindingBase(Object object, View root, int index, ProgressBar progressBar,
                               TextView progressBarHint) {
        super(object, root, index);
    }
}

/*
 * Abstract base for a layout whose root ConstraintLayout holds three text views. A subclass passes
 * the views already cast, and they are kept as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView calculateProcessingLabel;
    public final TextView calculateProcessingPercent;
    public final TextView calculateProcessingPointer;

    /**
     * Arguments land in order: root, label, percent, pointer.
     */
    public ContentBindingBase(Object bindingComponent, View root, int localFieldCount,ConstraintLayout rootView,TextView
            labelView,TextView percentView, TextView pointerView) {
        // The three TextView parameters share one type. A caller that swaps them still compiles,
        // and only what each field refers to changes.
        super(bindingComponent, root, localFieldCount);
        rootLayout = rootView;
        calculateProcessingLabel = labelView;
        calculateProcessingPercent = percentView;
        calculateProcessingPointer = pointerView;
    }
}

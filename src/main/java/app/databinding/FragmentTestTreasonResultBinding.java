/*
 * Abstract base for the test result screen binding. It keeps the back container, root layout and
 * full text view as public final fields, which FragmentTestTreasonResultBindingImpl fills from its
 * mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTestTreasonResultBinding extends ViewDataBinding {


    /**
     * Filled from slot 1 of the Impl's array, the view with id backContainer.
     */
    public final FrameLayout backContainer;
    public final ConstraintLayout rootLayout;
    public final TextView fullText;

    /**
     * Argument order must match FragmentTestTreasonResultBindingImpl: back container, root, full text, then the unused
     * layout and title.
     */
    public FragmentTestTreasonResultBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout
            , ConstraintLayout constraintLayout, TextView textView,ConstraintLayout layout,
                             TextView textView2) {
        super(bindingComponent, root, localFieldCount);

        // Each field is final, so it is set once here and stays fixed for the binding's life.
        this.backContainer = frameLayout;
        this.rootLayout = constraintLayout;
        this.fullText = textView;
    }
}

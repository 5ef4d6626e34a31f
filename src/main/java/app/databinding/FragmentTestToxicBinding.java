/*
 * Holds the test screen's back container, its content root and the binding of the included
 * test_creator layout; the title TextView passed in is not stored. testCreatorInclude and
 * testCreator are the same QuestionsLoaderBinding under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTestToxicBinding extends ViewDataBinding {
    public final FrameLayout backContainer;
    public final ConstraintLayout contentContainer;
    public final QuestionsLoaderBinding testCreatorInclude;
    public final QuestionsLoaderBinding testCreator;

    public FragmentTestToxicBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout backContainer, ConstraintLayout container2, QuestionsLoaderBinding testCreator, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backContainer = backContainer;
        this.contentContainer = container2;
        this.testCreatorInclude = testCreator;
        this.testCreator = testCreator;
    }
}

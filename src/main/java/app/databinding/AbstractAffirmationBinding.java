/*
 * Holds direct references to the affirmation screen's views so callers can reach them without
 * lookups. AffirmationBindingImpl maps the inflated layout into an array and passes each view to
 * the constructor, which stores ten of them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAffirmationBinding extends ViewDataBinding {
    public final Button affirmationBack;
    public final ConstraintLayout affirmationBlock;
    public final TextView affirmationBlockText;
    public final TextView affirmationBody;
    public final ConstraintLayout affirmationContainer;
    public final AppCompatImageView affirmationIconView;
    public final AppCompatImageView affirmationShineView;
    public final TextView affirmationTitle;
    public final FrameLayout backContainer;
    public final ConstraintLayout affirmationRoot;

    /**
     * Arguments are positional, and several neighbouring parameters share a type (TextView,
     * ConstraintLayout, AppCompatImageView), so a swapped argument still compiles but binds the
     * wrong view. affirmationDescription and affirmationSays are accepted but never stored, so no
     * field reaches them.
     */
    public AbstractAffirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button affirmationBack, ConstraintLayout affirmationBlock, TextView affirmationBlockText, TextView affirmationBody, ConstraintLayout affirmationContainer, TextView affirmationDescription, AppCompatImageView affirmationIconView, TextView affirmationSays, AppCompatImageView affirmationShineView, TextView affirmationTitle, FrameLayout backContainer, ConstraintLayout affirmationRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.affirmationBack = affirmationBack;
        this.affirmationBlock = affirmationBlock;
        this.affirmationBlockText = affirmationBlockText;
        this.affirmationBody = affirmationBody;
        this.affirmationContainer = affirmationContainer;
        this.affirmationIconView = affirmationIconView;
        this.affirmationShineView = affirmationShineView;
        this.affirmationTitle = affirmationTitle;
        this.backContainer = backContainer;
        this.affirmationRoot = affirmationRoot;
    }
}

/*
 * Exposes the test result screen's views: two root-level layouts, four text views and five
 * LinearLayoutCompat rows. Each row arrives as a pair, an extra-prefixed layout followed by the
 * plain one, and only the plain one is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTestToxicResultBinding extends ViewDataBinding {
    public final FrameLayout frameRoot;
    public final ConstraintLayout constraintRoot;
    /**
     * resultRoot is the same ConstraintLayout as constraintRoot; both come from the constructor's
     * constraintRoot argument.
     */
    public final ConstraintLayout resultRoot;
    public final TextView expertAdviceText;
    public final TextView expertAdviceTitle;
    public final TextView captionText;
    public final LinearLayoutCompat linearOne;
    public final LinearLayoutCompat linearTwo;
    /**
     * names is declared among the row fields but is a TextView. It comes from textFour, the text
     * parameter just after container2.
     */
    public final TextView names;
    public final LinearLayoutCompat linearThree;
    public final LinearLayoutCompat linearFour;
    public final LinearLayoutCompat linearFive;

    /**
     * Twenty views are accepted, but only eleven are kept. textOne to textFour become expertAdviceText,
     * expertAdviceTitle, captionText and names. Each extra-prefixed parameter and container2 are
     * discarded. Adjacent parameters share types, so the order must match callers exactly.
     */
    public FragmentTestToxicResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameRoot, ConstraintLayout constraintRoot, TextView textOne, TextView textTwo, TextView textThree, LinearLayoutCompat extraLinearOne, LinearLayoutCompat linearOne, LinearLayoutCompat extraLinearTwo, LinearLayoutCompat linearTwo, ConstraintLayout container2, TextView textFour, ConstraintLayout extraConstraintLayoutTwo, LinearLayoutCompat extraLinearThree, LinearLayoutCompat linearThree, LinearLayoutCompat extraLinearFour, LinearLayoutCompat linearFour, LinearLayoutCompat extraLinearFive, LinearLayoutCompat linearFive) {
        // The assignments only copy references and nothing checks for null, so a view missing from
        // the layout leaves its field null.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.constraintRoot = constraintRoot;
        this.resultRoot = constraintRoot;
        this.expertAdviceText = textOne;
        this.expertAdviceTitle = textTwo;
        this.captionText = textThree;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.names = textFour;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.linearFive = linearFive;
    }
}

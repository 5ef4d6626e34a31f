package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardsBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ConstraintLayout cardRoot;
    public final TextView bodyText;
    public final Button leftButton;
    public final Button rightButton;
    public final TextView headerText;
    public final TextView footerText;
    public final TextView labelText;
    public final ConstraintLayout innerCard;
    public final TextView valueText;
    public final Button actionOne;
    public final Button actionTwo;
    public final TextView detailOne;
    public final TextView detailTwo;
    public final TextView detailThree;
    public final ConstraintLayout innerCardTwo;
    public final TextView noteText;
    public final Button buttonThree;
    public final Button buttonFour;
    public final TextView captionOne;
    public final TextView captionTwo;
    public final FrameLayout frameRoot;
    public final ConstraintLayout cardOne;
    public final ConstraintLayout affirmationsRoot;
    public final ConstraintLayout cardTwo;
    public final ConstraintLayout cardThree;
    public final TextView summaryOne;
    public final TextView summaryTwo;
    public final TextView summaryThree;

    /**
     * Fifty-three views are accepted, and only twenty-eight become fields. Generic text parameters
     * are renamed, for example textTwo becomes footerText and textThree to textFive become
     * detailOne to detailThree. The summaries skip parameters: textEight becomes summaryOne,
     * textEleven becomes summaryTwo and textTwelve becomes summaryThree, while textNine, textTen,
     * textThirteen and textFourteen are dropped. Every extra-prefixed view is ignored as well.
     * Because many neighbouring parameters share a type, a reordered call still compiles, so keep
     * callers and this signature aligned.
     */
    public AbstractCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout extraConstraintLayoutOne, ConstraintLayout extraConstraintLayoutTwo, TextView textOne, ConstraintLayout cardRoot, TextView bodyText, Button leftButton, Button rightButton, ConstraintLayout extraConstraintLayoutThree, TextView headerText, AppCompatImageView extraAppCompatImageViewOne, ConstraintLayout extraConstraintLayoutFour, TextView textTwo, ConstraintLayout extraConstraintLayoutFive, ConstraintLayout extraConstraintLayoutSix, TextView labelText, ConstraintLayout innerCard, TextView valueText, Button actionOne, Button actionTwo, ConstraintLayout extraConstraintLayoutSeven, TextView textThree, AppCompatImageView extraAppCompatImageViewTwo, ConstraintLayout extraConstraintLayoutEight, TextView textFour, ConstraintLayout extraConstraintLayoutNine, ConstraintLayout extraConstraintLayoutTen, TextView textFive, ConstraintLayout innerCardTwo, TextView noteText, Button buttonThree, Button buttonFour, ConstraintLayout extraConstraintLayoutEleven, TextView textSix, AppCompatImageView extraAppCompatImageViewThree, ConstraintLayout extraConstraintLayoutTwelve, TextView textSeven, FrameLayout frameRoot, ConstraintLayout cardOne, LinearLayout extraLinearLayoutOne, ImageView extraImageViewOne, ConstraintLayout cardTwo, ConstraintLayout extraConstraintLayoutThirteen, ConstraintLayout cardThree, ConstraintLayout extraConstraintLayoutFourteen, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textOne;
        this.cardRoot = cardRoot;
        this.bodyText = bodyText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.headerText = headerText;
        this.footerText = textTwo;
        this.labelText = labelText;
        this.innerCard = innerCard;
        this.valueText = valueText;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.detailOne = textThree;
        this.detailTwo = textFour;
        this.detailThree = textFive;
        this.innerCardTwo = innerCardTwo;
        this.noteText = noteText;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.captionOne = textSix;
        this.captionTwo = textSeven;
        this.frameRoot = frameRoot;
        this.cardOne = cardOne;
        this.affirmationsRoot = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.summaryOne = textEight;
        this.summaryTwo = textEleven;
        this.summaryThree = textTwelve;
    }
}

/*
 * Holds typed references to the tutorial screen's views for a subclass that maps and casts them.
 * The constructor takes the views in parameter order and copies a subset into public final fields.
 * Many views land in two fields at once: a numbered name such as iconOne and a descriptive one
 * such as hustleMarkImage, both referring to the same object. There is no binding logic or other
 * state beyond these references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the tutorial screen; most of the constructor arguments are dropped and only the named
 * fields are kept.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {

    /**
     * Holds topFrame, the first FrameLayout parameter. The next three fields take aboutFrame,
     * genieFrame and predictionFrame, in that order.
     */
    public final FrameLayout btnAffirmationsBandge;

    public final FrameLayout btnAstroGamesBandge;

    public final FrameLayout btnMyHoroscopeBandge;

    public final FrameLayout btnRitualsBandge;
    /**
     * The four tutorial button fields take bannerRelative, titleRelative, resultRelative and
     * footerRelative, in that order. There is no btnTutorial3 field.
     */
    public final RelativeLayout btnTutorial1;
    public final RelativeLayout btnTutorial2;
    public final RelativeLayout btnTutorial4;
    public final RelativeLayout btnTutorial5;
    /**
     * Set from the ctaFrame parameter.
     */
    public final FrameLayout containerNameSign;
    /**
     * iconOne and hustleMarkImage refer to one ImageView, so setting an image through either name
     * changes the same view. Each numbered icon or label in this block is paired the same way with
     * the descriptive field declared right after it.
     */
    public final ImageView iconOne;
    public final ImageView hustleMarkImage;
    public final ImageView iconTwo;
    /**
     * iconTwo to iconFour pair with careerSignIcon, friendshipSignIcon and loveSignIcon, in that
     * order.
     */
    public final ImageView careerSignIcon;
    public final ImageView iconThree;
    public final ImageView friendshipSignIcon;
    public final ImageView iconFour;
    public final ImageView loveSignIcon;
    /**
     * labelOne to labelFour pair with signNameText, careerSignText, friendshipSignText and
     * loveSignText. The label numbers therefore follow the sign texts, not the icons above them.
     */
    public final TextView labelOne;
    public final TextView signNameText;
    public final TextView labelTwo;
    public final TextView careerSignText;
    public final TextView labelThree;
    public final TextView friendshipSignText;
    public final TextView labelFour;
    public final TextView loveSignText;
    /**
     * iconFive, iconSix and iconSeven pair with loveMarkImage, signImage and successMarkImage. The
     * vibe mark of this first set is iconFifteen, declared last.
     */
    public final ImageView iconFive;
    public final ImageView loveMarkImage;
    public final ImageView iconSix;
    public final ImageView signImage;
    public final ImageView iconSeven;
    public final ImageView successMarkImage;
    /**
     * labelFive and tipText are one TextView.
     */
    public final TextView labelFive;
    public final TextView tipText;
    /**
     * tutorial1 and stepOneLayout both hold rowOne. The same pairing gives tutorial2 to tutorial5
     * and stepTwoLayout to stepFiveLayout the views rowTwo to rowFive.
     */
    public final RelativeLayout tutorial1;
    public final RelativeLayout stepOneLayout;
    /**
     * iconEight to iconEleven pair with the four Second mark images in the order hustle, love,
     * success, vibe.
     */
    public final ImageView iconEight;
    public final ImageView hustleMarkImageSecond;
    public final ImageView iconNine;
    public final ImageView loveMarkImageSecond;
    public final ImageView iconTen;
    public final ImageView successMarkImageSecond;
    public final ImageView iconEleven;
    public final ImageView vibeMarkImageSecond;
    public final RelativeLayout tutorial2;
    public final RelativeLayout stepTwoLayout;
    /**
     * labelSix and tipTextSecond are one view.
     */
    public final TextView labelSix;
    public final TextView tipTextSecond;
    public final RelativeLayout tutorial3;
    public final RelativeLayout stepThreeLayout;
    /**
     * iconTwelve to iconFourteen pair with the Second career, friendship and love sign icons.
     * labelSeven to labelNine below pair with the matching Second sign texts, in the same order.
     */
    public final ImageView iconTwelve;
    public final ImageView careerSignIconSecond;
    public final ImageView iconThirteen;
    public final ImageView friendshipSignIconSecond;
    public final ImageView iconFourteen;
    public final ImageView loveSignIconSecond;
    public final TextView labelSeven;
    public final TextView careerSignTextSecond;
    public final TextView labelEight;
    public final TextView friendshipSignTextSecond;
    public final TextView labelNine;
    public final TextView loveSignTextSecond;
    public final RelativeLayout tutorial4;
    public final RelativeLayout stepFourLayout;
    /**
     * Holds frameTwo, a different FrameLayout from btnAffirmationsBandge, which holds topFrame.
     */
    public final FrameLayout tutorial4btnAffirmationsBandge;
    public final RelativeLayout tutorial5;
    public final RelativeLayout stepFiveLayout;
    /**
     * Set from the parameter of the same name.
     */
    public final ScrollView scrollContainer;
    public final ImageView iconFifteen;
    /**
     * Shares its view with iconFifteen, the last constructor parameter.
     */
    public final ImageView vibeMarkImage;

    /**
     * The parameter order must match the caller's array order exactly. Many neighbouring
     * parameters share a type, such as the four ImageViews iconOne to iconFour or the runs of
     * TextViews. A shift by one position therefore still compiles but silently puts a different
     * view in each field.
     */
    public FragmentTutorialBinding(Object object, View root, int index, ConstraintLayout constraintLayout, FrameLayout topFrame, TextView textView,
                           RelativeLayout relativeLayout, FrameLayout aboutFrame, RelativeLayout relativeLayout2, FrameLayout genieFrame, ConstraintLayout constraintLayout2, FrameLayout predictionFrame, RelativeLayout bannerRelative, RelativeLayout titleRelative
            , RelativeLayout relativeLayout3, RelativeLayout resultRelative, RelativeLayout footerRelative, TextView textView2, LinearLayout linearLayout, FrameLayout ctaFrame, TextView textView3, ConstraintLayout constraintLayout3, TextView textView4, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4,
                           TextView textView5, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, LinearLayout linearLayout2, TextView textView6, ImageView iconFive, LinearLayout linearLayout3, ImageView iconSix, TextView textView7, ImageView iconSeven, TextView textView8, TextView textView9, TextView textView10, TextView textView11,
                           TextView textView12, TextView textView13, TextView textView14, TextView labelFive, RelativeLayout rowOne, ImageView imageView5, TextView textView15, TextView textView16, ConstraintLayout constraintLayout4, LinearLayout linearLayout4, TextView textView17, ImageView iconEight, TextView textView18, ImageView iconNine, ConstraintLayout constraintLayout5, TextView textView19,
                           ImageView iconTen, TextView textView20, TextView textView21, ImageView iconEleven, RelativeLayout rowTwo, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, TextView labelSix, RelativeLayout rowThree, ConstraintLayout constraintLayout9, LinearLayout linearLayout5,
                           ImageView iconTwelve, ImageView iconThirteen, ImageView iconFourteen, TextView labelSeven, TextView labelEight, TextView labelNine, ConstraintLayout constraintLayout10, RelativeLayout rowFour, TextView textView22, ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12, FrameLayout frameTwo,
                           TextView textView23, ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout14, ImageView imageView6, ConstraintLayout constraintLayout15, TextView textView24, RelativeLayout rowFive, TextView textView25, ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout17, ConstraintLayout constraintLayout18, TextView textView26, ScrollView scrollContainer, LinearLayout linearLayout6,
                           LinearLayout linearLayout7, TextView textView27, ImageView iconFifteen) {

        // index is passed to ViewDataBinding as its local field count, alongside the component and
        // root view.
        super(object, root, index);

        // The assignments follow parameter order, so reading down matches the order of the
        // constructor's view arguments.
        this.btnAffirmationsBandge = topFrame;
        this.btnAstroGamesBandge = aboutFrame;
        this.btnMyHoroscopeBandge = genieFrame;
        this.btnRitualsBandge = predictionFrame;
        this.btnTutorial1 = bannerRelative;
        this.btnTutorial2 = titleRelative;
        this.btnTutorial4 = resultRelative;
        this.btnTutorial5 = footerRelative;
        this.containerNameSign = ctaFrame;
        this.iconOne = iconOne;
        // Assigns the same reference as the line above, not a copy. Code that replaces or restyles
        // the view through one name sees it through the other.
        this.hustleMarkImage = iconOne;
        this.iconTwo = iconTwo;
        this.careerSignIcon = iconTwo;
        this.iconThree = iconThree;
        this.friendshipSignIcon = iconThree;
        this.iconFour = iconFour;
        this.loveSignIcon = iconFour;
        this.labelOne = labelOne;
        this.signNameText = labelOne;
        this.labelTwo = labelTwo;
        this.careerSignText = labelTwo;
        this.labelThree = labelThree;
        this.friendshipSignText = labelThree;
        this.labelFour = labelFour;
        this.loveSignText = labelFour;
        this.iconFive = iconFive;
        this.loveMarkImage = iconFive;
        this.iconSix = iconSix;
        this.signImage = iconSix;
        this.iconSeven = iconSeven;
        this.successMarkImage = iconSeven;
        this.labelFive = labelFive;
        this.tipText = labelFive;
        // rowOne is stored twice, as tutorial1 and stepOneLayout. Code may use either name for the
        // first tutorial step.
        this.tutorial1 = rowOne;
        this.stepOneLayout = rowOne;
        this.iconEight = iconEight;
        this.hustleMarkImageSecond = iconEight;
        this.iconNine = iconNine;
        this.loveMarkImageSecond = iconNine;
        this.iconTen = iconTen;
        this.successMarkImageSecond = iconTen;
        this.iconEleven = iconEleven;
        this.vibeMarkImageSecond = iconEleven;
        this.tutorial2 = rowTwo;
        this.stepTwoLayout = rowTwo;
        this.labelSix = labelSix;
        this.tipTextSecond = labelSix;
        this.tutorial3 = rowThree;
        this.stepThreeLayout = rowThree;
        this.iconTwelve = iconTwelve;
        this.careerSignIconSecond = iconTwelve;
        this.iconThirteen = iconThirteen;
        this.friendshipSignIconSecond = iconThirteen;
        this.iconFourteen = iconFourteen;
        this.loveSignIconSecond = iconFourteen;
        this.labelSeven = labelSeven;
        this.careerSignTextSecond = labelSeven;
        this.labelEight = labelEight;
        this.friendshipSignTextSecond = labelEight;
        this.labelNine = labelNine;
        this.loveSignTextSecond = labelNine;
        this.tutorial4 = rowFour;
        this.stepFourLayout = rowFour;
        // Stores frameTwo, kept apart from the first affirmations badge frame.
        this.tutorial4btnAffirmationsBandge = frameTwo;
        this.tutorial5 = rowFive;
        this.stepFiveLayout = rowFive;
        this.scrollContainer = scrollContainer;
        this.iconFifteen = iconFifteen;
        this.vibeMarkImage = iconFifteen;
    }
}

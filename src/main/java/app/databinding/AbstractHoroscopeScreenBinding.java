package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHoroscopeScreenBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout affirmationButton;
    public final FrameLayout frameOne;
    public final FrameLayout affirmationModule;
    public final RelativeLayout relativeOne;
    public final RelativeLayout gameButton;
    public final FrameLayout frameTwo;
    public final FrameLayout gameModule;
    public final RelativeLayout relativeTwo;
    public final RelativeLayout databaseModuleButton;
    public final FrameLayout frameThree;
    public final FrameLayout databaseModule;
    public final ConstraintLayout constraintTwo;
    public final ConstraintLayout ritualButton;
    public final FrameLayout frameFour;
    public final FrameLayout ritualModule;
    public final FrameLayout frameFive;
    public final ImageView imageOne;
    public final ImageView hustleProgress;
    public final ImageView imageTwo;
    public final ImageView careerSignIcon;
    public final ImageView imageThree;
    public final ImageView friendshipSignIcon;
    public final ImageView imageFour;
    public final ImageView loveSignIcon;
    public final TextView textOne;
    public final TextView signName;
    public final TextView textTwo;
    public final TextView careerSignName;
    public final TextView textThree;
    public final TextView friendshipSignName;
    public final TextView textFour;
    public final TextView loveSignName;
    public final ConstraintLayout constraintThree;
    public final ConstraintLayout paywallBanner;
    public final ConstraintLayout constraintFour;
    public final ConstraintLayout paywallTimerBanner;
    public final TextView textFive;
    public final TextView hoursText;
    public final TextView textSix;
    public final TextView minutesText;
    public final TextView textSeven;
    public final TextView secondsText;
    public final LinearLayout linearOne;
    public final LinearLayout settingsButton;
    public final ImageView imageFive;
    public final ImageView sexProgress;
    public final ImageView imageSix;
    public final ImageView signImage;
    public final ImageView imageSeven;
    public final ImageView successProgress;
    public final TextView textEight;
    public final TextView tipText;
    public final ConstraintLayout constraintFive;
    public final ConstraintLayout tipLayout;
    public final ImageView imageEight;
    public final ImageView vibeProgress;

    /**
     * The constructor takes sixty views in layout order but keeps only twenty-nine. Every
     * parameter prefixed extra is dropped. The names on the kept fields do not always match the
     * parameter, for example container2 becomes constraintTwo and linearOne2 becomes linearOne.
     * Since the parameter types repeat, reordering them still compiles but binds the wrong views.
     * Any subclass must pass arguments in exactly this order.
     */
    public AbstractHoroscopeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FrameLayout frameOne, TextView extraTextOne, RelativeLayout relativeOne, FrameLayout frameTwo, RelativeLayout relativeTwo, FrameLayout frameThree, ConstraintLayout container2, FrameLayout frameFour, TextView extraTextTwo, TextView extraTextThree, LinearLayout extraLinearOne, FrameLayout frameFive, TextView extraTextFour, ConstraintLayout extraConstraintLayoutOne, TextView extraTextFive, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView extraImageOne, ImageView extraImageTwo, ImageView extraImageThree, ImageView extraImageFour, TextView extraTextSix, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, ConstraintLayout constraintThree, ConstraintLayout extraConstraintLayoutTwo, ConstraintLayout constraintFour, ConstraintLayout extraConstraintLayoutThree, TextView textFive, TextView extraTextSeven, TextView extraTextEight, TextView textSix, TextView textSeven, TextView extraTextNine, LinearLayout linearOne2, TextView extraTextTen, ImageView imageFive, LinearLayout linearTwo, ImageView imageSix, TextView extraTextEleven, ImageView imageSeven, TextView extraTextTwelve, TextView extraTextThirteen, TextView extraTextFourteen, TextView extraTextFifteen, TextView extraTextSixteen, TextView extraTextSeventeen, TextView extraTextEighteen, TextView textEight, ConstraintLayout constraintFive, TextView extraTextNineteen, ImageView imageEight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.affirmationButton = rootLayout;
        this.frameOne = frameOne;
        this.affirmationModule = frameOne;
        this.relativeOne = relativeOne;
        this.gameButton = relativeOne;
        this.frameTwo = frameTwo;
        this.gameModule = frameTwo;
        this.relativeTwo = relativeTwo;
        this.databaseModuleButton = relativeTwo;
        this.frameThree = frameThree;
        this.databaseModule = frameThree;
        this.constraintTwo = container2;
        this.ritualButton = container2;
        this.frameFour = frameFour;
        this.ritualModule = frameFour;
        this.frameFive = frameFive;
        this.imageOne = imageOne;
        this.hustleProgress = imageOne;
        this.imageTwo = imageTwo;
        this.careerSignIcon = imageTwo;
        this.imageThree = imageThree;
        this.friendshipSignIcon = imageThree;
        this.imageFour = imageFour;
        this.loveSignIcon = imageFour;
        this.textOne = textOne;
        this.signName = textOne;
        this.textTwo = textTwo;
        this.careerSignName = textTwo;
        this.textThree = textThree;
        this.friendshipSignName = textThree;
        this.textFour = textFour;
        this.loveSignName = textFour;
        this.constraintThree = constraintThree;
        this.paywallBanner = constraintThree;
        this.constraintFour = constraintFour;
        this.paywallTimerBanner = constraintFour;
        this.textFive = textFive;
        this.hoursText = textFive;
        this.textSix = textSix;
        this.minutesText = textSix;
        this.textSeven = textSeven;
        this.secondsText = textSeven;
        this.linearOne = linearOne2;
        this.settingsButton = linearOne2;
        this.imageFive = imageFive;
        this.sexProgress = imageFive;
        this.imageSix = imageSix;
        this.signImage = imageSix;
        this.imageSeven = imageSeven;
        this.successProgress = imageSeven;
        this.textEight = textEight;
        this.tipText = textEight;
        this.constraintFive = constraintFive;
        this.tipLayout = constraintFive;
        this.imageEight = imageEight;
        this.vibeProgress = imageEight;
    }
}

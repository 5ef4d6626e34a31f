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
    public final FrameLayout frameOne;
    public final RelativeLayout relativeOne;
    public final FrameLayout frameTwo;
    public final RelativeLayout relativeTwo;
    public final FrameLayout frameThree;
    public final ConstraintLayout constraintTwo;
    public final FrameLayout frameFour;
    public final FrameLayout frameFive;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final ConstraintLayout constraintThree;
    public final ConstraintLayout constraintFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final LinearLayout linearOne;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final ImageView imageSeven;
    public final TextView textEight;
    public final ConstraintLayout constraintFive;
    public final ImageView imageEight;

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
        this.frameOne = frameOne;
        this.relativeOne = relativeOne;
        this.frameTwo = frameTwo;
        this.relativeTwo = relativeTwo;
        this.frameThree = frameThree;
        this.constraintTwo = container2;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.constraintThree = constraintThree;
        this.constraintFour = constraintFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.linearOne = linearOne2;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.textEight = textEight;
        this.constraintFive = constraintFive;
        this.imageEight = imageEight;
    }
}

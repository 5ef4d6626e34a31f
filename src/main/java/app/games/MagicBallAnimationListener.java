/*
 * Fills in and reveals the magic ball's prediction text when the ball animation starts.
 * onAnimationStart draws a uniform random integer from 1 to 20, shows the matching string
 * resource, makes the text visible and starts a text animation loaded through the activity. The
 * end and repeat callbacks do nothing. Because this work runs at start, the prediction appears
 * while the ball animation is still playing.
 */
package app.games;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import astro.assist.horoscope.R;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.fragments.games.MagicBallFragment;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

public final class MagicBallAnimationListener implements Animation.AnimationListener {
    /**
     * Supplies the binding holding predictionText and the string resources.
     */
    public final MagicBallFragment fragment;
    /**
     * Used only as the context for loading the text animation.
     */
    public final MainActivity activity;

    public MagicBallAnimationListener(MagicBallFragment fragment, MainActivity activity) {
        super();
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Nothing hides the text here, so the prediction stays visible after the ball animation ends.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // IntRange(1, 20) includes both ends, so there are 20 outcomes, each with probability
        // 1/20. For example, a draw of 7 shows magic_ball_prediction7. Adding a prediction means
        // widening this range and adding a case together.
        switch (RangesKt.random(new IntRange(1, 20), Random.Default)) {
            case 1:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction1));
                break;
            case 2:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction2));
                break;
            case 3:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction3));
                break;
            case 4:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction4));
                break;
            case 5:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction5));
                break;
            case 6:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction6));
                break;
            case 7:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction7));
                break;
            case 8:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction8));
                break;
            case 9:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction9));
                break;
            case 10:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction10));
                break;
            case 11:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction11));
                break;
            case 12:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction12));
                break;
            case 13:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction13));
                break;
            case 14:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction14));
                break;
            case 15:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction15));
                break;
            case 16:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction16));
                break;
            case 17:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction17));
                break;
            case 18:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction18));
                break;
            case 19:
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction19));
                break;
            case 20:
                // As the last case it needs no break. The range cannot yield a value outside 1 to
                // 20, so some text is always set.
                this.fragment.getBinding().predictionText.setText(this.fragment.getString(R.string.magic_ball_prediction20));
        }

        // Set on every start, so the view is shown no matter what visibility it had before the
        // animation began.
        this.fragment.getBinding().predictionText.setVisibility(View.VISIBLE);
        // loadAnimation builds a new Animation object on each call, so runs do not share animation
        // state.
        Animation animationText = AnimationUtils.loadAnimation(this.activity, R.anim.animation_text_ball);
        // startAnimation replaces any animation still running on the text view, so a new ball
        // animation restarts the text effect from the beginning.
        this.fragment.getBinding().predictionText.startAnimation(animationText);
    }
}

package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAboutGameBinding extends ViewDataBinding {
    public final FrameLayout backContainer;
    public final FrameLayout titleContainer;
    public final ConstraintLayout askContainer;
    public final TextView predictionText;
    public final ImageView ballImage;
    public final ImageView ballView;

    /**
     * Eight views come in, but only five are stored. aboutGame, ball and title are discarded.
     * container2 becomes askContainer and triangleBall becomes ballImage.
     */
    public AbstractAboutGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutGame, FrameLayout backContainer, FrameLayout titleContainer, ImageView ball, ConstraintLayout container2, TextView predictionTxt, TextView title, ImageView triangleBall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backContainer = backContainer;
        this.titleContainer = titleContainer;
        this.askContainer = container2;
        this.predictionText = predictionTxt;
        this.ballImage = triangleBall;
        this.ballView = triangleBall;
    }
}

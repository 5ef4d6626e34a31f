package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMagicBallBinding extends ViewDataBinding {
    public final FrameLayout backContainer;
    public final FrameLayout askBtn;
    public final ConstraintLayout rootLayout;
    public final TextView predictionText;
    /**
     * triangleBall and ballView reference the same ImageView.
     */
    public final ImageView triangleBall;
    public final ImageView ballView;

    /**
     * Eight views come in, but only five are stored. aboutGame, ball and title are discarded.
     * container2 becomes rootLayout and titleContainer becomes askBtn; triangleBall is also kept as ballView.
     */
    public FragmentMagicBallBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutGame, FrameLayout backContainer, FrameLayout titleContainer, ImageView ball, ConstraintLayout container2, TextView predictionTxt, TextView title, ImageView triangleBall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backContainer = backContainer;
        // askBtn takes the titleContainer argument, which the Impl fills from slot 7, the askBtn
        // id.
        this.askBtn = titleContainer;
        // rootLayout takes the argument the Impl fills from slot 0, the layout root.
        this.rootLayout = container2;
        this.predictionText = predictionTxt;
        this.triangleBall = triangleBall;
        this.ballView = triangleBall;
    }
}

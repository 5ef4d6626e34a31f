package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the card layout; textView2 is taken but not stored, so only the title and prediction
 * text are reachable.
 */
public abstract class CardBindingBase extends ViewDataBinding {

    public final FrameLayout backContainer;
    public final FrameLayout cardBanner;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerCard;
    public final ConstraintLayout containerTxtPrediction;
    public final ConstraintLayout backCard;
    public final ConstraintLayout cardContent;
    public final TextView textPrediction;
    public final TextView titlePrediction;

    /**
     * Argument order must match CardBinding: back, banner, root, card, text container, prediction
     * text, title, title prediction.
     */
    public CardBindingBase(Object object, View root, int index, FrameLayout frameLayout,
                           FrameLayout frameLayout2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView,
                           TextView textView2,TextView textView3) {
        super(object, root, index);
        backContainer = frameLayout;
        cardBanner = frameLayout2;
        rootLayout = constraintLayout;
        containerCard = constraintLayout2;
        containerTxtPrediction = constraintLayout3;
        backCard = constraintLayout3;
        cardContent = constraintLayout3;
        textPrediction = textView;
        titlePrediction = textView3;
    }
}

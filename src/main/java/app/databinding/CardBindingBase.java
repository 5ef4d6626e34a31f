/*
 * Abstract base for the card binding that keeps the views it receives as public final fields.
 * CardBinding supplies them already cast from its mapped array, in this constructor's parameter
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the card layout; titleText is taken but not stored, so only the title and prediction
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
     * The argument order is fixed by CardBinding's super call: back, banner, root, card, text
     * container, prediction text, title text, then title prediction text. Swapping two views of
     * the same type still compiles but puts the wrong view in a field.
     */
    public CardBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout back,
                           FrameLayout banner, ConstraintLayout rootView, ConstraintLayout card, ConstraintLayout textContainer, TextView predictionText,
                           TextView titleText,TextView titlePredictionText) {
        super(bindingComponent, root, localFieldCount);
        backContainer = back;
        cardBanner = banner;
        rootLayout = rootView;
        containerCard = card;
        containerTxtPrediction = textContainer;
        backCard = textContainer;
        cardContent = textContainer;
        textPrediction = predictionText;
        titlePrediction = titlePredictionText;
    }
}

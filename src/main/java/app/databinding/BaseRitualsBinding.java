/*
 * Abstract data-binding base for a screen with three parallel blocks, health, love and wealth.
 * Each block exposes the same seven views: a content layout, a counter text, get and start
 * buttons, a cycles-performed text, a rune image and a today text. A subclass looks up every view
 * and passes them all to the single constructor. The constructor keeps the back container, the
 * root layout and the twenty-one block views as final fields, and hands the binding component,
 * root and local field count to ViewDataBinding unchanged.
 */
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

/**
 * Subclasses must call the constructor with views already cast to the listed types; it does no
 * lookups or null checks of its own.
 */
public abstract class BaseRitualsBinding extends ViewDataBinding {
    public final FrameLayout backContainer;
    public final ConstraintLayout rootLayout;
    /**
     * Health block views; the love and wealth groups below repeat the same seven roles in the same
     * order.
     */
    public final ConstraintLayout healthBlockContent;
    public final TextView healthBlockCounter;
    public final Button healthBtnGet;
    public final Button healthBtnStart;
    public final TextView healthCyclesPerformed;
    public final AppCompatImageView healthRune;
    public final TextView healthToday;
    public final ConstraintLayout loveBlockContent;
    public final TextView loveBlockCounter;
    public final Button loveBtnGet;
    public final Button loveBtnStart;
    public final TextView loveCyclesPerformed;
    public final AppCompatImageView loveRune;
    public final TextView loveToday;
    public final ConstraintLayout wealthBlockContent;
    public final TextView wealthBlockCounter;
    public final Button wealthBtnGet;
    public final Button wealthBtnStart;
    public final TextView wealthCyclesPerformed;
    public final AppCompatImageView wealthRune;
    public final TextView wealthToday;

    // Views passed in but not kept as fields are only needed for the layout itself.
    public BaseRitualsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout backContainer, ConstraintLayout rootLayout, LinearLayout containerTitle, ImageView imgBtnRituals, ConstraintLayout ritualsHealthBlock, ConstraintLayout healthBlockContent, TextView healthBlockCounter, ConstraintLayout ritualsHealthBlockShowContainer, Button healthBtnGet, Button healthBtnStart, ConstraintLayout ritualsHealthContainer, TextView healthCyclesPerformed, ConstraintLayout ritualsHealthDisplay, AppCompatImageView ritualsHealthImage, AppCompatImageView healthRune, ConstraintLayout ritualsHealthTitle, TextView healthToday, ConstraintLayout ritualsLoveBlock, ConstraintLayout loveBlockContent, TextView loveBlockCounter, ConstraintLayout ritualsLoveBlockShowContainer, Button loveBtnGet, Button loveBtnStart, ConstraintLayout ritualsLoveContainer, TextView loveCyclesPerformed, ConstraintLayout ritualsLoveDisplay, AppCompatImageView ritualsLoveImage, AppCompatImageView loveRune, ConstraintLayout ritualsLoveTitle, TextView loveToday, ConstraintLayout ritualsWealthBlock, ConstraintLayout wealthBlockContent, TextView wealthBlockCounter, ConstraintLayout ritualsWealthBlockShowContainer, Button wealthBtnGet, Button wealthBtnStart, ConstraintLayout ritualsWealthContainer, TextView wealthCyclesPerformed, ConstraintLayout ritualsWealthDisplay, AppCompatImageView ritualsWealthImage, AppCompatImageView wealthRune, ConstraintLayout ritualsWealthTitle, TextView wealthToday, TextView titleBtnAffirmations) {
        // Passes the binding component, root view and local field count straight to
        // ViewDataBinding before any field is set; RitualsBinding passes 0 as the count.
        super(bindingComponent, root, localFieldCount);

        // Each kept parameter is copied to the field of the same name, and a null argument stays
        // null because nothing is checked.
        this.backContainer = backContainer;
        this.rootLayout = rootLayout;
        this.healthBlockContent = healthBlockContent;
        this.healthBlockCounter = healthBlockCounter;
        this.healthBtnGet = healthBtnGet;
        this.healthBtnStart = healthBtnStart;
        this.healthCyclesPerformed = healthCyclesPerformed;
        this.healthRune = healthRune;
        this.healthToday = healthToday;
        // Love block fields, filled from the love parameters in the same seven roles as the health
        // group above.
        this.loveBlockContent = loveBlockContent;
        this.loveBlockCounter = loveBlockCounter;
        this.loveBtnGet = loveBtnGet;
        this.loveBtnStart = loveBtnStart;
        this.loveCyclesPerformed = loveCyclesPerformed;
        this.loveRune = loveRune;
        this.loveToday = loveToday;
        this.wealthBlockContent = wealthBlockContent;
        this.wealthBlockCounter = wealthBlockCounter;
        this.wealthBtnGet = wealthBtnGet;
        this.wealthBtnStart = wealthBtnStart;
        this.wealthCyclesPerformed = wealthCyclesPerformed;
        this.wealthRune = wealthRune;
        this.wealthToday = wealthToday;
    }
}

/*
 * Exposes the affirmation cards screen's views as final fields: three parallel card groups for
 * health, love and wealth, a back container, the root, and a no-ads paywall with an hours, minutes
 * and seconds timer. A subclass passes every view of the layout to the constructor in one fixed
 * order. The constructor stores only the views callers need and drops the rest, such as each
 * card's block, container, image and title layouts.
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

public abstract class AbstractCardsBinding extends ViewDataBinding {
    /**
     * Each card group keeps the same seven views in the same order: container text, content
     * layout, counter, the get and start buttons, cycles performed, and today. The health, love
     * and wealth fields therefore line up one to one.
     */
    public final TextView affirmationsHealthBlockContainerText;
    public final ConstraintLayout affirmationsHealthBlockContent;
    public final TextView affirmationsHealthBlockCounter;
    public final Button affirmationsHealthBtnGet;
    public final Button affirmationsHealthBtnStart;
    public final TextView affirmationsHealthCyclesPerformed;
    public final TextView affirmationsHealthToday;
    /**
     * Love card: the same seven-view pattern as the health group above.
     */
    public final TextView affirmationsLoveBlockContainerText;
    public final ConstraintLayout affirmationsLoveBlockContent;
    public final TextView affirmationsLoveBlockCounter;
    public final Button affirmationsLoveBtnGet;
    public final Button affirmationsLoveBtnStart;
    public final TextView affirmationsLoveCyclesPerformed;
    public final TextView affirmationsLoveToday;
    public final TextView affirmationsWealthBlockContainerText;
    public final ConstraintLayout affirmationsWealthBlockContent;
    public final TextView affirmationsWealthBlockCounter;
    public final Button affirmationsWealthBtnGet;
    public final Button affirmationsWealthBtnStart;
    public final TextView affirmationsWealthCyclesPerformed;
    public final TextView affirmationsWealthToday;
    public final FrameLayout backContainer;
    /**
     * rootLayout and affirmationsRoot hold the same object, so a change made through one is seen
     * through the other.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout affirmationsRoot;
    /**
     * The paywall layout and its timer layout are kept along with the three digit fields. The
     * timer label and the HourPoint and SecPoint texts are not kept, so their text cannot be
     * changed through this binding.
     */
    public final ConstraintLayout paywallNoAds;
    public final ConstraintLayout paywallNoAdsTimer;
    /**
     * Hours, minutes and seconds are separate TextViews, so a countdown must set each one itself;
     * nothing in this class formats them or ties them together.
     */
    public final TextView paywallNoAdsTimerHour;
    public final TextView paywallNoAdsTimerMin;
    public final TextView paywallNoAdsTimerSec;

    /**
     * Fifty-three views are accepted, and only twenty-eight become fields, each named after its
     * view id; the root is kept twice, as rootLayout and affirmationsRoot.
     * Because many neighbouring parameters share a type, a reordered call still compiles, so keep
     * callers and this signature aligned.
     */
    public AbstractCardsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout affirmationsHealthBlock, ConstraintLayout affirmationsHealthBlockContainer, TextView affirmationsHealthBlockContainerText, ConstraintLayout affirmationsHealthBlockContent, TextView affirmationsHealthBlockCounter, Button affirmationsHealthBtnGet, Button affirmationsHealthBtnStart, ConstraintLayout affirmationsHealthContainer, TextView affirmationsHealthCyclesPerformed, AppCompatImageView affirmationsHealthImage, ConstraintLayout affirmationsHealthTitle, TextView affirmationsHealthToday, ConstraintLayout affirmationsLoveBlock, ConstraintLayout affirmationsLoveBlockContainer, TextView affirmationsLoveBlockContainerText, ConstraintLayout affirmationsLoveBlockContent, TextView affirmationsLoveBlockCounter, Button affirmationsLoveBtnGet, Button affirmationsLoveBtnStart, ConstraintLayout affirmationsLoveContainer, TextView affirmationsLoveCyclesPerformed, AppCompatImageView affirmationsLoveImage, ConstraintLayout affirmationsLoveTitle, TextView affirmationsLoveToday, ConstraintLayout affirmationsWealthBlock, ConstraintLayout affirmationsWealthBlockContainer, TextView affirmationsWealthBlockContainerText, ConstraintLayout affirmationsWealthBlockContent, TextView affirmationsWealthBlockCounter, Button affirmationsWealthBtnGet, Button affirmationsWealthBtnStart, ConstraintLayout affirmationsWealthContainer, TextView affirmationsWealthCyclesPerformed, AppCompatImageView affirmationsWealthImage, ConstraintLayout affirmationsWealthTitle, TextView affirmationsWealthToday, FrameLayout backContainer, ConstraintLayout rootLayout, LinearLayout containerTitle, ImageView imgBtnAffirmations, ConstraintLayout paywallNoAds, ConstraintLayout paywallNoAdsBlock, ConstraintLayout paywallNoAdsTimer, ConstraintLayout paywallNoAdsTimerBlock, TextView paywallNoAdsTimerHour, TextView paywallNoAdsTimerHourPoint, TextView paywallNoAdsTimerLabel, TextView paywallNoAdsTimerMin, TextView paywallNoAdsTimerSec, TextView paywallNoAdsTimerSecPoint, TextView titleBtnAffirmations) {
        // Passes the binding component, the root and the number of observable local fields to
        // ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Only the stored parameters appear below. A dropped parameter such as
        // affirmationsHealthBlock has no field and cannot be reached from this class.
        this.affirmationsHealthBlockContainerText = affirmationsHealthBlockContainerText;
        this.affirmationsHealthBlockContent = affirmationsHealthBlockContent;
        this.affirmationsHealthBlockCounter = affirmationsHealthBlockCounter;
        this.affirmationsHealthBtnGet = affirmationsHealthBtnGet;
        this.affirmationsHealthBtnStart = affirmationsHealthBtnStart;
        this.affirmationsHealthCyclesPerformed = affirmationsHealthCyclesPerformed;
        this.affirmationsHealthToday = affirmationsHealthToday;
        this.affirmationsLoveBlockContainerText = affirmationsLoveBlockContainerText;
        this.affirmationsLoveBlockContent = affirmationsLoveBlockContent;
        this.affirmationsLoveBlockCounter = affirmationsLoveBlockCounter;
        this.affirmationsLoveBtnGet = affirmationsLoveBtnGet;
        this.affirmationsLoveBtnStart = affirmationsLoveBtnStart;
        this.affirmationsLoveCyclesPerformed = affirmationsLoveCyclesPerformed;
        this.affirmationsLoveToday = affirmationsLoveToday;
        this.affirmationsWealthBlockContainerText = affirmationsWealthBlockContainerText;
        this.affirmationsWealthBlockContent = affirmationsWealthBlockContent;
        this.affirmationsWealthBlockCounter = affirmationsWealthBlockCounter;
        this.affirmationsWealthBtnGet = affirmationsWealthBtnGet;
        this.affirmationsWealthBtnStart = affirmationsWealthBtnStart;
        this.affirmationsWealthCyclesPerformed = affirmationsWealthCyclesPerformed;
        this.affirmationsWealthToday = affirmationsWealthToday;
        this.backContainer = backContainer;
        this.rootLayout = rootLayout;
        // affirmationsRoot is given the rootLayout parameter as well, not a view of its own.
        this.affirmationsRoot = rootLayout;
        this.paywallNoAds = paywallNoAds;
        this.paywallNoAdsTimer = paywallNoAdsTimer;
        this.paywallNoAdsTimerHour = paywallNoAdsTimerHour;
        this.paywallNoAdsTimerMin = paywallNoAdsTimerMin;
        this.paywallNoAdsTimerSec = paywallNoAdsTimerSec;
    }
}

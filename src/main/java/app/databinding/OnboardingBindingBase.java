/*
 * Holds the onboarding layout's views for subclasses. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then copies view parameters into
 * public final fields under different names. A view's field name therefore cannot be read off its
 * parameter name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the onboarding layout. rootLayout and contentContainer are accepted but not stored;
 * the other 17 views are kept as fields.
 */
public abstract class OnboardingBindingBase extends ViewDataBinding {

    /**
     * The four pointer fields take iconFirst to iconFourth, in that order.
     */
    public final AppCompatImageView onboardingContainerPointer1;
    public final AppCompatImageView onboardingContainerPointer2;
    public final AppCompatImageView onboardingContainerPointer3;
    public final AppCompatImageView onboardingContainerPointer4;

    /**
     * The four text fields take titleFirst to titleFourth, in that order.
     */
    public final TextView onboardingContainerText1;
    public final TextView onboardingContainerText2;
    public final TextView onboardingContainerText3;
    public final TextView onboardingContainerText4;

    public final AppCompatImageView onboardingIcon;
    public final Button onboardingNext;
    /**
     * The four point fields take iconSixth to iconNinth. iconFifth becomes onboardingIcon and
     * iconTenth becomes onboardingShine.
     */
    public final AppCompatImageView onboardingPoint1;
    public final AppCompatImageView onboardingPoint2;
    public final AppCompatImageView onboardingPoint3;
    public final AppCompatImageView onboardingPoint4;
    /**
     * The only field that keeps its parameter's name.
     */
    public final ScrollView contentScroll;
    public final AppCompatImageView onboardingShine;
    public final TextView onboardingTitle;

    /**
     * Nineteen parameters follow the local field count: ten AppCompatImageView, five TextView, two
     * ConstraintLayout, one Button and one ScrollView. Because they are matched by position, a
     * subclass that swaps two of the same type still compiles but wires the wrong view to a field.
     */
    public OnboardingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout rootLayout,
                                    AppCompatImageView iconFirst,
                                    AppCompatImageView iconSecond,
                                    AppCompatImageView iconThird,
                                    AppCompatImageView iconFourth,
                                    TextView titleFirst,
                                    TextView titleSecond,
                                    TextView titleThird,
                                    TextView titleFourth,
                                    AppCompatImageView iconFifth,
                                    Button actionButton,
                                    AppCompatImageView iconSixth,
                                    AppCompatImageView iconSeventh,
                                    AppCompatImageView iconEighth,
                                    AppCompatImageView iconNinth,
                                    ConstraintLayout contentContainer,
                                    ScrollView contentScroll,
                                    AppCompatImageView iconTenth,
                                    TextView contentTitle) {
        // Java requires this call to come before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingContainerPointer1 = iconFirst;
        this.onboardingContainerPointer2 = iconSecond;
        this.onboardingContainerPointer3 = iconThird;
        this.onboardingContainerPointer4 = iconFourth;

        this.onboardingContainerText1 = titleFirst;
        this.onboardingContainerText2 = titleSecond;
        this.onboardingContainerText3 = titleThird;
        this.onboardingContainerText4 = titleFourth;


        this.onboardingIcon = iconFifth;
        // actionButton, the only Button parameter, is kept as onboardingNext.
        this.onboardingNext = actionButton;
        this.onboardingPoint1 = iconSixth;
        this.onboardingPoint2 = iconSeventh;
        this.onboardingPoint3 = iconEighth;
        this.onboardingPoint4 = iconNinth;
        this.contentScroll = contentScroll;
        this.onboardingShine = iconTenth;
        // contentTitle, the fifth TextView parameter, becomes onboardingTitle rather than a fifth
        // onboardingContainerText field.
        this.onboardingTitle = contentTitle;
    }
}

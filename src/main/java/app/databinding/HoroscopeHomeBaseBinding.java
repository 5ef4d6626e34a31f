package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the home layout. rootLayout and contentContainer are accepted but not stored;
 * the other 17 views are kept as fields.
 */
public abstract class HoroscopeHomeBaseBinding extends ViewDataBinding {

    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final AppCompatImageView iconFourth;

    public final TextView titleFirst;
    public final TextView titleSecond;
    public final TextView titleThird;
    public final TextView titleFourth;

    public final AppCompatImageView iconFifth;
    public final Button actionButton;
    public final AppCompatImageView iconSixth;
    public final AppCompatImageView iconSeventh;
    public final AppCompatImageView iconEighth;
    public final AppCompatImageView iconNinth;
    public final ScrollView contentScroll;
    public final AppCompatImageView iconTenth;
    public final TextView contentTitle;

    /**
     * Subclasses must pass views in exactly this order. Several parameters share a type (ten
     * AppCompatImageViews, five TextViews), so a swapped argument still compiles and binds the
     * wrong view.
     */
    public HoroscopeHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
        // The local field count goes straight to ViewDataBinding; rootLayout is dropped here, so
        // the root is reachable only through the ViewDataBinding root.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;

        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
        this.titleThird = titleThird;
        this.titleFourth = titleFourth;


        this.iconFifth = iconFifth;
        this.actionButton = actionButton;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.iconEighth = iconEighth;
        this.iconNinth = iconNinth;
        this.contentScroll = contentScroll;
        this.iconTenth = iconTenth;
        this.contentTitle = contentTitle;
    }
}

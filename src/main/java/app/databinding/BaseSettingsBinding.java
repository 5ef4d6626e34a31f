/*
 * Abstract data-binding base for a settings screen. It keeps final references to the back frame,
 * to the sign, notification, text-size and privacy-policy rows and their value fields, and to a
 * three-option text size picker (medium, large, extra large) with a label and a check image for
 * each option. A subclass resolves the views and passes all of them to the constructor. The
 * constructor stores nineteen of them and drops the three name texts, the privacyPolicy text and
 * containerInfoSettings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding {
    public final FrameLayout backContainer;
    /**
     * Rows of the text-size picker; each pairs with the label and check image fields of the same
     * size below.
     */
    public final LinearLayout extraLargeOption;
    public final LinearLayout largeOption;
    public final LinearLayout mediumOption;
    public final LinearLayout infoSettingsContainer;
    public final TextView extraLargeLabel;
    public final ImageView extraLargeCheck;
    public final TextView largeLabel;
    public final ImageView largeCheck;
    public final TextView mediumLabel;
    public final ImageView mediumCheck;
    public final TextView mySignField;
    public final LinearLayout notificationContainer;
    public final TextView notificationField;
    public final FrameLayout privacyPolicyButton;
    public final LinearLayout privacyPolicyContainer;
    public final LinearLayout signContainer;
    public final LinearLayout textSizeContainer;
    public final TextView textSizeField;

    // Views passed in but not kept as fields are only needed for the layout itself.
    public BaseSettingsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout backContainer, LinearLayout extraLargeOption, LinearLayout largeOption, LinearLayout mediumOption, LinearLayout containerInfoSettings, LinearLayout infoSettingsContainer, TextView extraLargeLabel, ImageView extraLargeCheck, TextView largeLabel, ImageView largeCheck, TextView mediumLabel, ImageView mediumCheck, TextView mySignField, TextView mySignName, LinearLayout notificationContainer, TextView notificationField, TextView notificationName, TextView privacyPolicy, FrameLayout privacyPolicyButton, LinearLayout privacyPolicyContainer, LinearLayout signContainer, LinearLayout textSizeContainer, TextView textSizeField, TextView textSizeName) {
        // Passes the binding component, root and local field count to ViewDataBinding first, as
        // its constructor requires, then copies the kept views.
        super(bindingComponent, root, localFieldCount);

        this.backContainer = backContainer;
        this.extraLargeOption = extraLargeOption;
        this.largeOption = largeOption;
        this.mediumOption = mediumOption;
        // Takes the infoSettingsContainer parameter, not containerInfoSettings; in SettingsBinding
        // that parameter is the view with id containerTextSize.
        this.infoSettingsContainer = infoSettingsContainer;
        this.extraLargeLabel = extraLargeLabel;
        this.extraLargeCheck = extraLargeCheck;
        this.largeLabel = largeLabel;
        this.largeCheck = largeCheck;
        this.mediumLabel = mediumLabel;
        this.mediumCheck = mediumCheck;
        this.mySignField = mySignField;
        this.notificationContainer = notificationContainer;
        this.notificationField = notificationField;
        this.privacyPolicyButton = privacyPolicyButton;
        this.privacyPolicyContainer = privacyPolicyContainer;
        this.signContainer = signContainer;
        this.textSizeContainer = textSizeContainer;
        this.textSizeField = textSizeField;
    }
}

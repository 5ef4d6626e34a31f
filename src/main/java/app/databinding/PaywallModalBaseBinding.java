/*
 * Holds the paywall modal's root layout for subclasses. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and stores only rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PaywallModalBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Takes thirteen views by position, but twelve of them, from modalPaywallBtn through price,
     * are held in no field, so this class gives no access to them.
     */
    public PaywallModalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootLayout,
                                   Button modalPaywallBtn,
                                   ImageView modalPaywallClose,
                                   ImageView modalPaywallMoon,
                                   ConstraintLayout modalPaywallPriceBlock,
                                   ConstraintLayout modalPaywallTimerBlock,
                                   TextView modalPaywallTitle,
                                   TextView paywallTimerHour,
                                   TextView paywallTimerHourPoint,
                                   TextView paywallTimerMin,
                                   TextView paywallTimerSec,
                                   TextView paywallTimerSecPoint,
                                   TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}

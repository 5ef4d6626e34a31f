/*
 * Concrete binding for the paywall modal layout. The public constructor maps the views with
 * mapBindings and passes thirteen of them to PaywallModalBaseBinding in its parameter order. It
 * then clears the tag on rootLayout, attaches itself to the root view and starts dirty by calling
 * invalidateAll. No variables are bound, so executeBindings only resets dirtyFlags, and
 * hasPendingBindings reports whether that flag is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

public class PaywallModalBinding extends PaywallModalBaseBinding {

    /**
     * Ids take slots 1 to 12. The timer point views sit between the digits, with the seconds point
     * at 8 before the seconds at 9.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.modalPaywallClose, 1);
        viewsWithIds.put(R.id.modalPaywallTitle, 2);
        viewsWithIds.put(R.id.modalPaywallMoon, 3);
        viewsWithIds.put(R.id.modalPaywallTimerBlock, 4);
        viewsWithIds.put(R.id.paywallTimerHour, 5);
        viewsWithIds.put(R.id.paywallTimerHourPoint, 6);
        viewsWithIds.put(R.id.paywallTimerMin, 7);
        viewsWithIds.put(R.id.paywallTimerSecPoint, 8);
        viewsWithIds.put(R.id.paywallTimerSec, 9);
        viewsWithIds.put(R.id.modalPaywallPriceBlock, 10);
        viewsWithIds.put(R.id.price, 11);
        viewsWithIds.put(R.id.modalPaywallBtn, 12);
    }

    public long dirtyFlags = -1L;

    public PaywallModalBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 13 slots: 12 for the ids above plus slot 0 for the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    // Receives the views mapped once by mapBindings, indexed as in viewsWithIds.
    private PaywallModalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. paywallTimerSec is passed from slot 9 before
        // paywallTimerSecPoint from slot 8, and modalPaywallBtn from slot 12 comes second.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]/* rootLayout */
                , (Button) bindings[12]/* modalPaywallBtn */
                , (ImageView) bindings[1]/* modalPaywallClose */
                , (ImageView) bindings[3]/* modalPaywallMoon */
                , (ConstraintLayout) bindings[10]/* modalPaywallPriceBlock */
                , (ConstraintLayout) bindings[4]/* modalPaywallTimerBlock */
                , (TextView) bindings[2]/* modalPaywallTitle */
                , (TextView) bindings[5]/* paywallTimerHour */
                , (TextView) bindings[6]/* paywallTimerHourPoint */
                , (TextView) bindings[7]/* paywallTimerMin */
                , (TextView) bindings[9]/* paywallTimerSec */
                , (TextView) bindings[8]/* paywallTimerSecPoint */
                , (TextView) bindings[11]/* price */);
        // rootLayout holds the slot 0 view, which PaywallModalBaseBinding's constructor stored, so
        // this line has to stay after super(...).
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

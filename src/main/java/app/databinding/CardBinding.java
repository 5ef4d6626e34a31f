/*
 * Gives the card layout's views typed fields. A static map assigns each view id a slot, and the
 * public constructor fills an array through ViewDataBinding.mapBindings. The private constructor
 * casts those slots into CardBindingBase. No expressions are bound, so dirtyFlags is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class CardBinding extends CardBindingBase {

    /**
     * Slot numbers index the array that mapBindings builds. The root layout takes slot 0 and is
     * not listed here, so the highest slot, 7, needs the size 8 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.backContainer,1);
        viewIdMap.put(R.id.title,2);
        viewIdMap.put(R.id.cardBanner,3);
        viewIdMap.put(R.id.containerTxtPrediction,4);
        viewIdMap.put(R.id.titlePrediction,5);
        viewIdMap.put(R.id.textPrediction,6);
        viewIdMap.put(R.id.containerCard,7);
    }

    /**
     * A non-zero value means a rebind is pending.
     */
    public long dirtyFlags;

    public CardBinding(DataBindingComponent component, View root) {
        // The views are mapped once and handed on to the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdMap));
    }

    private CardBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                0,
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[3],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[5]
                );

        // All bits set so nothing counts as bound until executeBindings() runs.
        this.dirtyFlags = -1;

        // Clears the tag on the root layout, then stores this binding on the root view under
        // R.id.dataBinding, where the data binding library looks a binding up from its view.
        super.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding,CardBinding.this);

        // Overwrites the -1 with 1. Either value keeps hasPendingBindings true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Locking on CardBinding.this uses the same monitor as synchronized (this) in the other
        // two methods.
        synchronized (CardBinding.this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}

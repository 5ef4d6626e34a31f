/*
 * Binds the ritual detail layout. mapBindings fills a 10-slot array from ritualDetailViewIndices,
 * and the private constructor casts slots 0 to 9 and passes them to RitualDetailBindingBase.
 * dirtyFlags is only a pending-rebind marker, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class RitualDetailBinding extends RitualDetailBindingBase {
    public static final SparseIntArray ritualDetailViewIndices = new SparseIntArray();
    public long dirtyFlags = -1L;

    /**
     * 10 slots: slot 0 for the root and slots 1 to 9 from ritualDetailViewIndices.
     */
    public RitualDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, null, ritualDetailViewIndices)
        );
    }

    // Receives the views found by id, indexed as in ritualDetailViewIndices (0 is the root layout).
    private RitualDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] viewRefs
    ) {
        // Casts follow the base constructor's parameters, not slot order: slots 2, 0 and 9 come
        // first, and slot 3, titleRitual, comes last.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) viewRefs[2],
                (ConstraintLayout) viewRefs[0],
                (TextView) viewRefs[9],
                (ConstraintLayout) viewRefs[6],
                (ImageView) viewRefs[4],
                (ConstraintLayout) viewRefs[5],
                (ConstraintLayout) viewRefs[1],
                (ImageView) viewRefs[7],
                (ImageView) viewRefs[8],
                (TextView) viewRefs[3]
        );
        // Clears the tag on the inherited rootLayout field once the views have been mapped.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Slots run 1 to 9 in the order registered; changing a slot here means moving the matching
        // cast in the constructor.
        ritualDetailViewIndices.put(R.id.ritualHeaderContainer, 1);
        ritualDetailViewIndices.put(R.id.backContainer, 2);
        ritualDetailViewIndices.put(R.id.titleRitual, 3);
        ritualDetailViewIndices.put(R.id.ritualContainerImage, 4);
        ritualDetailViewIndices.put(R.id.ritualDropArea, 5);
        ritualDetailViewIndices.put(R.id.ritualContainerArea, 6);
        ritualDetailViewIndices.put(R.id.ritualItem1, 7);
        ritualDetailViewIndices.put(R.id.ritualItem2, 8);
        ritualDetailViewIndices.put(R.id.ritualBottomText, 9);
    }
}

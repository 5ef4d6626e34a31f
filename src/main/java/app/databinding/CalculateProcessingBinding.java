/*
 * Binds a processing layout that has four mapped views and no variables. The public constructor
 * maps the views with mapBindings, passes them to ContentBindingBase by position, clears the tag
 * on rootLayout, attaches itself to the root view and calls invalidateAll. dirtyFlags is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

public class CalculateProcessingBinding extends ContentBindingBase {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.calculateProcessingPointer, 1);
        viewsWithIds.put(R.id.calculateProcessingPercent, 2);
        viewsWithIds.put(R.id.calculateProcessingLabel, 3);
    }

    public long dirtyFlags = -1L;

    public CalculateProcessingBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 4 slots, which are slot 0 for the root layout plus the three ids at
        // slots 1 to 3. The count must be greater than the highest slot in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    // Receives the views mapped once by mapBindings, indexed as in viewsWithIds.
    private CalculateProcessingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]/* rootLayout */
                , (TextView) bindings[3]/* calculateProcessingLabel */
                , (TextView) bindings[2]/* calculateProcessingPercent */
                , (TextView) bindings[1]/* calculateProcessingPointer */);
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

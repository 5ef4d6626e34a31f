/*
 * Binds a progress layout that has a ProgressBar and a hint text under a ConstraintLayout root.
 * mapBindings fills a three-entry array with the root in slot 0, and the two views go to
 * ProgressBindingBase. A dirty flag records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class ProgressBinding extends ProgressBindingBase {

    /**
     * Slots 1 and 2 plus the root in slot 0 give the count of 3 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressBar, 1);
        viewIdMap.put(R.id.progressBarHint, 2);
    }
    public long dirtyFlags;

    public ProgressBinding(DataBindingComponent component,View root) {
        // The views are mapped once and handed on to the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root,3,null,viewIdMap));
    }

    private ProgressBinding(DataBindingComponent component,View root, Object[] bindings) {
        super(
                component,
                root,
                0,
                (ProgressBar) bindings[1],
                (TextView) bindings[2]
        );

        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root layout is read straight from slot 0 rather than from a base field. Its tag is
        // cleared just above, and this binding is then stored on the root view.
        root.setTag(R.id.dataBinding, ProgressBinding.this);

        // Leaves dirtyFlags at 1, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (ProgressBinding.this) {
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

/*
 * Binds a layout that has only its root ConstraintLayout. mapBindings is given one slot and no id
 * table, so only slot 0 is filled, and the binding holds no views or bound values beyond the
 * pending-rebind flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class RootLayoutBinding extends BaseRootBinding {
    public long dirtyFlags = -1L;

    public RootLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // With a null id table, mapBindings records no view except the tagged root in slot 0.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)
        );
    }

    // Receives the mapped views; only the root layout (index 0) exists here.
    private RootLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] viewRefs) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) viewRefs[0]).setTag(null);
        // Lets the data binding library find this binding from the root view.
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
}

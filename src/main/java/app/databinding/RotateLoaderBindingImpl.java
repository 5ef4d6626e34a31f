/*
 * Builds the rotating loader's binding. mapBindings fills three slots (0 the root
 * ConstraintLayout, 1 rotateLoader, 2 title), and the constructor passes them to BaseImageBinding
 * in that order. The layout binds no variables, so the dirty flag only records whether a binding
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

public class RotateLoaderBindingImpl extends BaseImageBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rotateLoader, 1);
        viewsWithIds.put(R.id.title, 2);
    }

    public RotateLoaderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewsWithIds));
    }

    private RotateLoaderBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (ConstraintLayout) _bindings[0], (ImageView) _bindings[1], (TextView) _bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings and invalidateAll use. This
        // keeps the 64-bit read whole and shows the latest write made on another thread.
        synchronized(this) { if(dirtyFlags != 0L) return true; } return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}

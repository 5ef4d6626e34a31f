/*
 * Builds the splash screen binding. mapBindings fills three slots (0 the root, 1 appName, 2
 * splashLoader), and the constructor passes all three to AbstractSplashBinding, which keeps the
 * root and the loader. executeBindings does nothing but clear the dirty flag, since the layout
 * binds no variables.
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

public class SplashBindingImpl extends AbstractSplashBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appName, 1);
        viewsWithIds.put(R.id.splashLoader, 2);
    }

    public SplashBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewsWithIds));
    }

    private SplashBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow the superclass order appName, rootLayout, splashLoader, so slot 1 is
        // passed before slot 0.
        super(_bindingComponent, _root, 0, (TextView) _bindings[1], (ConstraintLayout) _bindings[0], (ImageView) _bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance later.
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

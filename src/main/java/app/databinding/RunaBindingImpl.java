/*
 * Builds the binding for the layout with the runa views. mapBindings fills twelve slots, with slot
 * 0 the root and slots 1 to 11 from viewsWithIds, and the constructor casts them into
 * BaseDialogBinding's parameters. No variables are bound, so the only state is the dirty flag, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

public class RunaBindingImpl extends BaseDialogBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.runaHeaderContainer, 1);
        viewsWithIds.put(R.id.backContainer, 2);
        viewsWithIds.put(R.id.titleRuna, 3);
        viewsWithIds.put(R.id.runaShine, 4);
        viewsWithIds.put(R.id.runaContainer, 5);
        viewsWithIds.put(R.id.runa, 6);
        viewsWithIds.put(R.id.runaBtn, 7);
        viewsWithIds.put(R.id.runaCancel, 8);
        viewsWithIds.put(R.id.runaInstall, 9);
        viewsWithIds.put(R.id.runaHint, 10);
        viewsWithIds.put(R.id.runaDescription, 11);
    }

    public RunaBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, null, viewsWithIds));
    }

    private RunaBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The casts follow alphabetical order of the view ids, backContainer first and titleRuna
        // last, with the root slot 0 second. Several neighbours share a type, so check each index
        // against viewsWithIds when editing.
        super(_bindingComponent, _root, 0, (FrameLayout) _bindings[2], (ConstraintLayout) _bindings[0], (ConstraintLayout) _bindings[6], (ConstraintLayout) _bindings[7], (Button) _bindings[8], (ConstraintLayout) _bindings[5], (TextView) _bindings[11], (ConstraintLayout) _bindings[1], (TextView) _bindings[10], (Button) _bindings[9], (AppCompatImageView) _bindings[4], (TextView) _bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        _root.setTag(R.id.dataBinding, this);
        // Overwrites the -1 set above with 1 and requests a rebind, so the first scheduled pass
        // runs and clears the flag.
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

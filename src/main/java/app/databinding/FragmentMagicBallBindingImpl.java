package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

/**
 * Binding for the magic-ball screen. It has eight slots (root plus seven ids) and no bound
 * variables.
 */
public class FragmentMagicBallBindingImpl extends FragmentMagicBallBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * The constructor sets this to -1 (all bits set), then invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backContainer, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.aboutGame, 3);
        viewsWithIds.put(R.id.ball, 4);
        viewsWithIds.put(R.id.triangleBall, 5);
        viewsWithIds.put(R.id.predictionTxt, 6);
        viewsWithIds.put(R.id.askBtn, 7);
    }

    public FragmentMagicBallBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 8 slots hold the root at 0 plus ids 1 to 7. A new id needs this size raised, or its slot
        // would fall outside the array.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, viewsWithIds));
    }

    private FragmentMagicBallBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Casts are in superclass parameter order. Index 0, the root ConstraintLayout, becomes
        // rootLayout, so rootLayout is the screen root.
        super(_bindingComponent, _root, 0, (TextView) _bindings[3], (FrameLayout) _bindings[1], (FrameLayout) _bindings[7], (ImageView) _bindings[4], (ConstraintLayout) _bindings[0], (TextView) _bindings[6], (TextView) _bindings[2], (ImageView) _bindings[5]);
        this.dirtyFlags = -1;
        // The root here is rootLayout, so its tag is the one cleared.
        this.rootLayout.setTag(null);
        // Tagging the root lets the view be resolved back to this binding.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables to apply, so running the bindings only clears the dirty flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while the single dirty bit is set.
        synchronized(this) {
            if(dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock, so this binding's monitor is not held while the rebind is
        // requested.
        requestRebind();
    }
}

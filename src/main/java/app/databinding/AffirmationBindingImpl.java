/*
 * Builds the affirmation screen binding from an inflated root. mapBindings walks the view tree
 * once and fills a twelve-slot array, with slot 0 the root and slots 1 to 11 taken from
 * viewsWithIds. The private constructor then casts those slots into the superclass fields. The
 * layout binds no variables, so the dirty flag only records whether a binding pass is pending: the
 * constructor invalidates it and executeBindings clears it.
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

public class AffirmationBindingImpl extends AbstractAffirmationBinding {
    /**
     * Maps each view id to its slot in the binding array. The values 1 to 11 must stay unique and
     * below the 12 passed to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backContainer, 1);
        viewsWithIds.put(R.id.affirmationShine, 2);
        viewsWithIds.put(R.id.affirmationContainer, 3);
        viewsWithIds.put(R.id.affirmationTitle, 4);
        viewsWithIds.put(R.id.affirmationDescription, 5);
        viewsWithIds.put(R.id.affirmationBlock, 6);
        viewsWithIds.put(R.id.affirmationBlockText, 7);
        viewsWithIds.put(R.id.affirmationSays, 8);
        viewsWithIds.put(R.id.affirmationBody, 9);
        viewsWithIds.put(R.id.affirmationBack, 10);
        viewsWithIds.put(R.id.affirmationIcon, 11);
    }

    public AffirmationBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, null, viewsWithIds));
    }

    private AffirmationBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The order is by superclass parameter, so the indexes jump around. affirmationIcon (11)
        // goes to affirmationIconView and affirmationShine (2) goes to affirmationShineView.
        super(_bindingComponent, _root, 0, (Button) _bindings[10], (ConstraintLayout) _bindings[6], (TextView) _bindings[7], (TextView) _bindings[9], (ConstraintLayout) _bindings[3], (TextView) _bindings[5], (AppCompatImageView) _bindings[11], (TextView) _bindings[8], (AppCompatImageView) _bindings[2], (TextView) _bindings[4], (FrameLayout) _bindings[1], (ConstraintLayout) _bindings[0]);
        this.dirtyFlags = -1;
        // mapBindings has already placed the root in slot 0, so its plain tag is cleared and left
        // free. The binding itself is kept under the separate R.id.dataBinding key on the next
        // line.
        this.affirmationRoot.setTag((Object) null);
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
        // Returns true from construction until executeBindings first runs, and again after each
        // invalidateAll.
        synchronized(this){
            if(dirtyFlags != 0L) return true;
        } return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule a pass; that pass calls executeBindings, which resets
        // the flag to 0.
        requestRebind();
    }
}

/*
 * Builds the test screen binding, which wraps a nested QuestionsLoaderBinding for the included
 * test_creator layout. mapBindings fills five slots: 0 is the root, 1 is the layout holding the
 * include, 2 is the nested binding, and 3 and 4 come from viewsWithIds. executeBindings,
 * hasPendingBindings and invalidateAll each act on this binding's own flag first and then on the
 * nested binding, so the pair stays in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

public class FragmentTestToxicBindingImpl extends FragmentTestToxicBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // the layout at index 1 includes test_creator, bound at index 2
        ViewDataBinding.IncludedLayouts _includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = _includedLayouts;
        _includedLayouts.layouts[1] = new String[]{"test_creator"};
        _includedLayouts.indexes[1] = new int[]{2};
        _includedLayouts.layoutIds[1] = new int[]{R.layout.test_creator};
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backContainer, 3);
        viewsWithIds.put(R.id.title, 4);
    }

    public FragmentTestToxicBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, includedLayouts, viewsWithIds));
    }

    private FragmentTestToxicBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1, (FrameLayout) _bindings[3], (ConstraintLayout) _bindings[0], (QuestionsLoaderBinding) _bindings[2], (TextView) _bindings[4]);
        this.dirtyFlags = -1;
        // Slots 0 and 1 have no view id, so both of their tags are cleared after mapping. Slot 1
        // is the parent the include was found under.
        this.contentContainer.setTag(null);
        ((ConstraintLayout) _bindings[1]).setTag(null);
        ViewDataBinding _testCreatorInclude = this.testCreatorInclude;
        if(_testCreatorInclude != null) {
            // Links the nested binding to this one, so the nested binding's own rebind requests go
            // through this binding instead of being scheduled separately.
            _testCreatorInclude.mContainingBinding = this;
        }
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the nested binding's pending work as part of this pass, after this binding's own
        // flag has been cleared.
        executeBindingsOn(this.testCreatorInclude);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }//synchronized end
        if(this.testCreatorInclude.hasPendingBindings()) {
            return true;
        }//one part of Questions not ready
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true. The nested binding is invalidated
            // too, so both report pending until the next executeBindings.
            this.dirtyFlags = 2;
        }
        this.testCreatorInclude.invalidateAll();
        requestRebind();
    }
}

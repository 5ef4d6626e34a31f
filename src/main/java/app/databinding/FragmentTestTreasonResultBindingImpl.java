/*
 * Builds the test result screen binding. A static map assigns view ids to slots, mapBindings fills
 * a five-entry array from the root view, and the private constructor casts the entries into the
 * base class fields. A dirty flag tracks whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class FragmentTestTreasonResultBindingImpl extends FragmentTestTreasonResultBinding {

    /**
     * This map supplies slots 1 to 4 and the root layout takes slot 0, so mapBindings is asked for
     * 5 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.backContainer,1);
        viewIdMap.put(R.id.title,2);
        viewIdMap.put(R.id.resultContainer,3);
        viewIdMap.put(R.id.fullText,4);


    }

    public long dirtyFlags;

    public FragmentTestTreasonResultBindingImpl(DataBindingComponent component, View root){
        // The views are mapped once and handed on to the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component,root,5,null,viewIdMap));
    }

    private FragmentTestTreasonResultBindingImpl(DataBindingComponent component, View root, Object[] bindings){
        // Passes slot 1 (backContainer), slot 0 (the root), slot 4 (fullText), slot 3
        // (resultContainer) and slot 2 (title), in the base constructor's order.
        super(
                component,
                root,
                0,
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[2]

        );
        // Replaced by 1 when invalidateAll runs at the end of this constructor. Both values make
        // hasPendingBindings return true.
        this.dirtyFlags = -1;

        // Clears the root layout's tag and records this binding on the root view under
        // R.id.dataBinding.
        super.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding,FragmentTestTreasonResultBindingImpl.this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Uses the same monitor as the synchronized (this) blocks below.
        synchronized (FragmentTestTreasonResultBindingImpl.this) {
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

/*
 * Builds the prediction screen binding. View ids map to slots 1 to 7, mapBindings fills an
 * eight-entry array with the root in slot 0, and the private constructor casts each slot to its
 * widget type for PredictionBindingBase. dirtyFlags is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class PredictionBinding extends PredictionBindingBase  {

    /**
     * The highest slot here is 7, which is why mapBindings is asked for 8 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.backContainer,1);
        viewIdMap.put(R.id.title,2);
        viewIdMap.put(R.id.aboutGame,3);
        viewIdMap.put(R.id.genie,4);
        viewIdMap.put(R.id.containerPrediction,5);
        viewIdMap.put(R.id.txtPrediction,6);
        viewIdMap.put(R.id.askBtn,7);
    }


    public long dirtyFlags;

    public PredictionBinding(DataBindingComponent component, View root) {
        // The views are mapped once and handed on to the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component,root,8,null,viewIdMap));
    }

    private PredictionBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers. Slot 3 (aboutGame) comes
        // first and slot 0, the root, fourth. A cast that does not match the view in the layout
        // throws ClassCastException while the binding is built.
        super(
                component,
                root,
                0,
                (TextView) bindings[3],
                (FrameLayout) bindings[7],
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[5],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[6]);

        // Replaced by 1 in invalidateAll before the constructor returns. Both values count as
        // pending.
        this.dirtyFlags = -1;

        // Clears the tag on the base's settingsContainer and stores this binding on the root view
        // under R.id.dataBinding.
        super.settingsContainer.setTag(null);
        root.setTag(R.id.dataBinding, PredictionBinding.this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (PredictionBinding.this){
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

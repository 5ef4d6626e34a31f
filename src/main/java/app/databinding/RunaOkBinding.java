/*
 * Binds the rune confirmation layout. Four view ids map to slots 1 to 4, mapBindings fills a
 * five-entry array with the root ConstraintLayout in slot 0, and the private constructor casts the
 * slots into RunaOkBindingBase's argument order. invalidateAll sets dirtyFlags and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;
import androidx.databinding.DataBindingComponent;

public class RunaOkBinding  extends RunaOkBindingBase
{

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.runaCheckOk,1);
        viewIdMap.put(R.id.runaOkHint,2);
        viewIdMap.put(R.id.runaOkDescription,3);
        viewIdMap.put(R.id.runaOk,4);

    }


    public long dirtyFlags;


    public RunaOkBinding(DataBindingComponent component, View root){
        // The views are mapped once and handed on to the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component,root,5,null,viewIdMap));
    }

    private RunaOkBinding(DataBindingComponent component, View root, Object[] bindings){
        // The argument order is check image (slot 1), button (slot 4), description (slot 3), then
        // hint (slot 2), matching the base constructor's parameters.
        super(
                component,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (Button) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        // All bits set so the binding is pending until executeBindings() clears it.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, after the root layout's tag
        // is cleared above.
        root.setTag(R.id.dataBinding,RunaOkBinding.this);
        // Overwrites the -1 with 1 and requests the first rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Locks the same monitor as synchronized (this) in the other two methods.
        synchronized (RunaOkBinding.this) {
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

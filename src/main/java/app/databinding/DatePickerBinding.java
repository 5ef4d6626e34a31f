/*
 * Concrete binding for the date picker layout. The public constructor collects the views in one
 * tree walk through mapBindings and passes seven of them by position to DatePickerBaseBinding. It
 * then clears the root layout's tag, attaches itself to the root view and calls invalidateAll. No
 * variables are bound, so dirtyFlags is the only state: invalidation sets it to 1, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class DatePickerBinding extends DatePickerBaseBinding {

    /**
     * Slot 0 is left for the root layout and the ids take slots 1 to 7, so the array requested
     * from mapBindings has 8 slots.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backContainer, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.chooseDate, 3);
        viewsWithIds.put(R.id.calendarView, 4);
        viewsWithIds.put(R.id.btnContainer, 5);
        viewsWithIds.put(R.id.cancelBtn, 6);
        viewsWithIds.put(R.id.okBtn, 7);
    }

    public long dirtyFlags = -1L;

    public DatePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    // Receives the views mapped once by mapBindings, indexed as in viewsWithIds.
    private DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view that mapBindings found for that slot, or
        // construction fails with ClassCastException. Slot 4, for example, is passed on as the
        // calendar view.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]/* backContainer */
                , (LinearLayout) bindings[5]/* btnContainer */
                , (MaterialCalendarView) bindings[4]/* calendarView */
                , (FrameLayout) bindings[6]/* cancelBtn */
                , (TextView) bindings[3]/* chooseDateLabel */
                , (FrameLayout) bindings[7]/* okBtn */
                , (TextView) bindings[2]/* title */);
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

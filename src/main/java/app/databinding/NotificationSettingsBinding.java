/*
 * Concrete binding for the notification settings layout. Construction maps all views in one pass
 * with mapBindings and passes thirteen of them by position to NotificationSettingsBaseBinding. It
 * then clears the root layout's tag and registers this object on the root view before calling
 * invalidateAll. No variables are bound, so executeBindings has no view work and only clears
 * dirtyFlags, and hasPendingBindings reports whether that flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.R;

public class NotificationSettingsBinding extends NotificationSettingsBaseBinding {

    /**
     * Ids get slots 1 to 13. Slot 0 is read as the root ConstraintLayout and has no id entry.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backContainer, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.switchNotification, 3);
        viewsWithIds.put(R.id.notificationItemContainer, 4);
        viewsWithIds.put(R.id.notificationList, 5);
        viewsWithIds.put(R.id.btnAdd, 6);
        viewsWithIds.put(R.id.containerSelectTime, 7);
        viewsWithIds.put(R.id.titleSelectTime, 8);
        viewsWithIds.put(R.id.closeTime, 9);
        viewsWithIds.put(R.id.timePicker, 10);
        viewsWithIds.put(R.id.btnContainer, 11);
        viewsWithIds.put(R.id.cancelBtn, 12);
        viewsWithIds.put(R.id.okBtn, 13);
    }

    public long dirtyFlags = -1L;

    public NotificationSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // The count is 14: the highest slot, 13, plus one. A new id would need slot 14 and a count
        // of 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }

    // Receives the views mapped once by mapBindings, indexed as in viewsWithIds.
    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order; for example, btnAdd comes from slot
        // 6 and btnContainer from slot 11. Each cast must fit the view found in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]/* backContainer */
                , (FrameLayout) bindings[6]/* btnAdd */
                , (LinearLayout) bindings[11]/* btnContainer */
                , (FrameLayout) bindings[12]/* cancelBtn */
                , (LinearLayout) bindings[9]/* closeTime */
                , (ConstraintLayout) bindings[7]/* containerSelectTime */
                , (ConstraintLayout) bindings[4]/* notificationItemContainer */
                , (ListView) bindings[5]/* notificationList */
                , (FrameLayout) bindings[13]/* okBtn */
                , (Switch) bindings[3]/* switchNotification */
                , (TimePicker) bindings[10]/* timePicker */
                , (TextView) bindings[2]/* title */
                , (TextView) bindings[8]/* titleSelectTime */);
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty, so the first scheduled pass runs and clears the flag.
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

/*
 * Holds the notification settings layout's views for subclasses. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding. It then keeps ten of the
 * thirteen views, three of them under two field names each.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationSettingsBaseBinding extends ViewDataBinding {

    public final FrameLayout backContainer;
    public final FrameLayout btnAdd;
    /**
     * Holds the same view as btnAdd, because the constructor stores one argument in both fields,
     * so either name reaches the same object.
     */
    public final FrameLayout addButton;
    public final FrameLayout cancelBtn;
    public final LinearLayout closeTime;
    public final ConstraintLayout containerSelectTime;
    /**
     * Refers to the same view as containerSelectTime.
     */
    public final ConstraintLayout timePickerContainer;
    public final ConstraintLayout notificationItemContainer;
    /**
     * Refers to the same view as notificationItemContainer.
     */
    public final ConstraintLayout listContainer;
    public final ListView notificationList;
    public final FrameLayout okBtn;
    public final Switch switchNotification;
    public final TimePicker timePicker;

    /**
     * btnContainer, title and titleSelectTime are accepted but kept in no field. A subclass must
     * still pass all thirteen views in this order, because swapping two views of the same type,
     * such as okBtn and cancelBtn, would still compile.
     */
    public NotificationSettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout backContainer,
                                           FrameLayout btnAdd,
                                           LinearLayout btnContainer,
                                           FrameLayout cancelBtn,
                                           LinearLayout closeTime,
                                           ConstraintLayout containerSelectTime,
                                           ConstraintLayout notificationItemContainer,
                                           ListView notificationList,
                                           FrameLayout okBtn,
                                           Switch switchNotification,
                                           TimePicker timePicker,
                                           TextView title,
                                           TextView titleSelectTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backContainer = backContainer;
        this.btnAdd = btnAdd;
        this.addButton = btnAdd;
        this.cancelBtn = cancelBtn;
        this.closeTime = closeTime;
        this.containerSelectTime = containerSelectTime;
        this.timePickerContainer = containerSelectTime;
        this.notificationItemContainer = notificationItemContainer;
        this.listContainer = notificationItemContainer;
        this.notificationList = notificationList;
        this.okBtn = okBtn;
        this.switchNotification = switchNotification;
        this.timePicker = timePicker;
    }
}

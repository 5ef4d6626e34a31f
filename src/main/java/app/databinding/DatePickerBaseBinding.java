/*
 * Holds the date picker layout's views for subclasses. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps five of its seven views as
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class DatePickerBaseBinding extends ViewDataBinding {

    public final FrameLayout backContainer;
    public final MaterialCalendarView calendarView;
    public final FrameLayout cancelBtn;
    public final TextView chooseDateLabel;
    public final FrameLayout okBtn;

    /**
     * Parameters are matched by position, so a subclass must pass its views in this order.
     * btnContainer and title are taken but not kept, so no field refers to them.
     */
    public DatePickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout backContainer,
                                 LinearLayout btnContainer,
                                 MaterialCalendarView calendarView,
                                 FrameLayout cancelBtn,
                                 TextView chooseDateLabel,
                                 FrameLayout okBtn,
                                 TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backContainer = backContainer;
        this.calendarView = calendarView;
        this.cancelBtn = cancelBtn;
        this.chooseDateLabel = chooseDateLabel;
        this.okBtn = okBtn;
    }
}

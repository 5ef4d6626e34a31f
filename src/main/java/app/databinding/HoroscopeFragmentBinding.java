/*
 * Binds the horoscope screen layout. The public constructor walks the inflated view tree once with
 * ViewDataBinding.mapBindings, which fills a 28-slot array: horoscopeViewIndices maps each view id
 * to a slot, and slot 0 holds the root. The private constructor casts each slot to its widget
 * type, hands the views to HoroscopeDetailsBinding, then tags the root so the binding can be found
 * from the view. With no bound expressions, dirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class HoroscopeFragmentBinding extends HoroscopeDetailsBinding {
    /**
     * Maps resource id to array slot, 1 through 27; the static block fills it at class load,
     * before any constructor can read it.
     */
    public static final SparseIntArray horoscopeViewIndices = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public HoroscopeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is one more than the highest slot in horoscopeViewIndices, 27; a mapped id missing
        // from the layout leaves its slot null.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 28, null, horoscopeViewIndices)
        );
    }

    // Receives the views found by id, indexed as in horoscopeViewIndices (0 is the root layout).
    private HoroscopeFragmentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] viewRefs
    ) {
        // Casts follow the parent constructor's parameter order, not slot order: slot 26,
        // contentThisHoroscope, is the fourth view argument and slot 27, horoscopeBanner, the
        // eleventh. A view whose class differs from its cast throws ClassCastException here.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) viewRefs[1],
                (ConstraintLayout) viewRefs[0],
                (RelativeLayout) viewRefs[2],
                (TextView) viewRefs[26],
                (TextView) viewRefs[10],
                (LinearLayout) viewRefs[5],
                (TextView) viewRefs[6],
                (TextView) viewRefs[9],
                (TextView) viewRefs[7],
                (TextView) viewRefs[8],
                (FrameLayout) viewRefs[27],
                (ImageView) viewRefs[3],
                (FrameLayout) viewRefs[21],
                (TextView) viewRefs[22],
                (LinearLayout) viewRefs[11],
                (LinearLayout) viewRefs[18],
                (TextView) viewRefs[4],
                (TextView) viewRefs[25],
                (FrameLayout) viewRefs[14],
                (TextView) viewRefs[15],
                (FrameLayout) viewRefs[16],
                (TextView) viewRefs[17],
                (FrameLayout) viewRefs[19],
                (TextView) viewRefs[20],
                (FrameLayout) viewRefs[23],
                (TextView) viewRefs[24],
                (FrameLayout) viewRefs[12],
                (TextView) viewRefs[13]
        );
        // Clears the tag on the view in the inherited root field; mapBindings has already read
        // that tag.
        this.root.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, where the data binding
        // library looks it up.
        root.setTag(astro.assist.horoscope.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the single pending state; there are no per-variable bits because nothing is
            // bound.
            this.dirtyFlags = 1L;
        }

        // ViewDataBinding schedules executePendingBindings, which later runs executeBindings and
        // clears the flag.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because the layout has no expressions and so no view updates
            // to perform.
            this.dirtyFlags = 0L;
        }
    }

    static {
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.backContainer, 1);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.containerTitle, 2);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.iconTitle, 3);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.title, 4);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.filterContainer, 5);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.filterDaily, 6);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.filterLove, 7);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.filterMoney, 8);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.filterHealth, 9);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.filterCareer, 10);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.periodLine1, 11);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.yesterdayBtn, 12);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.yesterdayBtnText, 13);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.todayBtn, 14);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.todayBtnText, 15);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.tomorrowBtn, 16);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.tomorrowBtnText, 17);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.periodLine2, 18);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.weeklyBtn, 19);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.weeklyBtnText, 20);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.monthlyBtn, 21);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.monthlyBtnText, 22);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.yearBtn, 23);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.yearBtnText, 24);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.titleThisHoroscope, 25);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.contentThisHoroscope, 26);
        horoscopeViewIndices.put(astro.assist.horoscope.R.id.horoscopeBanner, 27);
    }
}

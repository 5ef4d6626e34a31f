/*
 * Handles a click on the calendar sign-picker screen by moving to the list-based sign picker
 * through the navigation controller that hosts the stored fragment. Every mode value takes the
 * same route.
 */
package app.horoscope.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import astro.assist.horoscope.R;
import astro.assist.horoscope.fragments.choose_sign.ChooseFromCalendarFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarNavListener implements View.OnClickListener {
    public final int mode;

    public final ChooseFromCalendarFragment fragment;

    public CalendarNavListener(ChooseFromCalendarFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                ChooseFromCalendarFragment fragment = this.fragment;
                // Throws if the fragment reference is null, so a listener built without one fails
                // when it is clicked.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // findNavController needs the fragment to be attached under a NavHostFragment, and
                // no argument bundle is passed.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_chooseFromListSignFragment, null);
            }
            default -> {
                ChooseFromCalendarFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_chooseFromListSignFragment, null);
            }
        }
    }
}

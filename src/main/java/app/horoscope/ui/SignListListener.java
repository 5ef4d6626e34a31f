/*
 * Handles clicks on the list-based sign picker. Mode 0 switches to the calendar picker, and every
 * other mode stores one of six zodiac sign names under the "sign" key of Prefs.instance and then
 * calls navigateNext on the fragment. SignPickListener stores the other six names, so the two
 * listeners together cover all twelve signs.
 */
package app.horoscope.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import astro.assist.horoscope.R;
import astro.assist.horoscope.fragments.choose_sign.ChooseFromListSignFragment;

import kotlin.jvm.internal.Intrinsics;

import app.tips.Prefs;

public final class SignListListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 1 is aquarius, 2 taurus, 3 cancer, 4 virgo and 5 scorpio, and
     * any other value except 0, including negatives, is capricorn.
     */
    public final int mode;

    public final ChooseFromListSignFragment fragment;

    public SignListListener(ChooseFromListSignFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                ChooseFromListSignFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Leaves without writing a sign, so any sign stored earlier stays in place.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_chooseFromCalendarFragment, null);
            }
            case 1 -> {
                ChooseFromListSignFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The sign is written before navigateNext, so the stored value is already updated
                // when navigation starts; a repeated tap writes the same name again.
                Prefs.instance.putString("sign", "aquarius");
                fragment.navigateNext();
            }
            case 2 -> {
                ChooseFromListSignFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Prefs.instance.putString("sign", "taurus");
                fragment.navigateNext();
            }
            case 3 -> {
                ChooseFromListSignFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Prefs.instance.putString("sign", "cancer");
                fragment.navigateNext();
            }
            case 4 -> {
                ChooseFromListSignFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Prefs.instance.putString("sign", "virgo");
                fragment.navigateNext();
            }
            case 5 -> {
                ChooseFromListSignFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Prefs.instance.putString("sign", "scorpio");
                fragment.navigateNext();
            }
            default -> {
                ChooseFromListSignFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Prefs.instance.putString("sign", "capricorn");
                fragment.navigateNext();
            }
        }
    }
}

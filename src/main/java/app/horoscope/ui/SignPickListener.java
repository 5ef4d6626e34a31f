/*
 * Handles clicks on the sign buttons of the list-based picker by saving one of six zodiac sign
 * names under the "sign" key in Prefs.instance and then calling navigateNext on the fragment. It
 * pairs with SignListListener, which stores the remaining six names, so together they cover twelve
 * signs.
 */
package app.horoscope.ui;

import android.view.View;

import astro.assist.horoscope.fragments.choose_sign.ChooseFromListSignFragment;

import kotlin.jvm.internal.Intrinsics;

import app.tips.Prefs;

public final class SignPickListener implements View.OnClickListener {
    /**
     * Picks the sign: 0 is aries, 1 pisces, 2 gemini, 3 leo and 4 libra, and any other value,
     * including negatives or values above 4, is sagittarius.
     */
    public final int mode;

    public final ChooseFromListSignFragment fragment;

    public SignPickListener(ChooseFromListSignFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                ChooseFromListSignFragment fragment = this.fragment;
                // Fails at click time if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The sign is written before navigateNext, in the same order as in
                // SignListListener, so the new sign is stored when navigation begins.
                Prefs.instance.putString("sign", "aries");
                fragment.navigateNext();
            }
            case 1 -> {
                ChooseFromListSignFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Prefs.instance.putString("sign", "pisces");
                fragment.navigateNext();
            }
            case 2 -> {
                ChooseFromListSignFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Prefs.instance.putString("sign", "gemini");
                fragment.navigateNext();
            }
            case 3 -> {
                ChooseFromListSignFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Prefs.instance.putString("sign", "leo");
                fragment.navigateNext();
            }
            case 4 -> {
                ChooseFromListSignFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Prefs.instance.putString("sign", "libra");
                fragment.navigateNext();
            }
            default -> {
                ChooseFromListSignFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Prefs.instance.putString("sign", "sagittarius");
                fragment.navigateNext();
            }
        }
    }
}

package app.games;

import android.os.Build;

import astro.assist.horoscope.fragments.games.CardOfDayFragment;
import b0.LifecycleOwnerKt;
import hb.Unit;
import rb.Function0;
import sb.Lambda;

/**
 * On invoke, launches CardOfDayCreateCoroutine in the fragment's lifecycle scope, which is
 * cancelled with the fragment.
 */
public final class CardOfDayRefreshLambda extends Lambda implements Function0 {
    public final CardOfDayFragment fragment;

    public CardOfDayRefreshLambda(CardOfDayFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Below API 24 nothing is launched and invoke only returns Unit.
        if (Build.VERSION.SDK_INT >= 24) {
            t.c_2.b(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, 0, new CardOfDayCreateCoroutine(this.fragment, null), 3, null);
        }

        return Unit.INSTANCE;
    }
}

package app.games;

import android.os.Build;

import astro.assist.horoscope.fragments.games.CardOfDayFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * On invoke, launches CardOfDayBackCoroutine in the fragment's lifecycle scope, which is cancelled
 * with the fragment.
 * NavTask runs it after the "main" interstitial.
 */
public final class CardOfDayNavTaskBackLambda extends Lambda<Unit> implements Function0<Unit> {
    public final CardOfDayFragment fragment;

    public CardOfDayNavTaskBackLambda(CardOfDayFragment fragment) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Below API 24 nothing is launched and invoke only returns Unit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The empty context and default start dispatch this at once on the lifecycle scope's
            // main-thread dispatcher.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, CardOfDayBackCoroutineKt.backToGameList(this.fragment));
        }

        // Returns at once, and going back to the game list finishes later inside the coroutine.
        return Unit.INSTANCE;
    }
}

/*
 * Load-state observer for game-list taps. onChanged reads each value as a (format, loaded) pair
 * and posts a runnable to the main looper only when the format is "main" and the flag is true; the
 * index chooses which runnable. The mapping is 0 → GameListMenuRunnable 2, 1 → menu 1, 2 →
 * GameListPanelRunnable 1, and any other index → menu 4.
 */
package app.horoscope.navigation;

import android.os.Handler;
import android.os.Looper;

import astro.assist.horoscope.fragments.main.GameListFragment;
import androidx.lifecycle.Observer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GameListMainTabObserver implements Observer {

    public final int index;
    public final GameListFragment fragment;


    public GameListMainTabObserver(GameListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object loadState) {
        // Each branch casts the raw Object; the type arguments are unchecked, and a value that is
        // not a Pair throws ClassCastException.
        switch (index) {
            case 0:
                treason(fragment, (Pair<String, Boolean>) loadState);
                break;
            case 1:
                back(fragment, (Pair<String, Boolean>) loadState);
                break;
            case 2:
                toxic(fragment, (Pair<String, Boolean>) loadState);
                break;
            default:
                home(fragment, (Pair<String, Boolean>) loadState);
                break;
        }
    }


    private void treason(GameListFragment fragment, Pair<String, Boolean> pair) {
        String format = pair.getFirst();
        Boolean isLoaded = pair.getSecond();

        // Intrinsics.areEqual accepts a null format and then simply fails. The flag is unboxed
        // only after the format matches, so it must be non-null whenever the format is "main".
        if (Intrinsics.areEqual(format, "main") && isLoaded) {
            // Posting queues the runnable behind the current main-thread message even when
            // onChanged already runs there, so it never runs inside this callback.
            new Handler(Looper.getMainLooper()).post(new GameListMenuRunnable(fragment, 2));
        }
    }



    private void back(GameListFragment fragment, Pair<String, Boolean> pair) {
        String format = pair.getFirst();
        Boolean isLoaded = pair.getSecond();

        // Index 1: on the same condition this branch posts GameListMenuRunnable with 1.
        if (Intrinsics.areEqual(format, "main") && isLoaded) {
            new Handler(Looper.getMainLooper()).post(new GameListMenuRunnable(fragment, 1));
        }
    }



    private void toxic(GameListFragment fragment, Pair<String, Boolean> pair) {
        String format = pair.getFirst();
        Boolean isLoaded = pair.getSecond();

        // Index 2 is the only branch here that posts a panel runnable rather than a menu runnable.
        if (Intrinsics.areEqual(format, "main") && isLoaded) {
            new Handler(Looper.getMainLooper()).post(new GameListPanelRunnable(fragment, 1));
        }
    }



    private void home(GameListFragment fragment, Pair<String, Boolean> pair) {
        String format = pair.getFirst();
        Boolean isLoaded = pair.getSecond();

        if (Intrinsics.areEqual(format, "main") && isLoaded) {
            // This branch is reached for index 3 and every unmatched index;
            // GameListClickListener.home registers it with 3.
            new Handler(Looper.getMainLooper()).post(new GameListMenuRunnable(fragment, 4));
        }
    }
}

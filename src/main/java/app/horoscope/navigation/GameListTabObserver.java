/*
 * Load-state observer used by both game-list click handlers for five destinations. onChanged reads
 * the value as a (format, loaded) pair and posts a runnable to the main looper only for format
 * "main" with loaded true. The index picks the runnable: 0 → panel 0, 1 → panel 3, 2 → menu 3, 3 →
 * panel 2, other → menu 0. Any other format or a false flag leaves the observer waiting for the
 * next change.
 */
package app.horoscope.navigation;

import android.os.Handler;
import android.os.Looper;

import astro.assist.horoscope.fragments.main.GameListFragment;
import androidx.lifecycle.Observer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GameListTabObserver implements Observer {

    public final int index;
    public final GameListFragment fragment;


    public GameListTabObserver(GameListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object loadState) {
        // Index 4 and any value beyond the cases run fortuneCookie. Every branch casts the raw
        // Object, so a value that is not a Pair throws ClassCastException.
        switch (index) {
            case 0:
                cardOfDay(fragment, (Pair<String, Boolean>) loadState);
                break;
            case 1:
                compatibility(fragment, (Pair<String, Boolean>) loadState);
                break;
            case 2:
                magicBall(fragment, (Pair<String, Boolean>) loadState);
                break;
            case 3:
                askGenie(fragment, (Pair<String, Boolean>) loadState);
                break;
            default:
                fortuneCookie(fragment, (Pair<String, Boolean>) loadState);
                break;
        }
    }


    private void cardOfDay(GameListFragment fragment, Pair<String, Boolean> pair) {
        String format = pair.getFirst();
        Boolean isLoaded = pair.getSecond();

        // areEqual compares with equals and tolerates null, so a null format just fails the test;
        // the Boolean is unboxed only after the format matches.
        if (Intrinsics.areEqual(format, "main") && isLoaded) {
            // A new Handler on the main looper is enough to reach the main thread. The runnable
            // runs after onChanged returns, never inline.
            new Handler(Looper.getMainLooper()).post(new GameListPanelRunnable(fragment, 0));
        }
    }


    private void compatibility(GameListFragment fragment, Pair<String, Boolean> pair) {
        String format = pair.getFirst();
        Boolean isLoaded = pair.getSecond();

        if (Intrinsics.areEqual(format, "main") && isLoaded) {
            // Index 1, registered by GameListMenuClickListener.compatibility: posts
            // GameListPanelRunnable with 3.
            new Handler(Looper.getMainLooper()).post(new GameListPanelRunnable(fragment, 3));
        }
    }



    private void magicBall(GameListFragment fragment, Pair<String, Boolean> pair) {
        String format = pair.getFirst();
        Boolean isLoaded = pair.getSecond();

        if (Intrinsics.areEqual(format, "main") && isLoaded) {
            // Magic ball and fortune cookie post menu runnables; the other branches post panel
            // runnables.
            new Handler(Looper.getMainLooper()).post(new GameListMenuRunnable(fragment, 3));
        }
    }



    private void askGenie(GameListFragment fragment, Pair<String, Boolean> pair) {
        String format = pair.getFirst();
        Boolean isLoaded = pair.getSecond();

        if (Intrinsics.areEqual(format, "main") && isLoaded) {
            // Index 3, registered by the genie branch: posts GameListPanelRunnable with 2.
            new Handler(Looper.getMainLooper()).post(new GameListPanelRunnable(fragment, 2));
        }
    }



    private void fortuneCookie(GameListFragment fragment, Pair<String, Boolean> pair) {
        String format = pair.getFirst();
        Boolean isLoaded = pair.getSecond();

        if (Intrinsics.areEqual(format, "main") && isLoaded) {
            // Default branch: reached for index 4, which the cookie click registers, and posts
            // GameListMenuRunnable with 0.
            new Handler(Looper.getMainLooper()).post(new GameListMenuRunnable(fragment, 0));
        }
    }
}

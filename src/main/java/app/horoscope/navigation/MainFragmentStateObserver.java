/*
 * Load-state observer for two more main-screen entries. onChanged treats the value as a (format,
 * loaded) pair and posts to the main looper only for ("main", true). Index 0 posts
 * MainFragmentMenuRunnable with 0, and any other index posts MainFragmentPanelRunnable with 1.
 */
package app.horoscope.navigation;

import android.os.Handler;
import android.os.Looper;

import astro.assist.horoscope.fragments.main.MainFragment;
import androidx.lifecycle.Observer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentStateObserver implements Observer {

    public final int index;
    public final MainFragment fragment;


    public MainFragmentStateObserver(MainFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object loadState) {
        // Only 0 selects horoscope; any other index, negatives included, selects gameList. Each
        // branch casts the raw Object to Pair.
        switch (index) {
            case 0:
                horoscope(fragment, (Pair<String, Boolean>) loadState);
                break;
            default:
                gameList(fragment, (Pair<String, Boolean>) loadState);
                break;
        }
    }


    private void horoscope(MainFragment fragment, Pair<String, Boolean> pair) {
        String format = pair.getFirst();
        Boolean isLoaded = pair.getSecond();

        // A null format fails areEqual quietly, and the flag is unboxed only when the format
        // matches, so it must be non-null in that case.
        if (Intrinsics.areEqual(format, "main") && isLoaded) {
            new Handler(Looper.getMainLooper()).post(new MainFragmentMenuRunnable(fragment, 0));
        }
    }


    private void gameList(MainFragment fragment, Pair<String, Boolean> pair) {
        String format = pair.getFirst();
        Boolean isLoaded = pair.getSecond();

        if (Intrinsics.areEqual(format, "main") && isLoaded) {
            // The runnable is queued on the main thread and runs after this callback returns.
            new Handler(Looper.getMainLooper()).post(new MainFragmentPanelRunnable(fragment, 1));
        }
    }
}

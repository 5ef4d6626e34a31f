/*
 * Load-state observer for two main-screen entries. onChanged treats the value as a (format,
 * loaded) pair and posts a runnable to the main looper only for ("main", true). Index 0 posts
 * MainFragmentPanelRunnable with 0, and any other index posts MainFragmentMenuRunnable with 1.
 */
package app.horoscope.navigation;

import android.os.Handler;
import android.os.Looper;

import astro.assist.horoscope.fragments.main.MainFragment;
import androidx.lifecycle.Observer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentHomeObserver implements Observer {

    public final int index;
    public final MainFragment fragment;


    public MainFragmentHomeObserver(MainFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object loadState) {
        // Index 0 goes to rituals; every other value, negatives included, goes to affirmations.
        // Both branches cast the raw Object to Pair.
        switch (index) {
            case 0:
                rituals(fragment, (Pair<String, Boolean>) loadState);
                break;
            default:
                affirmations(fragment, (Pair<String, Boolean>) loadState);
                break;
        }
    }


    private void rituals(MainFragment fragment, Pair<String, Boolean> pair) {
        String format = pair.getFirst();
        Boolean isLoaded = pair.getSecond();

        // Any other format or a false flag does nothing, so the observer keeps waiting. The flag
        // is unboxed only once the format is "main".
        if (Intrinsics.areEqual(format, "main") && isLoaded) {
            new Handler(Looper.getMainLooper()).post(new MainFragmentPanelRunnable(fragment, 0));
        }
    }


    private void affirmations(MainFragment fragment, Pair<String, Boolean> pair) {
        String format = pair.getFirst();
        Boolean isLoaded = pair.getSecond();

        if (Intrinsics.areEqual(format, "main") && isLoaded) {
            // The post runs this runnable on the main thread after onChanged returns.
            new Handler(Looper.getMainLooper()).post(new MainFragmentMenuRunnable(fragment, 1));
        }
    }
}

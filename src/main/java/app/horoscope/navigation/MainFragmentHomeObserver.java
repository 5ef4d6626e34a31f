package app.horoscope.navigation;

import android.os.Handler;
import android.os.Looper;

import astro.assist.horoscope.fragments.main.MainFragment;
import base.ValuePair;
import callback.ResultCallback;
import support.Checks;

/**
 * Ad load callback for the main fragment; index 0 posts panel runnable 0, any other index posts
 * menu runnable 1.
 */
public final class MainFragmentHomeObserver implements ResultCallback {

    public final int index;
    public final MainFragment fragment;


    public MainFragmentHomeObserver(MainFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        // The result is cast to a string and boolean pair; other types throw.
        switch (index) {
            case 0:
                observe(fragment, (ValuePair<String, Boolean>) obj);
                break;
            default:
                menu(fragment, (ValuePair<String, Boolean>) obj);
                break;
        }
    }


    private void observe(MainFragment fragment, ValuePair<String, Boolean> pair) {
        String format = pair.first;
        Boolean isLoaded = pair.second;

        // A null loaded flag unboxes to NullPointerException once the format matches main.
        if (Checks.areEqual(format, "main") && isLoaded) {
            new Handler(Looper.getMainLooper()).post(new MainFragmentPanelRunnable(fragment, 0));
        }
    }


    private void menu(MainFragment fragment, ValuePair<String, Boolean> pair) {
        String format = pair.first;
        Boolean isLoaded = pair.second;

        if (Checks.areEqual(format, "main") && isLoaded) {
            new Handler(Looper.getMainLooper()).post(new MainFragmentMenuRunnable(fragment, 1));
        }
    }
}

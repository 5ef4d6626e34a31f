package app.horoscope.navigation;

import android.os.Handler;
import android.os.Looper;

import astro.assist.horoscope.fragments.main.MainFragment;
import base.ValuePair;
import callback.ResultCallback;
import support.Checks;

/**
 * Ad load callback for the main fragment; index 0 posts menu runnable 0, any other index posts
 * panel runnable 1.
 */
public final class MainFragmentStateObserver implements ResultCallback {

    public final int index;
    public final MainFragment fragment;


    public MainFragmentStateObserver(MainFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        // The payload cast is unchecked; a non-pair value throws ClassCastException.
        switch (index) {
            case 0:
                menu(fragment, (ValuePair<String, Boolean>) obj);
                break;
            default:
                panel(fragment, (ValuePair<String, Boolean>) obj);
                break;
        }
    }


    private void menu(MainFragment fragment, ValuePair<String, Boolean> pair) {
        String format = pair.first;
        Boolean isLoaded = pair.second;

        // Nothing happens unless the format is main and loading succeeded.
        if (Checks.areEqual(format, "main") && isLoaded) {
            new Handler(Looper.getMainLooper()).post(new MainFragmentMenuRunnable(fragment, 0));
        }
    }


    private void panel(MainFragment fragment, ValuePair<String, Boolean> pair) {
        String format = pair.first;
        Boolean isLoaded = pair.second;

        if (Checks.areEqual(format, "main") && isLoaded) {
            new Handler(Looper.getMainLooper()).post(new MainFragmentPanelRunnable(fragment, 1));
        }
    }
}

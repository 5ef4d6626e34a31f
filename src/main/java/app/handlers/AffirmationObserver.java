/*
 * Reacts to observed ("main", Boolean) pairs by posting an AffirmationFragmentTask for the
 * fragment to the main thread's looper. The kind chosen at construction only selects the task's
 * argument: kind 0 passes 0, and every other kind passes 1.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;

import astro.assist.horoscope.fragments.affirmations.AffirmationFragment;

import androidx.lifecycle.Observer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AffirmationObserver implements Observer {
    /**
     * Any value other than 0 takes the default branch, so for example 5 behaves exactly like 1.
     */
    public final int kind;
    public final AffirmationFragment fragment;

    public AffirmationObserver(AffirmationFragment affirmationFragment, int kind) {
        this.kind = kind;
        fragment = affirmationFragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                AffirmationFragment affirmationFragment = fragment;
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(affirmationFragment, "this$0");
                // The update is ignored when the pair's first element is not "main" or its second
                // is false. The second element is cast to Boolean and unboxed, so it must hold a
                // non-null Boolean.
                if (Intrinsics.areEqual(pair.getFirst(), "main")) {
                    Boolean bool = (Boolean) pair.getSecond();
                    if (bool) {
                        // Posting instead of running directly defers the task until the current
                        // main-thread work, including this callback, has finished.
                        new Handler(Looper.getMainLooper()).post(new AffirmationFragmentTask(affirmationFragment, 0));
                    }
                }
                break;

            default:
                AffirmationFragment affirmationFragment2 = fragment;
                Pair pair2 = (Pair) value;
                Intrinsics.checkNotNullParameter(affirmationFragment2, "this$0");
                if (Intrinsics.areEqual(pair2.getFirst(), "main")) {
                    Boolean bool = (Boolean) pair2.getSecond();
                    if (bool) {
                        // This is the same posting path as kind 0, but the task receives 1.
                        new Handler(Looper.getMainLooper()).post(new AffirmationFragmentTask(affirmationFragment2, 1));
                    }
                }
                break;
        }
    }
}

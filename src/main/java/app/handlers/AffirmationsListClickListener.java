/*
 * Dispatches clicks on the affirmations list by a kind fixed at construction. Kind 0 opens the
 * health affirmation, kind 2 opens love, and any other value except 1 opens wealth; each of these
 * passes true to navigateToAffirmation. Kind 1 is the leave-screen path, which goes through the
 * interstitial-ad load state.
 */
package app.handlers;

import android.os.Build;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.ads.InterstitialAds;
import app.dispatch.DispatchTask;
import app.tips.Prefs;

import astro.assist.horoscope.R;
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AffirmationsListClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 falls to the wealth branch.
     */
    public final int kind;
    public final AffirmationsListFragment fragment;

    public AffirmationsListClickListener(AffirmationsListFragment frag, int direction) {
        kind = direction;
        fragment = frag;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AffirmationsListFragment f0 = fragment;
                Intrinsics.checkNotNullParameter(f0, "this$0");
                f0.navigateToAffirmation("health", true);
                break;

            case 1:
                AffirmationsListFragment f1 = fragment;
                Intrinsics.checkNotNullParameter(f1, "this$0");
                // On every kind-1 click the counter is incremented and then reset, in that order.
                Prefs.INSTANCE.incrementClickCount();
                Prefs.INSTANCE.resetClickCount();
                // The DispatchTask observer is bound to the view lifecycle owner, so it only
                // receives updates while the fragment's view exists.
                InterstitialAds.loadStateFlow.observe(f1.getViewLifecycleOwner(), new DispatchTask(f1));
                // Below API 24 the main screen opens immediately. From API 24 on, this handler
                // does no navigation itself, and only the registered observer remains.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    NavHostFragment.findNavController(f1).navigate(R.id.action_global_mainFragment, null);
                }
                break;

            case 2:
                AffirmationsListFragment f2 = fragment;
                Intrinsics.checkNotNullParameter(f2, "this$0");
                f2.navigateToAffirmation("love", true);
                break;

            default:
                AffirmationsListFragment f3 = fragment;
                Intrinsics.checkNotNullParameter(f3, "this$0");
                f3.navigateToAffirmation("wealth", true);
                break;
        }
    }
}

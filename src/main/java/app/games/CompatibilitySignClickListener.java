/*
 * One listener class serves several views of the compatibility screen, and the index given at
 * construction selects the action. Index 0 is the back action: it calls the Prefs click-count
 * methods, registers a DispatchTask on InterstitialAds.loadStateFlow tied to the view lifecycle
 * owner, and below API 24 also navigates to the game list at once. Indexes 1 to 5 and every other
 * value set selectedSign to a fixed lowercase sign and call loadCompatibility.
 */
package app.games;

import android.os.Build;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.ads.InterstitialAds;
import app.dispatch.DispatchTask;
import app.tips.Prefs;
import astro.assist.horoscope.R;
import astro.assist.horoscope.fragments.games.CompatibilityFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CompatibilitySignClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; any value outside 0 to 5 falls to the default branch.
     */
    public final int index;
    public final CompatibilityFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                CompatibilityFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Prefs prefs = Prefs.INSTANCE;
                prefs.incrementClickCount();
                prefs.resetClickCount();

                InterstitialAds.loadStateFlow.observe(fragment.getViewLifecycleOwner(), new DispatchTask(fragment));
                // On API 24 and above no direct navigation happens here. The back lambdas in this
                // package launch their coroutines only from API 24, and older devices open the
                // game list through the global action instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_global_gameListFragment, null);
                }
                break;
            }
            case 1: {
                CompatibilityFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedSign = "aquarius";
                fragment.loadCompatibility();
                break;
            }
            case 2: {
                CompatibilityFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedSign = "taurus";
                fragment.loadCompatibility();
                break;
            }
            case 3: {
                CompatibilityFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedSign = "cancer";
                fragment.loadCompatibility();
                break;
            }
            case 4: {
                CompatibilityFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedSign = "virgo";
                fragment.loadCompatibility();
                break;
            }
            case 5: {
                CompatibilityFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedSign = "scorpio";
                fragment.loadCompatibility();
                break;
            }
            // Catches index 6 and every unlisted value, including negatives, so any out-of-range
            // index selects capricorn.
            default: {
                CompatibilityFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedSign = "capricorn";
                fragment.loadCompatibility();
            }
        }
    }

    /**
     * Parameters come in the order fragment, index. For example, index 3 gives a listener that
     * loads cancer.
     */
    public CompatibilitySignClickListener(CompatibilityFragment fragment, int index) {
        super();
        this.index = index;
        this.fragment = fragment;
    }
}

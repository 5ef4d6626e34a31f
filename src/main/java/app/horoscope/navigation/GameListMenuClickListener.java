/*
 * Click handler for four more game-list entries, chosen by index. Each tap bumps and then resets
 * the Prefs click counter and replaces the view-lifecycle observers on the ad load state with one
 * that reacts to ("main", true). Below API 24 it also navigates at once. Branches map to observers
 * as follows: toxic → GameListMainTabObserver 2, compatibility → GameListTabObserver 1, cookie →
 * GameListTabObserver 4, genie → GameListTabObserver 3.
 */
package app.horoscope.navigation;

import android.os.Build;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.InterstitialAds;
import app.tips.Prefs;
import astro.assist.horoscope.R;
import astro.assist.horoscope.fragments.main.GameListFragment;

public final class GameListMenuClickListener implements View.OnClickListener {

    public final int index;
    public final GameListFragment fragment;


    public GameListMenuClickListener(GameListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 2 are matched explicitly; 3 and any other value run genie.
        switch (index) {
            case 0:
                toxic(fragment);
                break;
            case 1:
                compatibility(fragment);
                break;
            case 2:
                cookie(fragment);
                break;
            default:
                genie(fragment);
                break;
        }
    }


    /**
     * Index 0: GameListMainTabObserver index 2 posts GameListPanelRunnable with 1 on a ("main",
     * true) state.
     */
    private void toxic(GameListFragment fragment) {
        Prefs.instance.incrementClickCount();
        Prefs.instance.resetClickCount();

        // removeObservers drops every observer registered on loadStateFlow with this view
        // lifecycle owner, including those from the other listener class, so only the newest tap's
        // observer is left waiting.
        InterstitialAds.loadStateFlow.removeObservers(fragment.getViewLifecycleOwner());
        InterstitialAds.loadStateFlow.observe(fragment.getViewLifecycleOwner(),
                new GameListMainTabObserver(fragment, 2));

        // Below API 24 navigate right away
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigate(R.id.action_global_testToxicFragment, null);
        }

    }

    /**
     * Index 1: the observer's compatibility branch posts GameListPanelRunnable with 3.
     */
    private void compatibility(GameListFragment fragment) {
        Prefs.instance.incrementClickCount();

        Prefs.instance.resetClickCount();

        InterstitialAds.loadStateFlow.removeObservers(fragment.getViewLifecycleOwner());
        InterstitialAds.loadStateFlow.observe(fragment.getViewLifecycleOwner(),
                new GameListTabObserver(fragment, 1));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigate(R.id.action_global_compatibilityFragment, null);
        }

    }

    /**
     * Index 2: the observer gets index 4, which falls to its default fortuneCookie branch and
     * posts GameListMenuRunnable with 0.
     */
    private void cookie(GameListFragment fragment) {
        Prefs.instance.incrementClickCount();

        Prefs.instance.resetClickCount();

        InterstitialAds.loadStateFlow.removeObservers(fragment.getViewLifecycleOwner());
        InterstitialAds.loadStateFlow.observe(fragment.getViewLifecycleOwner(),
                new GameListTabObserver(fragment, 4));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigate(R.id.action_global_fortuneCookieFragment, null);
        }

    }

    /**
     * Runs for index 3 or any other value; the observer's index 3 branch posts
     * GameListPanelRunnable with 2.
     */
    private void genie(GameListFragment fragment) {
        Prefs.instance.incrementClickCount();
        Prefs.instance.resetClickCount();

        InterstitialAds.loadStateFlow.removeObservers(fragment.getViewLifecycleOwner());
        InterstitialAds.loadStateFlow.observe(fragment.getViewLifecycleOwner(),
                new GameListTabObserver(fragment, 3));


        // Registration above happens on every API level; only this direct navigate is limited to
        // devices below API 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigate(R.id.action_global_askGenieFragment, null);
        }

    }
}

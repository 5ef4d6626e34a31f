/*
 * Click handler for four game-list entries, chosen by index. Each tap bumps and then resets the
 * shared Prefs click counter and swaps in a load-state observer that acts only on a ("main", true)
 * value. Below API 24 it also navigates at once. Branches map to observers as follows: home →
 * GameListMainTabObserver 3, treason → GameListMainTabObserver 0, card → GameListTabObserver 0,
 * magic → GameListTabObserver 2.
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

public final class GameListClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; onClick uses it to pick one of the four branches on every tap.
     */
    public final int index;
    public final GameListFragment fragment;


    public GameListClickListener(GameListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 2 are matched explicitly; 3 and any other value, negatives included, run
        // magic, so an unexpected index never throws here.
        switch (index) {
            case 0:
                home(fragment);
                break;
            case 1:
                treason(fragment);
                break;
            case 2:
                card(fragment);
                break;
            default:
                magic(fragment);
                break;
        }
    }


    /**
     * Index 0. The observer's index 3 falls to its default branch, so a ("main", true) state posts
     * GameListMenuRunnable with 4.
     */
    private void home(GameListFragment fragment) {
        Prefs.instance.incrementClickCount();
        Prefs.instance.resetClickCount();

        // The observer is tied to the view lifecycle owner, so it stops receiving updates once the
        // fragment's view is destroyed. An earlier tap's observer that still waits for the ad is
        // dropped first, so only the last tap opens its screen.
        InterstitialAds.loadStateFlow.removeObservers(fragment.getViewLifecycleOwner());
        InterstitialAds.loadStateFlow.observe(fragment.getViewLifecycleOwner(),
                new GameListMainTabObserver(fragment, 3));

        // Below API 24 navigate right away
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // The observer above is registered on every API level, so on older devices this direct
            // navigate runs in addition to it. On API 24 and up the move waits for the observer's
            // runnable.
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigate(R.id.action_global_mainFragment, null);
        }
    }


    /**
     * Index 1: GameListMainTabObserver index 0 posts GameListMenuRunnable with 2 once the state
     * reads ("main", true); below API 24 the testTreason action runs at once.
     */
    private void treason(GameListFragment fragment) {
        Prefs.instance.incrementClickCount();
        Prefs.instance.resetClickCount();

        InterstitialAds.loadStateFlow.removeObservers(fragment.getViewLifecycleOwner());
        InterstitialAds.loadStateFlow.observe(fragment.getViewLifecycleOwner(),
                new GameListMainTabObserver(fragment, 0));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigate(R.id.action_global_testTreasonFragment, null);
        }
    }


    /**
     * Index 2: GameListTabObserver index 0 posts GameListPanelRunnable with 0 on a ("main", true)
     * state.
     */
    private void card(GameListFragment fragment) {
        Prefs.instance.incrementClickCount();
        Prefs.instance.resetClickCount();

        InterstitialAds.loadStateFlow.removeObservers(fragment.getViewLifecycleOwner());
        InterstitialAds.loadStateFlow.observe(fragment.getViewLifecycleOwner(),
                new GameListTabObserver(fragment, 0));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigate(R.id.action_global_cardOfDayFragment, null);
        }
    }


    /**
     * Runs for index 3 and every unmatched index; GameListTabObserver index 2 posts
     * GameListMenuRunnable with 3.
     */
    private void magic(GameListFragment fragment) {
        Prefs.instance.incrementClickCount();
        Prefs.instance.resetClickCount();

        InterstitialAds.loadStateFlow.removeObservers(fragment.getViewLifecycleOwner());
        InterstitialAds.loadStateFlow.observe(fragment.getViewLifecycleOwner(),
                new GameListTabObserver(fragment, 2));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigate(R.id.action_global_magicBallFragment, null);
        }
    }


}

package app.ritual.callbacks

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ads.InterstitialAds
import astro.assist.horoscope.fragments.rituals.RunaFragment
import kotlinx.coroutines.launch

/**
 * Leaving the rune screen: once the "main" interstitial is loaded, shows it and then returns to
 * the rituals list (kind 1 from the cancel button and the back key, kind 0 from the back arrow).
 */
class RunaResultListener(
    private val fragment: RunaFragment,
    private val kind: Int
) : Observer<Pair<String, Boolean>> {

    override fun onChanged(value: Pair<String, Boolean>) {
        // Only a true report for the "main" slot counts; each such report schedules another show.
        if (value.first == "main" && value.second) {
            // Posted to the main looper, so the ad is shown on the UI thread after this change
            // returns.
            Handler(Looper.getMainLooper()).post {
                // Throws if the fragment has no activity or it is not an AppCompatActivity.
                InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main") {
                    fragment.lifecycleScope.launch {
                        if (kind == 1) RunaBackToRitualsCoroutine(fragment)() else RunaBackArrowCoroutine(fragment)()
                    }
                }
            }
        }
    }
}

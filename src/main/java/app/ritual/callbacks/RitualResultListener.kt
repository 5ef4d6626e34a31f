package app.ritual.callbacks

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ads.InterstitialAds
import astro.assist.horoscope.fragments.rituals.RitualFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * After a performed ritual: once the "main" interstitial is loaded, shows it and then opens the
 * rune screen with the bundle held in bundleRef.
 */
class RitualResultListener(
    private val fragment: RitualFragment,
    private val bundleRef: Ref.ObjectRef<Bundle>
) : Observer<Pair<String, Boolean>> {

    override fun onChanged(value: Pair<String, Boolean>) {
        // Only a true report for the "main" slot counts; every such report schedules another show.
        if (value.first == "main" && value.second) {
            // Posted to the main looper, so the ad is shown on the UI thread.
            Handler(Looper.getMainLooper()).post {
                // Throws if the fragment has no activity or it is not an AppCompatActivity.
                InterstitialAds.showInterstitial(fragment.activity as AppCompatActivity, "main") {
                    // The ref itself is handed on, not the bundle it holds now.
                    fragment.lifecycleScope.launch { RitualTransferCoroutine(fragment, bundleRef)() }
                }
            }
        }
    }
}

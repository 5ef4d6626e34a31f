/*
 * Defers two ritual navigations that carry a Bundle holder into the callback given to
 * InterstitialAds.showInterstitial. Kind 1 starts from a RitualFragment and hands the fragment and
 * holder to RitualTransferCoroutine inside the fragment's lifecycleScope. Kind 2 starts from the
 * rituals list and navigates to the runa fragment with holder.element after a 250 ms wait.
 */
package app.dispatch

import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAds
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ritual.callbacks.RitualTransferCoroutine
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.rituals.RitualFragment
import astro.assist.horoscope.fragments.rituals.RitualsListFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * Runnable that performs one of several deferred two-operand actions,
 * selected by `kind`.
 */
class PairTask private constructor(val kind: Int, val first: Any, val second: Any) : Runnable {

    /**
     * Both constructors take the same holder type and differ only in the fragment type, which
     * fixes kind as 1 or 2.
     */
    constructor(fragment: RitualFragment, holder: Ref.ObjectRef<Bundle>) : this(1, fragment, holder)
    constructor(fragment: RitualsListFragment, holder: Ref.ObjectRef<Bundle>) : this(2, fragment, holder)

    override fun run() {
        when (kind) {
            1 -> {
                val fragment = first as RitualFragment
                @Suppress("UNCHECKED_CAST")
                val holder = second as Ref.ObjectRef<Bundle>
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    { fragment.lifecycleScope.launch { RitualTransferCoroutine(fragment, holder)() } }
                )
            }
            2 -> {
                val fragment = first as RitualsListFragment
                @Suppress("UNCHECKED_CAST")
                val holder = second as Ref.ObjectRef<Bundle>
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    {
                        fragment.lifecycleScope.launch {
                            delay(250L)
                            // holder.element is read at navigation time, after the delay, so any
                            // Bundle stored in the holder after the task was built is the one
                            // passed.
                            fragment.findNavController().navigate(R.id.action_global_runaFragment, holder.element)
                        }
                    }
                )
            }
        }
    }
}

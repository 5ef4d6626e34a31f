/*
 * Defers navigation from the rituals list to a ritual screen into the callback handed to
 * InterstitialAds.showInterstitial. The one public constructor sets kind to 1, so run's casts
 * always match its arguments.
 */
package app.dispatch

import android.app.job.JobParameters
import android.os.Bundle
import app.ads.InterstitialAds
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.rituals.RitualsListFragment
import kotlin.jvm.internal.Ref
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayList
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runnable that performs one of several deferred actions taking an argument,
 * selected by `kind`.
 */
class ArgTask private constructor(val kind: Int, val target: Any, val argument: Any) : Runnable {

    constructor(fragment: RitualsListFragment, holder: Ref.ObjectRef<Bundle>) : this(1, fragment, holder)

    override fun run() {
        when (kind) {
            1 -> {
                val fragment = target as RitualsListFragment
                @Suppress("UNCHECKED_CAST")
                val holder = argument as Ref.ObjectRef<Bundle>
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    {
                        fragment.lifecycleScope.launch {
                            // The launch belongs to the fragment's lifecycleScope, so if that
                            // lifecycle is destroyed during this 250 ms wait, the coroutine is
                            // cancelled and no navigation happens.
                            delay(250L)
                            // holder.element is read only now, so the Bundle held at navigation
                            // time is passed, not the one held when the task was built.
                            fragment.findNavController().navigate(R.id.action_global_ritualFragment, holder.element)
                        }
                    }
                )
            }
        }
    }
}

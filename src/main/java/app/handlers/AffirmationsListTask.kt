/*
 * Holds a kind code plus an untyped target and argument that run casts back to the list fragment
 * and the bundle holder, the same pair passed on to the ad callback.
 */
package app.handlers

import android.os.Bundle
import app.ads.InterstitialAds
import androidx.appcompat.app.AppCompatActivity
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment
import kotlin.jvm.internal.Ref

/**
 * Runnable that shows the "main" interstitial and then opens the affirmation held in the
 * bundle holder.
 */
class AffirmationsListTask : Runnable {

    private val kind: Int

    private val target: Any

    private val argument: Any

    private constructor(kind: Int, target: Any, argument: Any) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * The only public constructor, fixing kind to 0.
     */
    constructor(fragment: AffirmationsListFragment, holder: Ref.ObjectRef<Bundle>) : this(0, fragment, holder)

    override fun run() {
        // A kind other than 0 makes run do nothing; the casts below assume the constructor's
        // types.
        when (kind) {
            0 -> {
                val fragment = target as AffirmationsListFragment
                val holder = argument as Ref.ObjectRef<Bundle>

                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    AffirmationsBundleLaunchAction(fragment, holder),
                )
            }
        }
    }
}

package app.handlers

import app.ads.InterstitialAds
import androidx.appcompat.app.AppCompatActivity
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment
import sb.o_2

/**
 * Runnable with two modes picked by constructor: kind 0 shows an interstitial, kind 1 adds a
 * provider or its value to a collection.
 */
class AffirmationsListTask : Runnable {

    private val kind: Int

    private val target: Any

    private val argument: Any

    /**
     * Private so kind always matches the runtime types of target and argument that run casts to.
     */
    private constructor(kind: Int, target: Any, argument: Any) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    constructor(fragment: AffirmationsListFragment, holder: o_2<*>) : this(0, fragment, holder)
    constructor(owner: k8.s_2, source: h9.b_2) : this(1, owner, source)

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as AffirmationsListFragment
                val holder = argument as o_2<*>

                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    AffirmationsBundleLaunchAction(fragment, holder),
                )
            }

            else -> {
                val owner = target as k8.s_2
                val source = argument as h9.b_2

                // Until the value set exists, keep the provider itself; afterwards store its value.
                synchronized(owner) {
                    // Locking on owner keeps the null check and the add atomic against other
                    // threads doing the same.
                    if (owner.b == null) {

                        owner.a.add(source)
                    } else {

                        owner.b.add(source.get())
                    }
                }
            }
        }
    }
}

package app.dispatch

import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAds
import app.ritual.callbacks.RitualResultCoroutine
import app.ritual.callbacks.RitualsListResultCoroutine
import astro.assist.horoscope.fragments.rituals.RitualFragment
import astro.assist.horoscope.fragments.rituals.RitualsListFragment
import events.Handler
import events.Payload
import database.DatabaseHolder
import java.util.Collections

/**
 * Runnable that performs one of several deferred two-operand actions,
 * selected by `kind`. Kind 0 has no public constructor.
 */
class PairTask private constructor(val kind: Int, val first: Any, val second: Any) : Runnable {

    constructor(fragment: RitualFragment, holder: DatabaseHolder) : this(1, fragment, holder)
    constructor(fragment: RitualsListFragment, holder: DatabaseHolder) : this(2, fragment, holder)
    constructor(entry: Map.Entry<*, *>, payload: Payload) : this(3, entry, payload)

    override fun run() {
        when (kind) {
            0 -> {
                val dao = first as ProductDao
                val sql = second as String
                // This runs the same kind of query as ArgTask kind 0. Here it passes an immutable
                // empty argument list, while ArgTask passes a new mutable one.
                dao.database.query(sql, Collections.emptyList<Any>())
            }
            1 -> {
                val fragment = first as RitualFragment
                val holder = second as DatabaseHolder
                // This branch and the next differ only in the fragment type and the result
                // callback. The holder goes to the callback, which runs after the ad finishes.
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    RitualResultCoroutine(fragment, holder)
                )
            }
            2 -> {
                val fragment = first as RitualsListFragment
                val holder = second as DatabaseHolder
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    RitualsListResultCoroutine(fragment, holder)
                )
            }
            else -> {
                // The entry's value is not used. Only its key must be a Handler, or this cast
                // throws.
                val entry = first as Map.Entry<*, *>
                val payload = second as Payload
                // The entry's key is the handler that receives the payload.
                (entry.key as Handler).handle(payload)
            }
        }
    }
}

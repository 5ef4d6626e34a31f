package app.dispatch

import android.app.job.JobParameters
import app.ads.InterstitialAds
import app.ritual.callbacks.RitualsListResultCoroutineAlt
import astro.assist.horoscope.fragments.rituals.RitualsListFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import results.Result
import providers.Provider
import providers.Unset
import database.DatabaseHolder
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayList

/**
 * Runnable that performs one of several deferred actions taking an argument,
 * selected by `kind`. Kind 0 has no public constructor.
 */
class ArgTask private constructor(val kind: Int, val target: Any, val argument: Any) : Runnable {

    constructor(fragment: RitualsListFragment, holder: DatabaseHolder) : this(1, fragment, holder)
    constructor(service: JobInfoSchedulerService, params: JobParameters) : this(2, service, params)
    constructor(provider: Provider, result: Result) : this(3, provider, result)

    override fun run() {
        when (kind) {
            0 -> {
                val dao = target as ProductDao
                val sql = argument as String
                dao.database.query(sql, ArrayList<Any>(0))
            }
            1 -> {
                val fragment = target as RitualsListFragment
                val holder = argument as DatabaseHolder
                InterstitialAds.showInterstitial(
                    fragment.activity as AppCompatActivity,
                    "main",
                    RitualsListResultCoroutineAlt(fragment, holder)
                )
            }
            2 -> {
                val service = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false tells the job scheduler that the job is done and should not be
                // rescheduled.
                service.jobFinished(params, false)
            }
            else -> {
                val provider = target as Provider
                val result = argument as Result
                // This check runs outside the lock, so two concurrent calls can both pass it. Only
                // the lock below orders how they store their values.
                if (provider.value !== Unset.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Take the pending waiter and store the value under the provider's lock.
                val waiter = synchronized(provider) {
                    val pending = provider.waiter
                    provider.waiter = null
                    provider.value = result
                    pending
                }
                // The waiter is taken and cleared in the same locked step that stores the value.
                // If no waiter was registered, the value is already stored when this line throws.
                waiter!!.deliver(result)
            }
        }
    }
}

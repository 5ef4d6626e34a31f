package app.handlers

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment
import kotlin.jvm.internal.Ref

/**
 * Watches the interstitial load state for the affirmations list. Once the "main" ad is loaded it
 * posts AffirmationsListTask, which shows the ad and then opens the affirmation in the bundle.
 */
class NavigateObserver(
    private val fragment: AffirmationsListFragment,
    private val bundle: Bundle,
) : Observer<Pair<String, Boolean>> {

    override fun onChanged(value: Pair<String, Boolean>) {
        // Other ad names and not-loaded states are ignored. Every loaded "main" emission posts
        // another task.
        if (value.first == "main" && value.second) {
            val holder = Ref.ObjectRef<Bundle>()
            holder.element = bundle
            // The task is posted rather than run inline, so it runs on a later main-loop pass.
            Handler(Looper.getMainLooper()).post(AffirmationsListTask(fragment, holder))
        }
    }
}

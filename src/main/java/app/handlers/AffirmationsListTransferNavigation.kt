package app.handlers

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class AffirmationsListTransferNavigation(
    private val fragment: AffirmationsListFragment,
    private val bundleHolder: Ref.ObjectRef<Bundle>,
) {

    /**
     * Pauses 250 ms, then opens the affirmation screen, passing the bundle held in bundleHolder as
     * arguments.
     */
    suspend operator fun invoke() {
        delay(250)

        fragment.findNavController().navigate(
            R.id.action_global_affirmationFragment,
            bundleHolder.element,
        )
    }
}

/*
 * Waits 250 ms, then navigates to the runa screen with the bundle from the shared holder. The
 * holder is read only at navigation time, so any bundle placed in it before the wait ends is the
 * one sent.
 */
package app.ritual.callbacks

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.rituals.RitualFragment
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class RitualTransferCoroutine(
    private val fragment: RitualFragment,
    private val bundleRef: Ref.ObjectRef<Bundle>
) {

    suspend operator fun invoke() {
        delay(timeMillis = 250L)
        fragment.findNavController().navigate(R.id.action_global_runaFragment, bundleRef.element)
    }
}

package app.ritual.callbacks

import android.view.View
import app.tips.Prefs
import astro.assist.horoscope.fragments.rituals.RitualsListFragment

/**
 * Clicks on the rituals list: kind 0 goes back to the main screen, kind 1 starts the wealth
 * ritual.
 */
class RitualsListClickListener(
    private val fragment: RitualsListFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind other than 0 starts the wealth ritual.
        if (kind == 0) {
            fragment.navigateToMain()
        } else {
            // apply updates memory at once, so the opened screen can already read the flag.
            Prefs.putBoolean2("start_ritual_wealth", true)
            fragment.openRitualScreen("wealth", true)
        }
    }
}

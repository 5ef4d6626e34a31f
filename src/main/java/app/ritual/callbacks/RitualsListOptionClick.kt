package app.ritual.callbacks

import android.view.View
import app.tips.Prefs
import astro.assist.horoscope.fragments.rituals.RitualsListFragment

/**
 * Start buttons of the rituals list: kind 0 starts the love ritual, kind 1 the health ritual. The
 * start flag is stored before the ritual screen opens with its counter advancing.
 */
class RitualsListOptionClick(
    private val fragment: RitualsListFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind other than 0 picks the health ritual.
        val ritual = if (kind == 0) "love" else "health"
        // The key becomes, for example, "start_ritual_love"; apply makes it readable at once.
        Prefs.putBoolean2("start_ritual_$ritual", true)
        fragment.openRitualScreen(ritual, true)
    }
}

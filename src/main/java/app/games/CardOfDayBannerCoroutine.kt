/*
 * Builds a coroutine block that waits 1.5 s and, when the SHOW_BANNER pref is 1, sizes the card
 * banner to 300 by 250 via scaleByDensity and loads an ad into it. In every case it then lets the
 * card content wrap its height.
 */
package app.games

import android.view.ViewGroup
import app.ads.BannerAdLoader
import app.tips.Prefs
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.fragments.games.CardOfDayFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun showBanner(mCardFragment: CardOfDayFragment, activity: MainActivity): suspend CoroutineScope.() -> Unit = {
    delay(1500)
    if (Prefs.getInt("SHOW_BANNER", 0) == 1) {
        val layoutParams = mCardFragment.binding.cardBanner.layoutParams
        layoutParams.width = with(mCardFragment) { 300.scaleByDensity() }.toInt()
        layoutParams.height = with(mCardFragment) { 250.scaleByDensity() }.toInt()
        // Assigning the params back makes the view apply the new size.
        mCardFragment.binding.cardBanner.layoutParams = layoutParams

        BannerAdLoader.showBanner(
            activity,
            mCardFragment.binding.cardBanner
        )

    }
    val contentParams = mCardFragment.binding.cardContent.layoutParams
    contentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    mCardFragment.binding.cardContent.layoutParams = contentParams
}

/*
 * Click handler for the affirmations list whose fixed index picks one of five actions: 0 and 1 log
 * an analytics event and open the timer or reward modal, while 2 to 4 open the love, wealth or
 * health affirmation with a counter. Every branch first stores true in Prefs under its own key,
 * then opens the modal or navigates.
 */
package app.handlers

import android.os.Bundle
import android.view.View
import astro.assist.horoscope.Application
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment
import com.yandex.metrica.YandexMetrica
import app.modal.NoAdsTimer
import app.modal.RewardModal
import app.tips.Prefs
import java.util.HashMap

class AffirmationsListStartClickListener(
    private val fragment: AffirmationsListFragment,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any index outside 0 to 3, negatives included, falls through to the health branch.
        when (index) {
            0 -> {
                // Analytics errors are swallowed so the flag and modal still run; if the first
                // call throws, the second one in this try is skipped.
                try {

                    YandexMetrica.reportEvent("open_modal_timer", HashMap())

                    Application.firebaseAnalytics.logEvent(
                        "open_modal_timer",
                        Bundle(),
                    )
                } catch (ignored: Exception) {
                }

                Prefs.putBoolean(
                    key = "open_head_paywall_modal",
                    value = true,
                )

                // Needs the fragment attached to a MainActivity; a null activity or another host
                // makes this cast throw before the modal opens.
                NoAdsTimer().runWithCallback(
                    fragment.activity as MainActivity,
                    NoOpAction.INSTANCE,
                )
            }

            1 -> {
                try {

                    YandexMetrica.reportEvent("open_modal_reward", HashMap())

                    Application.firebaseAnalytics.logEvent(
                        "open_modal_reward",
                        Bundle(),
                    )
                } catch (ignored: Exception) {
                }

                Prefs.putBoolean(
                    key = "open_head_reward_modal",
                    value = true,
                )

                // requireContext also throws when the fragment is detached.
                RewardModal().show(
                    fragment.activity as MainActivity,
                    fragment.requireContext(),
                    true,
                )
            }

            2 -> {
                Prefs.putBoolean(
                    key = "start_affirmation_love",
                    value = true,
                )

                fragment.navigateToAffirmation(
                    affirmationType = "love",
                    includeCounter = true,
                )
            }

            3 -> {
                Prefs.putBoolean(
                    key = "start_affirmation_wealth",
                    value = true,
                )

                fragment.navigateToAffirmation(
                    affirmationType = "wealth",
                    includeCounter = true,
                )
            }

            else -> {
                Prefs.putBoolean(
                    key = "start_affirmation_health",
                    value = true,
                )

                fragment.navigateToAffirmation(
                    affirmationType = "health",
                    includeCounter = true,
                )
            }
        }
    }
}

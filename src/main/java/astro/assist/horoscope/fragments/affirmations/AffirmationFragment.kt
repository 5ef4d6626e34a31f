/*
 * Builds the affirmation screen for one of three themes ("love", "wealth", "health") taken from
 * the fragment arguments. onCreateView first inflates the binding and may show a paywall or reward
 * modal, depending on the "test_paywall" preference. It then reads the arguments, reports an open
 * event to two analytics services and makes sure the shared Room database exists. Next it records
 * the visit through the DAO, advances a per-theme counter in Prefs, and fills and styles the views
 * for that theme. Prefs holds all cross-visit state: the counters, the cycle totals and the modal
 * flags.
 */
package astro.assist.horoscope.fragments.affirmations

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.room.Room
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.room.AppDatabase
import app.ads.InterstitialAds
import app.handlers.AffirmationObserver
import app.handlers.AffirmationTextHelper
import app.handlers.BindingInflater
import app.handlers.ClickHandler
import app.ui.ClickHandler as BackButtonClickHandler
import app.databinding.AbstractAffirmationBinding
import app.modal.NoAdsTimer
import app.modal.RewardModal
import app.tips.Prefs
import com.yandex.metrica.YandexMetrica

class AffirmationFragment : Fragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractAffirmationBinding

    /**
     * Theme key. Only "love", "wealth" and "health" match a branch below. This default applies
     * when the fragment has no arguments bundle.
     */
    private var affirmationType = "love"

    /**
     * When false, the stored counter is read but not advanced, and the cycle total is not bumped.
     * The same affirmation is shown again without counting as a new step.
     */
    private var includeCounter = true

    /**
     * Set to the host activity in onCreateView. It is used as the Context for drawables and for
     * building the database.
     */
    lateinit var thisContext : Context

    /**
     * Uses viewLifecycleOwner, so it must run while the fragment has a view. Before onCreateView
     * returns or after the view is destroyed, that getter throws.
     */
    fun setupObservers() {
        // Update click count
        Prefs.incrementClickCount()
        // Runs straight after the increment, so Prefs sees both calls in this order on every
        // invocation.
        Prefs.resetClickCount()

        // Observe interstitial ad loading state
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner, AffirmationObserver(this, 0))
        // Below API 24, the screen then navigates at once to the affirmations list destination
        // through the global action.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            findNavController().navigate(R.id.action_global_affirmationsListFragment)
        }
    }

    /**
     * Precondition: the host must be MainActivity. Several `as MainActivity` casts below throw
     * ClassCastException otherwise.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment returns binding.root itself. The cast
        // requires the inflated binding to be an AbstractAffirmationBinding.
        binding = BindingInflater.inflateBinding(
            inflater,
            "inflater",
            inflater,
            R.layout.fragment_affirmation,
            container,
            false,
            "inflate(\n            inf\u2026          false\n        )"
        ) as AbstractAffirmationBinding

        // Show the paywall or the reward modal depending on the test variant
        val testPaywall = Prefs.getInt("test_paywall", 0)
        // Variant 1: shown only while "pay_status" and "is_open_affirmation" are both false.
        // Setting "is_open_affirmation" to true stops any later opening from showing the modal, as
        // long as that preference stays true.
        if (testPaywall == 1) {
            if (!Prefs.getBoolean("pay_status", false) && !Prefs.getBoolean("is_open_affirmation", false)) {
                // A true "open_head_paywall_modal" skips the modal this once. The flag is cleared
                // right after, so the next opening can show it.
                if (!Prefs.getBoolean("open_head_paywall_modal", false)) {
                    Prefs.putBoolean("is_open_affirmation", true)

                    val modalDialog = NoAdsTimer()
                    // The callback passed to runWithCallback is empty, so nothing here reacts to
                    // the dialog's result.
                    modalDialog.runWithCallback(activity as MainActivity) {}
                }
                // Cleared whether or not the modal was shown, while the outer conditions hold.
                Prefs.putBoolean("open_head_paywall_modal", false)
            }
        } else if (testPaywall == 2) {
            // Variant 2 follows the same pattern but is gated on "is_noads" and shows RewardModal.
            // Any other "test_paywall" value, including the default 0, shows no modal.
            if (!Prefs.getBoolean("is_noads", false) && !Prefs.getBoolean("is_open_affirmation", false)) {
                if (!Prefs.getBoolean("open_head_reward_modal", false)) {
                    Prefs.putBoolean("is_open_affirmation", true)

                    val noAdsDialog = RewardModal()
                    noAdsDialog.show(activity as MainActivity, requireContext(), false)
                }
                Prefs.putBoolean("open_head_reward_modal", false)
            }
        }

        // If "affirmation" is missing, getString returns null and toString() turns it into "null".
        // That value matches no theme, so no event is sent, nothing is recorded and the views keep
        // their layout defaults.
        arguments?.let {
            affirmationType = it.getString("affirmation").toString()
            // getBoolean returns false when "inc" is absent. So an arguments bundle without "inc"
            // turns counting off, while having no bundle at all keeps the default true.
            includeCounter = it.getBoolean("inc")
        }

        // Analytics failures are ignored
        when (affirmationType) {
            "love" -> {
                // Both services get the same event name. An exception from either is swallowed,
                // and if the first throws, the second is skipped.
                try {
                    YandexMetrica.reportEvent("open_affirmation_love", HashMap())
                    Application.firebaseAnalytics.logEvent("open_affirmation_love", Bundle())
                } catch (e: Exception) {
                }
            }
            "wealth" -> {
                try {
                    YandexMetrica.reportEvent("open_affirmation_wealth", HashMap())
                    Application.firebaseAnalytics.logEvent("open_affirmation_wealth", Bundle())
                } catch (e: Exception) {
                }
            }
            "health" -> {
                try {
                    YandexMetrica.reportEvent("open_affirmation_health", HashMap())
                    Application.firebaseAnalytics.logEvent("open_affirmation_health", Bundle())
                } catch (e: Exception) {
                }
            }
        }

        // Same cast as elsewhere; the activity is stored so later drawable lookups have a Context.
        thisContext = activity as MainActivity

        // Builds the shared database only when no instance exists. The builder uses the
        // application context, so the database is not tied to this activity.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                // allowMainThreadQueries lets the DAO calls below run on the UI thread inside
                // onCreateView. Migrations cover schema versions 2→3, 3→4 and 4→5.
                AppDatabase.instance = Room.databaseBuilder(
                    thisContext.applicationContext, AppDatabase::class.java, "my-first-oracle-db"
                )
                    .allowMainThreadQueries()
                    .addMigrations(AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_4_5)
                    .build()
            }
        }
        // The `!!` on db in each theme branch assumes the block above left the instance non-null.
        val db = AppDatabase.instance

        // Started on every view creation, including recreations and openings with counting off.
        InterstitialAds.loadInterstitial(activity as AppCompatActivity, "main")

        when (affirmationType) {
            "love" -> {
                // Runs on the main thread, which the builder option above allows.
                db!!.infoDayDao.recordLove()

                // The stored counter is 0 until the first counted visit, and 1..10 afterwards.
                var counter = Prefs.getInt("affirmation_love_counter", 0)
                if (includeCounter) {
                    // Advances cyclically with counter % 10 + 1: stored 0 → 1, 4 → 5, 9 → 10, 10 →
                    // 1. The value putInt returns becomes the counter used below.
                    counter = Prefs.putInt("affirmation_love_counter", counter % 10 + 1)
                }

                // Each value 1..10 picks the matching label and body strings. With counting off
                // and a stored 0, no branch matches and both texts keep their layout values.
                when (counter) {
                    1 -> {
                        // The helper sets the label from the resource, and its return value
                        // exposes affirmationBody, which receives the matching body string.
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationLoveLabel1, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationLoveBody1)
                    }

                    2 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationLoveLabel2, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationLoveBody2)
                    }

                    3 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationLoveLabel3, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationLoveBody3)
                    }

                    4 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationLoveLabel4, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationLoveBody4)
                    }

                    5 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationLoveLabel5, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationLoveBody5)
                    }

                    6 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationLoveLabel6, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationLoveBody6)
                    }

                    7 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationLoveLabel7, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationLoveBody7)
                    }

                    8 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationLoveLabel8, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationLoveBody8)
                    }

                    9 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationLoveLabel9, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationLoveBody9)
                    }

                    // The tenth affirmation closes a cycle; the next counted visit wraps the
                    // counter back to 1.
                    10 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationLoveLabel10, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationLoveBody10)
                        // The cycle total grows only on a counted visit that reaches 10.
                        // Re-showing number 10 with counting off leaves it unchanged.
                        if (includeCounter) {
                            val cyclesPerformed =
                                Prefs.getInt("affirmation_love_cycles_performed", 0)
                            Prefs
                                .putInt("affirmation_love_cycles_performed", cyclesPerformed + 1)
                        }
                    }
                }
                // Every themed visual is set in this branch: container background, shine image,
                // icon, title, description block and back button.
                binding.affirmationContainer.background =
                    ContextCompat.getDrawable(thisContext, R.drawable.affirmation_bg_top_round_edges_love)
                binding.affirmationShineView.setImageResource(R.drawable.img_light_love)
                binding.affirmationIconView.setImageResource(R.drawable.icon_love_affirmations)
                // The helper sets the title text, and its return value exposes affirmationBlock,
                // whose background gets the theme drawable.
                AffirmationTextHelper.setTextFromResource(this, R.string.affirmationsLove, binding.affirmationTitle)
                    .affirmationBlock.background =
                        ContextCompat.getDrawable(thisContext, R.drawable.affirmation_love_block_descr)
                binding.affirmationBack.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.affirmation_love_btn_back)
            }

            "wealth" -> {
                // Same flow as the love branch, with "wealth" preference keys, strings and
                // drawables.
                db!!.infoDayDao.recordWealth()

                var counter = Prefs.getInt("affirmation_wealth_counter", 0)
                if (includeCounter) {
                    // Same wrap rule: a stored 10 becomes 1, a stored 3 becomes 4.
                    counter = Prefs.putInt("affirmation_wealth_counter", counter % 10 + 1)
                }

                // Values outside 1..10 leave the label and body untouched.
                when (counter) {
                    1 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationWealthLabel1, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationWealthBody1)
                    }

                    2 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationWealthLabel2, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationWealthBody2)
                    }

                    3 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationWealthLabel3, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationWealthBody3)
                    }

                    4 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationWealthLabel4, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationWealthBody4)
                    }

                    5 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationWealthLabel5, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationWealthBody5)
                    }

                    6 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationWealthLabel6, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationWealthBody6)
                    }

                    7 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationWealthLabel7, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationWealthBody7)
                    }

                    8 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationWealthLabel8, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationWealthBody8)
                    }

                    9 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationWealthLabel9, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationWealthBody9)
                    }

                    10 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationWealthLabel10, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationWealthBody10)
                        // Counts a finished wealth cycle only on a counted visit.
                        if (includeCounter) {
                            val cyclesPerformed =
                                Prefs.getInt("affirmation_wealth_cycles_performed", 0)
                            Prefs
                                .putInt("affirmation_wealth_cycles_performed", cyclesPerformed + 1)
                        }
                    }
                }
                // Wealth theme drawables replace the layout's default backgrounds and images.
                binding.affirmationContainer.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.affirmation_bg_top_round_edges_wealth)
                binding.affirmationShineView.setImageResource(R.drawable.img_light_wealth)
                binding.affirmationIconView.setImageResource(R.drawable.icon_wealth_affirmations)
                AffirmationTextHelper.setTextFromResource(this, R.string.affirmationsWealth, binding.affirmationTitle)
                    .affirmationBlock.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.affirmation_wealth_block_descr)
                binding.affirmationBack.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.affirmation_wealth_btn_back)
            }

            "health" -> {
                // Same flow again, with "health" keys, strings and drawables.
                db!!.infoDayDao.recordHealth()

                var counter = Prefs.getInt("affirmation_health_counter", 0)
                if (includeCounter) {
                    // Same cyclic advance, which keeps the stored value within 1..10.
                    counter = Prefs.putInt("affirmation_health_counter", counter % 10 + 1)
                }

                // The counter chooses one of ten health label/body pairs.
                when (counter) {
                    1 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationHealthLabel1, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationHealthBody1)
                    }

                    2 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationHealthLabel2, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationHealthBody2)
                    }

                    3 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationHealthLabel3, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationHealthBody3)
                    }

                    4 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationHealthLabel4, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationHealthBody4)
                    }

                    5 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationHealthLabel5, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationHealthBody5)
                    }

                    6 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationHealthLabel6, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationHealthBody6)
                    }

                    7 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationHealthLabel7, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationHealthBody7)
                    }

                    8 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationHealthLabel8, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationHealthBody8)
                    }

                    9 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationHealthLabel9, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationHealthBody9)
                    }

                    10 -> {
                        AffirmationTextHelper.setTextFromResource(this, R.string.affirmationHealthLabel10, binding.affirmationBlockText)
                            .affirmationBody.text = getString(R.string.affirmationHealthBody10)
                        // Bumps the health cycle total only when counting is on.
                        if (includeCounter) {
                            val cyclesPerformed =
                                Prefs.getInt("affirmation_health_cycles_performed", 0)
                            Prefs
                                .putInt("affirmation_health_cycles_performed", cyclesPerformed + 1)
                        }
                    }
                }
                // Health theme drawables, set the same way as in the other two branches.
                binding.affirmationContainer.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.affirmation_bg_top_round_edges_health)
                binding.affirmationShineView.setImageResource(R.drawable.img_light_health)
                binding.affirmationIconView.setImageResource(R.drawable.icon_health_affirmations)
                AffirmationTextHelper.setTextFromResource(this, R.string.affirmationsHealth, binding.affirmationTitle)
                    .affirmationBlock.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.affirmation_health_block_descr)
                binding.affirmationBack.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.affirmation_health_btn_back)
            }
        }

        // Two different handler types are used: ClickHandler from app.handlers for the back
        // container and the app.ui one for the back button.
        binding.backContainer.setOnClickListener(ClickHandler(this))
        binding.affirmationBack.setOnClickListener(BackButtonClickHandler(this))

        // Returned as the fragment's view. This requires binding to have been assigned at the top
        // of this method.
        return binding.root
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}

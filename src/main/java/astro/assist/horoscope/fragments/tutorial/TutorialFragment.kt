/*
 * Builds the tutorial screen's view in a single pass through onCreateView. It inflates a
 * data-bound layout, reports an open event to two analytics services, starts an interstitial ad
 * load, and fills the screen from stored preferences. The screen shows today's tip, the user's
 * zodiac sign, and a daily match: three signs plus four marks from 1 to 5, each drawn into a pair
 * of views (a view and its Second twin). The match is read from Prefs when isTodayMatchTime() is
 * true; otherwise it is drawn at random and written back under the same keys with
 * TODAY_MATCH_TIME. binding and thisContext must be assigned before any view or drawable is
 * touched.
 */
package astro.assist.horoscope.fragments.tutorial

import app.ads.InterstitialAds
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import com.google.firebase.analytics.ktx.logEvent
import com.yandex.metrica.YandexMetrica
import app.databinding.FragmentTutorialBinding
import java.util.Locale
import app.tips.Prefs
import app.tips.TipRepository
import app.tutorial.TutorialNavigationListener
import app.tutorial.TutorialStepListener

/**
 * All setup happens inside onCreateView. Each time the view is created, the analytics calls, the
 * ad request and the Prefs check run again. The fragment's own state is just its two lateinit
 * fields; everything else lives in Prefs.
 */
class TutorialFragment : Fragment() {
    /**
     * Assigned at the start of onCreateView and used for every view access afterwards. Reading it
     * before that throws UninitializedPropertyAccessException. It is public, so code holding this
     * fragment can reach the views once onCreateView has run.
     */
    lateinit var binding: FragmentTutorialBinding
    /**
     * Holds the hosting MainActivity as the Context for every ContextCompat.getDrawable call
     * below. It is assigned only in onCreateView, before the first drawable lookup.
     */
    lateinit var thisContext: Context
    /**
     * Runs the whole setup synchronously and returns the inflated root. Nothing is deferred to
     * later lifecycle callbacks, so any added step must come after binding and thisContext are
     * assigned.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the FragmentManager adds the returned view to container
        // itself; container only supplies layout params for the root. Passing true would attach
        // the view twice, and adding the fragment would then fail.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_tutorial,
                container,
                false
        )

        // Analytics is best effort: any exception from either call is caught and ignored, so a
        // reporting failure never stops the screen from being built. Both calls share one try, so
        // if the first throws, the second is skipped.
        try {
            // Sent with an empty attribute map, so only the event name is reported.
            YandexMetrica.reportEvent("open_module_tutorial", HashMap<String, Any>())
            // The empty builder block means the Firebase event carries no parameters. It uses the
            // same event name as the report above.
            Application.firebaseAnalytics.logEvent("open_module_tutorial") {
            }
        } catch (e: Exception) {
        }

        // The cast requires the fragment to be attached to a MainActivity. Any other host throws
        // ClassCastException, and a null activity fails the non-null cast as well. It must run
        // before the first getDrawable call below.
        thisContext = activity as MainActivity
        // The ad load is started with the same activity, cast to AppCompatActivity, and the key
        // "main". It is issued before the UI is filled, and this method neither waits for nor
        // checks its outcome.
        InterstitialAds.loadInterstitial(activity as AppCompatActivity, "main")

        // A new TipRepository is created on every view creation; nothing is kept between calls.
        val tipRepository = TipRepository()
        // The result is used as a String: its length decides between the tip and the fallback
        // below, and it is assigned directly as view text.
        val dayTips = tipRepository.getTodayTip()
        // Debug output to standard output, which on Android goes to logcat. It has no effect on
        // the UI.
        println("tutorial: getDayTips: ${dayTips}")
        // Only an empty tip falls back to defaultTip. For example, "" shows R.string.defaultTip,
        // while any non-empty text, even a single space, is shown unchanged. Both tip views always
        // receive the same text.
        if (dayTips.length > 0) {
            binding.tipText.text = dayTips
            binding.tipTextSecond.text = dayTips
        } else {
            // getString resolves through the fragment's resources, which requires the fragment to
            // be attached; during onCreateView it is.
            binding.tipText.text = resources.getString(R.string.defaultTip)
            binding.tipTextSecond.text = resources.getString(R.string.defaultTip)
        }
        // Only the first of the five step layouts starts visible. GONE, unlike INVISIBLE, frees
        // the hidden layouts' space, so step one is laid out as if it were alone.
        binding.stepOneLayout.visibility = View.VISIBLE
        binding.stepTwoLayout.visibility = View.GONE
        binding.stepThreeLayout.visibility = View.GONE
        binding.stepFourLayout.visibility = View.GONE
        binding.stepFiveLayout.visibility = View.GONE

        // Each step's button leads to the next shown step; the last one ends the tutorial.
        binding.btnTutorial1.setOnClickListener(TutorialStepListener(this, 0))
        // Buttons 1 and 4 get TutorialStepListener and buttons 2 and 5 get
        // TutorialNavigationListener. Each listener's constructor receives this fragment and an
        // index, 0 for the first pair and 1 for the second.
        binding.btnTutorial2.setOnClickListener(TutorialNavigationListener(this, 0))
        binding.btnTutorial4.setOnClickListener(TutorialStepListener(this, 1))
        binding.btnTutorial5.setOnClickListener(TutorialNavigationListener(this, 1))

        // prefs is a local alias for the Prefs object, not a new instance, so every read and write
        // below goes to the same store.
        val prefs = Prefs

        // Shows the user's saved sign using a string resource for its name and the img_ drawable
        // for its picture. Keys must match exactly in lowercase. With no else branch, a missing
        // sign (default "") or any other value, such as "Aries", leaves signNameText and signImage
        // as the layout defines them.
        when (prefs.getString("sign", "")) {
            "aries" -> {
                binding.signNameText.text = resources.getString(R.string.aries)
                // ContextCompat.getDrawable is nullable; if it returns null, setImageDrawable
                // clears the image instead of failing.
                binding.signImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                         R.drawable.img_aries
                    )
                )
            }
            "taurus" -> {
                binding.signNameText.text = resources.getString(R.string.taurus)
                binding.signImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_taurus
                    )
                )
            }
            "gemini" -> {
                binding.signNameText.text = resources.getString(R.string.gemini)
                binding.signImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_gemini
                    )
                )
            }
            "cancer" -> {
                binding.signNameText.text = resources.getString(R.string.cancer)
                binding.signImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_cancer
                    )
                )
            }
            "leo" -> {
                binding.signNameText.text = resources.getString(R.string.leo)
                binding.signImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_leo
                    )
                )
            }
            "virgo" -> {
                binding.signNameText.text = resources.getString(R.string.virgo)
                binding.signImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_virgo
                    )
                )
            }
            "libra" -> {
                binding.signNameText.text = resources.getString(R.string.libra)
                binding.signImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_libra
                    )
                )
            }
            "scorpio" -> {
                binding.signNameText.text = resources.getString(R.string.scorpio)
                binding.signImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_scorpio
                    )
                )
            }
            "sagittarius" -> {
                binding.signNameText.text = resources.getString(R.string.sagittarius)
                binding.signImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_sagittarius
                    )
                )
            }
            "capricorn" -> {
                binding.signNameText.text = resources.getString(R.string.capricorn)
                binding.signImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_capricorn
                    )
                )
            }
            "aquarius" -> {
                binding.signNameText.text = resources.getString(R.string.aquarius)
                binding.signImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_aquarius
                    )
                )
            }
            "pisces" -> {
                // This is the twelfth branch. The twelve keys here are the same twelve listed in
                // possibleSigns below.
                binding.signNameText.text = resources.getString(R.string.pisces)
                binding.signImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_pisces
                    )
                )
            }
        }
        // These twelve lowercase keys are used by every sign when in this method. Random draws
        // come from this list, so a drawn sign always hits one of the name and icon branches.
        // Adding a sign means adding it here and to each when.
        val possibleSigns = arrayListOf<String>(
                "aries",
                "taurus",
                "gemini",
                "cancer",
                "leo",
                "virgo",
                "libra",
                "scorpio",
                "sagittarius",
                "capricorn",
                "aquarius",
                "pisces"
        )
        // Placeholders only: both branches of the if below assign all seven of these variables
        // before any is read.
        var loveSign = ""
        var friendshipSign = ""
        var careerSign = ""
        // Marks are meant to be 1 to 5, one per progress-bar drawable. A 0, the default when
        // nothing is stored, matches no when branch and leaves that pair of images unchanged.
        var loveMark = 0
        var hustleMark = 0
        var vibeMark = 0
        var successMark = 0
        // Either restores today's stored match or draws and saves a new one. The two branches must
        // use identical keys, or a saved match would never be read back. The love mark lives under
        // "sex_mark_value" in both.
        if (prefs.isTodayMatchTime()) {
            // Missing keys read as "" for signs and 0 for marks, and these defaults pass straight
            // through to the display code below.
            loveSign = prefs.getString("today_match_love_sign", "")
            friendshipSign =
                prefs.getString("today_match_friendship_sign", "")
            careerSign = prefs.getString("today_match_career_sign", "")
            // The love mark is read from "sex_mark_value", the same key the other branch writes it
            // to.
            loveMark =
                prefs.getInt("sex_mark_value", 0)
            hustleMark =
                prefs.getInt("hustle_mark_value", 0)
            vibeMark =
                prefs.getInt("vibe_mark_value", 0)
            successMark =
                prefs.getInt("success_mark_value", 0)
        } else {
            // Each sign is drawn independently and uniformly from the twelve keys, so two or all
            // three can coincide; for example, love and career can both be "leo".
            loveSign = possibleSigns.random()
            friendshipSign = possibleSigns.random()
            careerSign = possibleSigns.random()
            // The signs are written first, then the marks, then the timestamp. All writes go
            // through Prefs, so when they are saved depends on its putString, putInt and putLong.
            prefs.putString("today_match_love_sign", loveSign)
            prefs.putString(
                "today_match_friendship_sign",
                friendshipSign
            )
            prefs.putString("today_match_career_sign", careerSign)
            // IntRange.random() includes both ends, giving 1, 2, 3, 4 or 5, exactly the values the
            // mark whens handle.
            loveMark = (1..5).random()
            hustleMark = (1..5).random()
            vibeMark = (1..5).random()
            successMark = (1..5).random()
            prefs.putInt("sex_mark_value", loveMark)
            prefs.putInt("hustle_mark_value", hustleMark)
            prefs.putInt("vibe_mark_value", vibeMark)
            prefs.putInt("success_mark_value", successMark)
            // TODAY_MATCH_TIME is set to prefs.startOfToday() after the signs and marks are
            // written. In this call the drawn values are displayed directly; they are not read
            // back from Prefs.
            prefs.putLong(
                "TODAY_MATCH_TIME",
                prefs.startOfToday()
            )
        }
        // Each mark selects one of five drawables by number and sets it on a pair of views, so
        // both always show the same level. For example, loveMark 4 puts img_step_progressbar_4 on
        // loveMarkImage and loveMarkImageSecond.
        when (loveMark) {
            1 -> {
                binding.loveMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_1
                    )
                )
                // The twin view gets its own getDrawable call rather than reusing the result of
                // the call above.
                binding.loveMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_1
                    )
                )
            }
            2 -> {
                binding.loveMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_2
                    )
                )
                binding.loveMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_2
                    )
                )
            }
            3 -> {
                binding.loveMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_3
                    )
                )
                binding.loveMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_3
                    )
                )
            }
            4 -> {
                binding.loveMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_4
                    )
                )
                binding.loveMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_4
                    )
                )
            }
            5 -> {
                binding.loveMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_5
                    )
                )
                binding.loveMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_5
                    )
                )
            }
        }
        // Same mapping as the love mark: hustleMark 1 yields img_step_progressbar_1 on
        // hustleMarkImage and hustleMarkImageSecond.
        when (hustleMark) {
            1 -> {
                binding.hustleMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_1
                    )
                )
                binding.hustleMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_1
                    )
                )
            }
            2 -> {
                binding.hustleMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_2
                    )
                )
                binding.hustleMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_2
                    )
                )
            }
            3 -> {
                binding.hustleMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_3
                    )
                )
                binding.hustleMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_3
                    )
                )
            }
            4 -> {
                binding.hustleMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_4
                    )
                )
                binding.hustleMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_4
                    )
                )
            }
            5 -> {
                binding.hustleMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_5
                    )
                )
                binding.hustleMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_5
                    )
                )
            }
        }
        // Same five-way mapping for vibeMark onto vibeMarkImage and its twin; values outside 1 to
        // 5 set nothing.
        when (vibeMark) {
            1 -> {
                binding.vibeMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_1
                    )
                )
                binding.vibeMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_1
                    )
                )
            }
            2 -> {
                binding.vibeMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_2
                    )
                )
                binding.vibeMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_2
                    )
                )
            }
            3 -> {
                binding.vibeMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_3
                    )
                )
                binding.vibeMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_3
                    )
                )
            }
            4 -> {
                binding.vibeMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_4
                    )
                )
                binding.vibeMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_4
                    )
                )
            }
            5 -> {
                binding.vibeMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_5
                    )
                )
                binding.vibeMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_5
                    )
                )
            }
        }
        // Last of the four mark pairs: successMark 5 selects img_step_progressbar_5 for both
        // success images.
        when (successMark) {
            1 -> {
                binding.successMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_1
                    )
                )
                binding.successMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_1
                    )
                )
            }
            2 -> {
                binding.successMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_2
                    )
                )
                binding.successMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_2
                    )
                )
            }
            3 -> {
                binding.successMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_3
                    )
                )
                binding.successMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_3
                    )
                )
            }
            4 -> {
                binding.successMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_4
                    )
                )
                binding.successMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_4
                    )
                )
            }
            5 -> {
                binding.successMarkImage.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_5
                    )
                )
                binding.successMarkImageSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.img_step_progressbar_5
                    )
                )
            }
        }
        // Sign names are shown with the first letter upper-cased
        binding.loveSignText.text =
            loveSign.substring(0, 1).uppercase(Locale.getDefault()) + loveSign.substring(1)
        // substring(0, 1) needs at least one character. Drawn signs always come from
        // possibleSigns, but restored ones are whatever Prefs returns, with "" as the default. An
        // empty string makes substring(0, 1) throw StringIndexOutOfBoundsException before the view
        // is returned.
        binding.loveSignTextSecond.text =
            loveSign.substring(0, 1).uppercase(Locale.getDefault()) + loveSign.substring(1)
        // Same capitalisation for the friendship sign: "capricorn" becomes "Capricorn". The name
        // is built from the lowercase key itself, not from a string resource as signNameText is.
        binding.friendshipSignText.text =
            friendshipSign.substring(0, 1).uppercase(Locale.getDefault()) + friendshipSign.substring(1)
        binding.friendshipSignTextSecond.text =
            friendshipSign.substring(0, 1).uppercase(Locale.getDefault()) + friendshipSign.substring(1)
        // Career sign text, built the same way as the two pairs above.
        binding.careerSignText.text =
            careerSign.substring(0, 1).uppercase(Locale.getDefault()) + careerSign.substring(1)
        binding.careerSignTextSecond.text =
            careerSign.substring(0, 1).uppercase(Locale.getDefault()) + careerSign.substring(1)

        // Maps the love sign to its icon_ drawable, while the user's own sign above uses the img_
        // drawable. As with the other whens, an unknown or empty value sets no icon.
        when (loveSign) {
            "aries" -> {
                binding.loveSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_aries
                    )
                )
                binding.loveSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_aries
                    )
                )
            }
            "taurus" -> {
                binding.loveSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_taurus
                    )
                )
                binding.loveSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_taurus
                    )
                )
            }
            "gemini" -> {
                binding.loveSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_gemini
                    )
                )
                binding.loveSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_gemini
                    )
                )
            }
            "cancer" -> {
                binding.loveSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_cancer
                    )
                )
                binding.loveSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_cancer
                    )
                )
            }
            "leo" -> {
                binding.loveSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_leo
                    )
                )
                binding.loveSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_leo
                    )
                )
            }
            "virgo" -> {
                binding.loveSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_virgo
                    )
                )
                binding.loveSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_virgo
                    )
                )
            }
            "libra" -> {
                binding.loveSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_libra
                    )
                )
                binding.loveSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_libra
                    )
                )
            }
            "scorpio" -> {
                binding.loveSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_scorpio
                    )
                )
                binding.loveSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_scorpio
                    )
                )
            }
            "sagittarius" -> {
                binding.loveSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_sagittarius
                    )
                )
                binding.loveSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_sagittarius
                    )
                )
            }
            "capricorn" -> {
                binding.loveSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_capricorn
                    )
                )
                binding.loveSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_capricorn
                    )
                )
            }
            "aquarius" -> {
                binding.loveSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_aquarius
                    )
                )
                binding.loveSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_aquarius
                    )
                )
            }
            "pisces" -> {
                // Every key of possibleSigns appears exactly once in this when and in each of the
                // two that follow.
                binding.loveSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_pisces
                    )
                )
                binding.loveSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_pisces
                    )
                )
            }
        }

        // Friendship icons use the same twelve-way mapping as the love icons; a repeated draw
        // shows the same icon in both places.
        when (friendshipSign) {
            "aries" -> {
                binding.friendshipSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_aries
                    )
                )
                binding.friendshipSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_aries
                    )
                )
            }
            "taurus" -> {
                binding.friendshipSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_taurus
                    )
                )
                binding.friendshipSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_taurus
                    )
                )
            }
            "gemini" -> {
                binding.friendshipSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_gemini
                    )
                )
                binding.friendshipSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_gemini
                    )
                )
            }
            "cancer" -> {
                binding.friendshipSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_cancer
                    )
                )
                binding.friendshipSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_cancer
                    )
                )
            }
            "leo" -> {
                binding.friendshipSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_leo
                    )
                )
                binding.friendshipSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_leo
                    )
                )
            }
            "virgo" -> {
                binding.friendshipSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_virgo
                    )
                )
                binding.friendshipSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_virgo
                    )
                )
            }
            "libra" -> {
                binding.friendshipSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_libra
                    )
                )
                binding.friendshipSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_libra
                    )
                )
            }
            "scorpio" -> {
                binding.friendshipSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_scorpio
                    )
                )
                binding.friendshipSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_scorpio
                    )
                )
            }
            "sagittarius" -> {
                binding.friendshipSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_sagittarius
                    )
                )
                binding.friendshipSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_sagittarius
                    )
                )
            }
            "capricorn" -> {
                binding.friendshipSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_capricorn
                    )
                )
                binding.friendshipSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_capricorn
                    )
                )
            }
            "aquarius" -> {
                binding.friendshipSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_aquarius
                    )
                )
                binding.friendshipSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_aquarius
                    )
                )
            }
            "pisces" -> {
                binding.friendshipSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_pisces
                    )
                )
                binding.friendshipSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_pisces
                    )
                )
            }
        }
        // Career icons use the same mapping. The three sign whens are independent, so each pair is
        // set from its own variable only.
        when (careerSign) {
            "aries" -> {
                binding.careerSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_aries
                    )
                )
                binding.careerSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_aries
                    )
                )
            }
            "taurus" -> {
                binding.careerSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_taurus
                    )
                )
                binding.careerSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_taurus
                    )
                )
            }
            "gemini" -> {
                binding.careerSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_gemini
                    )
                )
                binding.careerSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_gemini
                    )
                )
            }
            "cancer" -> {
                binding.careerSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_cancer
                    )
                )
                binding.careerSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_cancer
                    )
                )
            }
            "leo" -> {
                binding.careerSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_leo
                    )
                )
                binding.careerSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_leo
                    )
                )
            }
            "virgo" -> {
                binding.careerSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_virgo
                    )
                )
                binding.careerSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_virgo
                    )
                )
            }
            "libra" -> {
                binding.careerSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_libra
                    )
                )
                binding.careerSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_libra
                    )
                )
            }
            "scorpio" -> {
                binding.careerSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_scorpio
                    )
                )
                binding.careerSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_scorpio
                    )
                )
            }
            "sagittarius" -> {
                binding.careerSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_sagittarius
                    )
                )
                binding.careerSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_sagittarius
                    )
                )
            }
            "capricorn" -> {
                binding.careerSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_capricorn
                    )
                )
                binding.careerSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_capricorn
                    )
                )
            }
            "aquarius" -> {
                binding.careerSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_aquarius
                    )
                )
                binding.careerSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_aquarius
                    )
                )
            }
            "pisces" -> {
                binding.careerSignIcon.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_pisces
                    )
                )
                binding.careerSignIconSecond.setImageDrawable(
                    ContextCompat.getDrawable(thisContext,
                            R.drawable.icon_pisces
                    )
                )
            }
        }
        // Returns the root of the inflated binding. The caller attaches it to container, since
        // inflation above did not.
        return binding.root
    }

    /**
     * Holds a constant that can be read as TutorialFragment.START_INDEX without an instance.
     */
    companion object {
        /**
         * A const val is inlined at compile time into any code that reads it, so changing it
         * requires those callers to be recompiled too.
         */
        const val START_INDEX = 0
    }
}

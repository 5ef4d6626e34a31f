/*
 * Builds the home screen. It inflates the layout, logs an open event, creates the shared Room
 * database if it does not exist yet, and shows today's tip. It hides modules whose flags are set
 * and picks a paywall banner variant. It then shows the user's sign along with three daily match
 * signs and four 1–5 marks, which are saved to Prefs so the same values can be reused later. The
 * timer banner runs a countdown that saves its remaining time to Prefs on every tick, moves
 * through a cycle of lengths, and restarts itself; onDestroyView stops it. onCreateView must set
 * binding before startNoAdsTimer runs, because the timer writes through binding.
 */
package astro.assist.horoscope.fragments.main

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.room.Room
import app.ads.InterstitialAds
import app.databinding.AbstractHoroscopeScreenBinding
import app.horoscope.navigation.MainFragmentClickListener
import app.horoscope.navigation.MainFragmentModalClickListener
import app.tips.Prefs
import app.tips.TipRepository
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.room.AppDatabase
import com.yandex.metrica.YandexMetrica
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Fragment whose whole screen is built inside onCreateView; the only other work is the countdown,
 * which startNoAdsTimer starts and onDestroyView cancels.
 */
class MainFragment : Fragment() {
  /**
   * Assigned in onCreateView and used later by the countdown callbacks, so the timer must not
   * start before this is set.
   */
  lateinit var binding: AbstractHoroscopeScreenBinding
  /**
   * Holds the hosting activity cast to MainActivity; if the fragment is hosted by any other
   * activity, the cast in onCreateView throws.
   */
  lateinit var thisContext: Context
  /**
   * Null when no countdown is running; startNoAdsTimer assigns it, and both onFinish and
   * onDestroyView cancel it and clear it.
   */
  var noAdsTimer: CountDownTimer? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated with attachToParent false, because the fragment hands back binding.root at the end
    // and the framework attaches it.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
    // If either analytics call throws, the exception is swallowed so the screen still builds; if
    // the first call throws, the second one is skipped.
    try {
      YandexMetrica.reportEvent("OPEN_MODULE_MAIN",HashMap())
      Application.firebaseAnalytics.logEvent("OPEN_MODULE_MAIN", Bundle())
    } catch (e: Exception) {}

    // Needs the activity to be attached, since the cast to a non-null type throws if activity is
    // null.
    thisContext = activity as MainActivity

    // Builds the shared database only when none exists yet. allowMainThreadQueries is needed
    // because the DAO call below runs on the UI thread. The migrations chain version 2 up through
    // 5.
    if (AppDatabase.instance == null) {
      synchronized(AppDatabase::class) {
        AppDatabase.instance = Room.databaseBuilder(thisContext.applicationContext, AppDatabase::class.java, "my-first-oracle-db")
          .allowMainThreadQueries()
          .addMigrations(AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_4_5)
          .build()
      }
    }
    val database = AppDatabase.instance
    // An empty tip hides the whole tip block; any other text is shown as is.
    val tip = TipRepository().getTodayTip()

    if (tip.isNotEmpty()) {
      binding.tipLayout.visibility = View.VISIBLE

      binding.tipText.text = tip

    } else {
      binding.tipLayout.visibility = View.GONE
    }
    // Starts loading an interstitial ad for the "main" placement while the rest of the screen is
    // built.
    InterstitialAds.loadInterstitial(activity as AppCompatActivity, "main")

    // The integer passed to each listener tells one action from another within the same listener
    // class; the same number in the two classes refers to different actions.
    binding.settingsButton.setOnClickListener(MainFragmentClickListener(this, 0))
    // Every module is made visible first, and each check below can then only hide one; a missing
    // Prefs key reads as 0, which keeps the module shown.
    binding.gameModule.visibility = View.VISIBLE
    binding.databaseModule.visibility = View.VISIBLE
    binding.affirmationModule.visibility = View.VISIBLE
    binding.ritualModule.visibility = View.VISIBLE

    val pSavedPrefs = Prefs

    // A stored value of exactly 1 hides the game module; any other value leaves it visible.
    if (pSavedPrefs.getInt("module_game_show", 0) == 1) binding.gameModule.visibility = View.GONE
    // The `!!` relies on the instance built above. A count of exactly 1L from the DAO hides the
    // database module, so any other count, including 0 or 2, keeps it shown.
    if (database!!.getInfoDayDao().horoscopeOpenedToday() == 1L) binding.databaseModule.visibility = View.GONE
    if (pSavedPrefs.getInt("module_affirmation_show", 0) == 1) binding.affirmationModule.visibility = View.GONE
    if (pSavedPrefs.getInt("module_ritual_show", 0) == 1) binding.ritualModule.visibility = View.GONE
    if (pSavedPrefs.getInt("module_ritual_show", 0) == 1) binding.ritualModule.visibility = View.GONE

    // Both banners start hidden. test_paywall value 1 shows the timer banner and starts the
    // countdown, but only while pay_status is false. Value 2 shows the plain banner. Any other
    // value, including the default 0, leaves both hidden.
    binding.paywallTimerBanner.visibility = View.GONE
    binding.paywallBanner.visibility = View.GONE

    when (pSavedPrefs.getInt("test_paywall", 0)) {
      1 -> {
        if (!pSavedPrefs.getBoolean("pay_status", false)) {
          binding.paywallTimerBanner.visibility = View.VISIBLE
          this.startNoAdsTimer()
        }
      }
      2 -> binding.paywallBanner.visibility = View.VISIBLE
    }

    // Click listeners are attached even to hidden banners, so they work as soon as a banner
    // becomes visible.
    binding.paywallTimerBanner.setOnClickListener(MainFragmentModalClickListener(this, 0))
    binding.paywallBanner.setOnClickListener(MainFragmentClickListener(this, 1))
    binding.gameButton.setOnClickListener(MainFragmentModalClickListener(this, 1))
    binding.databaseModuleButton.setOnClickListener(MainFragmentClickListener(this, 2))
    binding.affirmationButton.setOnClickListener(MainFragmentModalClickListener(this, 2))
    binding.ritualButton.setOnClickListener(MainFragmentClickListener(this, 3))

    // Only the twelve lowercase sign names set a name and image; an empty or unknown value leaves
    // the layout's defaults in place.
    val pSign = pSavedPrefs.getString("sign", "")
    when (pSign) {
      "aries" -> {
        binding.signName.setText(R.string.aries)
        binding.signImage.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_aries))
      }
      "taurus" -> {
        binding.signName.setText(R.string.taurus)
        binding.signImage.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_taurus))
      }
      "gemini" -> {
        binding.signName.setText(R.string.gemini)
        binding.signImage.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_gemini))
      }
      "cancer" -> {
        binding.signName.setText(R.string.cancer)
        binding.signImage.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_cancer))
      }
      "leo" -> {
        binding.signName.setText(R.string.leo)
        binding.signImage.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_leo))
      }
      "virgo" -> {
        binding.signName.setText(R.string.virgo)
        binding.signImage.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_virgo))
      }
      "libra" -> {
        binding.signName.setText(R.string.libra)
        binding.signImage.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_libra))
      }
      "scorpio" -> {
        binding.signName.setText(R.string.scorpio)
        binding.signImage.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_scorpio))
      }
      "sagittarius" -> {
        binding.signName.setText(R.string.sagittarius)
        binding.signImage.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_sagittarius))
      }
      "capricorn" -> {
        binding.signName.setText(R.string.capricorn)
        binding.signImage.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_capricorn))
      }
      "aquarius" -> {
        binding.signName.setText(R.string.aquarius)
        binding.signImage.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_aquarius))
      }
      "pisces" -> {
        binding.signName.setText(R.string.pisces)
        binding.signImage.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_pisces))
      }
    }

    // These names are the same keys the icon `when` blocks below check, so any sign picked at
    // random from this list always gets an icon.
    val signList = arrayListOf("aries", "taurus", "gemini", "cancer", "leo", "virgo", "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces")

    // Declared without values so that each branch of the if below assigns every one of them
    // exactly once.
    val todayMatchLoveSign: String
    val todayMatchFriendshipSign: String
    val todayMatchCareerSign: String
    val sex: Int
    val hustle: Int
    val vibe: Int
    val success: Int

    // Reuse the stored matches, otherwise roll new ones and store them
    if (pSavedPrefs.isTodayMatchTime()) {
      // Read back with defaults: "" for a missing sign and 0 for a missing mark.
      todayMatchLoveSign = pSavedPrefs.getString("today_match_love_sign", "")
      todayMatchFriendshipSign = pSavedPrefs.getString("today_match_friendship_sign", "")
      todayMatchCareerSign = pSavedPrefs.getString("today_match_career_sign", "")
      sex = pSavedPrefs.getInt("sex_mark_value", 0)
      hustle = pSavedPrefs.getInt("hustle_mark_value", 0)
      vibe = pSavedPrefs.getInt("vibe_mark_value", 0)
      success = pSavedPrefs.getInt("success_mark_value", 0)
    } else {
      // Each pick is independent, so two or all three categories can land on the same sign.
      todayMatchLoveSign = signList.random()
      todayMatchFriendshipSign = signList.random()
      todayMatchCareerSign = signList.random()

      pSavedPrefs.putString2("today_match_love_sign", todayMatchLoveSign)
      pSavedPrefs.putString2("today_match_friendship_sign", todayMatchFriendshipSign)
      pSavedPrefs.putString2("today_match_career_sign", todayMatchCareerSign)

      // (1..5) includes both ends, so each mark is a whole number from 1 to 5.
      sex = (1..5).random()
      hustle = (1..5).random()
      vibe = (1..5).random()
      success = (1..5).random()

      pSavedPrefs.putInt2("sex_mark_value", sex)
      pSavedPrefs.putInt2("hustle_mark_value", hustle)
      pSavedPrefs.putInt2("vibe_mark_value", vibe)
      pSavedPrefs.putInt2("success_mark_value", success)

      // The day stamp is written after all seven values, and it is the midnight value from
      // startOfToday() rather than the current time.
      pSavedPrefs.putLong2("TODAY_MATCH_TIME", pSavedPrefs.startOfToday())
    }

    // Marks 1 to 5 map to progress images with the same number; any other value, such as the 0
    // default, matches no branch and leaves the layout's image.
    when (sex) {
      1 -> binding.sexProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_1))
      2 -> binding.sexProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_2))
      3 -> binding.sexProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_3))
      4 -> binding.sexProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_4))
      5 -> binding.sexProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_5))
    }

    when (hustle) {
      1 -> binding.hustleProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_1))
      2 -> binding.hustleProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_2))
      3 -> binding.hustleProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_3))
      4 -> binding.hustleProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_4))
      5 -> binding.hustleProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_5))
    }

    when (vibe) {
      1 -> binding.vibeProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_1))
      2 -> binding.vibeProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_2))
      3 -> binding.vibeProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_3))
      4 -> binding.vibeProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_4))
      5 -> binding.vibeProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_5))
    }

    when (success) {
      1 -> binding.successProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_1))
      2 -> binding.successProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_2))
      3 -> binding.successProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_3))
      4 -> binding.successProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_4))
      5 -> binding.successProgress.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.img_step_progressbar_5))
    }

    // Capitalises only the first letter using the default locale, for example "sagittarius"
    // becomes "Sagittarius".
    binding.loveSignName.text = "${todayMatchLoveSign.substring(0,1).uppercase(Locale.getDefault())}${todayMatchLoveSign.substring(1)}"
    binding.friendshipSignName.text = "${todayMatchFriendshipSign.substring(0,1).uppercase(Locale.getDefault())}${todayMatchFriendshipSign.substring(1)}"
    binding.careerSignName.text = "${todayMatchCareerSign.substring(0,1).uppercase(Locale.getDefault())}${todayMatchCareerSign.substring(1)}"

    // Picks the small icon for the love match sign; the three `when` blocks differ only in which
    // view they update.
    when (todayMatchLoveSign) {
      "aries" -> binding.loveSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_aries))
      "taurus" -> binding.loveSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_taurus))
      "gemini" -> binding.loveSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_gemini))
      "cancer" -> binding.loveSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_cancer))
      "leo" -> binding.loveSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_leo))
      "virgo" -> binding.loveSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_virgo))
      "libra" -> binding.loveSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_libra))
      "scorpio" -> binding.loveSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_scorpio))
      "sagittarius" -> binding.loveSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_sagittarius))
      "capricorn" -> binding.loveSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_capricorn))
      "aquarius" -> binding.loveSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_aquarius))
      "pisces" -> binding.loveSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_pisces))
    }

    when (todayMatchFriendshipSign) {
      "aries" -> binding.friendshipSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_aries))
      "taurus" -> binding.friendshipSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_taurus))
      "gemini" -> binding.friendshipSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_gemini))
      "cancer" -> binding.friendshipSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_cancer))
      "leo" -> binding.friendshipSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_leo))
      "virgo" -> binding.friendshipSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_virgo))
      "libra" -> binding.friendshipSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_libra))
      "scorpio" -> binding.friendshipSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_scorpio))
      "sagittarius" -> binding.friendshipSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_sagittarius))
      "capricorn" -> binding.friendshipSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_capricorn))
      "aquarius" -> binding.friendshipSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_aquarius))
      "pisces" -> binding.friendshipSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_pisces))
    }
    when (todayMatchCareerSign) {
      "aries" -> binding.careerSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_aries))
      "taurus" -> binding.careerSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_taurus))
      "gemini" -> binding.careerSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_gemini))
      "cancer" -> binding.careerSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_cancer))
      "leo" -> binding.careerSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_leo))
      "virgo" -> binding.careerSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_virgo))
      "libra" -> binding.careerSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_libra))
      "scorpio" -> binding.careerSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_scorpio))
      "sagittarius" -> binding.careerSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_sagittarius))
      "capricorn" -> binding.careerSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_capricorn))
      "aquarius" -> binding.careerSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_aquarius))
      "pisces" -> binding.careerSignIcon.setImageDrawable(ContextCompat.getDrawable(thisContext, R.drawable.icon_pisces))
    }

    return binding.root
  }

  /**
   * Cancels the countdown so its callbacks stop writing to the binding of a view that has been
   * destroyed.
   */
  override fun onDestroyView() {
    super.onDestroyView()

    if (noAdsTimer != null) {
      noAdsTimer?.cancel()
      noAdsTimer = null
    }
  }

  /**
   * Continues from the remaining time last saved under no_ads_timer_left, defaulting to 86400000
   * ms (24 hours), so the countdown picks up where it stopped when the view is recreated.
   */
  fun startNoAdsTimer() {
    val noAdsTimerMillis = Prefs.getLong("no_ads_timer_left", 86400000L)
    // Ticks once every 1000 ms; each tick updates the display and saves the remaining time.
    noAdsTimer = object : CountDownTimer(noAdsTimerMillis, 1000L) {
      override fun onFinish() {
        // Shows all zeros, because the last onTick can run with up to a second still left.
        binding.hoursText.text = "00"
        binding.minutesText.text = "00"
        binding.secondsText.text = "00"

        // Clears the old reference before the recursive call below assigns a new timer.
        if (noAdsTimer != null) {
          noAdsTimer!!.cancel()
          noAdsTimer = null
        }

        // Cycle the countdown length: one day, then one minute, then ten minutes
        when (Prefs.getInt("no_ads_timer_step", 1)) {
          // From step 1 the next run lasts 60000 ms (one minute), and step 2 is stored for the run
          // after that. Any step value outside 1 to 3 leaves both keys unchanged.
          1 -> {
            Prefs.putInt2("no_ads_timer_step", 2)
            Prefs.putLong2("no_ads_timer_left", 60000L)
          }
          2 -> {
            Prefs.putInt2("no_ads_timer_step", 3)
            Prefs.putLong2("no_ads_timer_left", 600000L)
          }
          3 -> {
            Prefs.putInt2("no_ads_timer_step", 1)
            Prefs.putLong2("no_ads_timer_left", 86400000L)
          }
        }

        // Starts the next countdown at once, reading the length just written to Prefs.
        startNoAdsTimer()
      }

      override fun onTick(millisUntilFinished: Long) {

        // Splits the remaining time into hours, minutes and seconds; for example, 3723500 ms gives
        // 1 hour, 123500 ms left, then 2 minutes, 3500 ms left, then 3 seconds, shown as 01:02:03.
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        var millsNotHour = millisUntilFinished

        // Removes the whole hours in milliseconds, so that the minutes computed next stay between
        // 0 and 59.
        if (hours > 0L) millsNotHour -= TimeUnit.MINUTES.toMillis(60 * hours)

        val minutes = TimeUnit.MILLISECONDS.toMinutes(millsNotHour)
        millsNotHour -= TimeUnit.MINUTES.toMillis(minutes)

        val seconds = TimeUnit.MILLISECONDS.toSeconds(millsNotHour)

        // Values below 10 get a leading zero; hours of 10 or more are printed as they are, so 24
        // shows as "24".
        binding.hoursText.text =
          if (hours >= 10L) hours.toString() else "0$hours"

        binding.minutesText.text =
          if (minutes >= 10L) minutes.toString() else "0$minutes"

        binding.secondsText.text =
          if (seconds >= 10L) seconds.toString() else "0$seconds"

        // Saving on every tick means that when the countdown is restarted it loses at most about
        // one second.
        Prefs.putLong2("no_ads_timer_left", millisUntilFinished)
      }
    }
    // Starts the countdown that was just built.
    noAdsTimer?.start()
  }
}

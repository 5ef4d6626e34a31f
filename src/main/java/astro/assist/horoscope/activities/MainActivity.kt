/*
 * Schedules the app's daily, weekly and monthly reminder alarms each time the main screen is
 * created, then routes a push-opened launch to the screen named in its "open_fragment" extra and
 * records analytics events for it. Each alarm pairs a Calendar first-trigger time with a
 * PendingIntent broadcast to one receiver. onCreate also starts background content syncs, lazily
 * builds the shared Room database, and fetches Facebook deferred app-link data at most once per
 * stored Prefs state. onBackPressed forwards the back press to whichever known fragment is hosted
 * in the navigation host, and on the main fragment it requires a second press within two seconds
 * to exit. FacebookReferrerCallback parses the deferred link's referrer query into key/value pairs
 * and reports them.
 */
package astro.assist.horoscope.activities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.databinding.BareLayoutBinding
import app.tips.FortuneCookieRepository
import app.tips.HoroscopeRepository
import app.tips.Prefs
import app.tips.TaroRepository
import app.tips.TipRepository
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.fragments.affirmations.AffirmationFragment
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment
import astro.assist.horoscope.fragments.games.AskGenieFragment
import astro.assist.horoscope.fragments.games.CardOfDayFragment
import astro.assist.horoscope.fragments.games.CompatibilityFragment
import astro.assist.horoscope.fragments.games.FortuneCookieFragment
import astro.assist.horoscope.fragments.games.MagicBallFragment
import astro.assist.horoscope.fragments.main.GameListFragment
import astro.assist.horoscope.fragments.main.HoroscopeFragment
import astro.assist.horoscope.fragments.main.MainFragment
import astro.assist.horoscope.fragments.rituals.RitualFragment
import astro.assist.horoscope.fragments.rituals.RitualsListFragment
import astro.assist.horoscope.fragments.rituals.RunaFragment
import astro.assist.horoscope.receivers.AffirmationNotificationReceiver
import astro.assist.horoscope.receivers.DayTimeNotificationReceiver
import astro.assist.horoscope.receivers.EveningNotificationReceiver
import astro.assist.horoscope.receivers.MorningNotificationReceiver
import astro.assist.horoscope.receivers.RitualNotificationReceiver
import astro.assist.horoscope.room.AppDatabase
import com.facebook.applinks.AppLinkData
import androidx.databinding.DataBindingUtil
import com.yandex.metrica.YandexMetrica
import androidx.navigation.Navigation
import astro.assist.horoscope.receivers.WeeklyNotificationReceiver
import astro.assist.horoscope.receivers.MonthlyNotificationReceiver
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import java.net.URLDecoder
import java.util.Calendar
import kotlin.system.exitProcess
import kotlinx.coroutines.launch

/**
 * Hosts the navigation graph under R.id.mainNavigation; every navigation call here looks up the
 * controller through that id.
 */
class MainActivity : AppCompatActivity() {
    /**
     * Set by the first back press on MainFragment and cleared by a delayed task after 2000 ms; a
     * second press while it is still true ends the process.
     */
    var exitRequested = false

    /**
     * Alarm scheduling runs on every creation, not just the first launch, so each call
     * re-registers the same set of alarms instead of adding new ones.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: BareLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Target for the morning alarm: today at 08:00:00 in the device's default time zone.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 8)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        // Moves a target that has already passed to tomorrow, e.g. launched at 10:00 the first
        // ring becomes tomorrow 08:00, while a launch at 07:30 keeps today 08:00.
        if (Calendar.getInstance().after(calendar)) {
            calendar.add(Calendar.DATE, 1)
        }
        val alarmManager = applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
        val morningIntent = Intent(applicationContext, MorningNotificationReceiver::class.java)
        // Each alarm below uses request code 101, but each intent names a different receiver
        // class, so they are separate PendingIntents; FLAG_CANCEL_CURRENT replaces an earlier one
        // for the same receiver.
        val pendingIntent =
            PendingIntent.getBroadcast(
                applicationContext,
                101,
                morningIntent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        // RTC_WAKEUP measures the trigger in wall-clock time and wakes the device; INTERVAL_DAY
        // repeats it every 24 hours after the first ring.
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )

        // Affirmation target is 09:30:00, moved to tomorrow if already past, using the same rule
        // as the morning alarm.
        val calendarAffirm = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 30)
            set(Calendar.SECOND, 0)
        }
        if (Calendar.getInstance().after(calendarAffirm)) {
            calendarAffirm.add(Calendar.DATE, 1)
        }

        val pendingAffirmIntent = PendingIntent.getBroadcast(
            applicationContext,
            101,
            Intent(applicationContext, AffirmationNotificationReceiver::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val alarmAffirmManager =
            applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
        alarmAffirmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendarAffirm.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingAffirmIntent
        )

        // The ritual alarm reuses calendarAffirm, so it is scheduled for the same 09:30 time as
        // the affirmation alarm.
        val pendingRitualIntent = PendingIntent.getBroadcast(
            applicationContext,
            101,
            Intent(applicationContext, RitualNotificationReceiver::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val alarmRitualManager =
            applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
        alarmRitualManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendarAffirm.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingRitualIntent
        )

        // The hour is drawn again on every onCreate, so the daytime alarm can move between 14:14
        // and 15:15 from one launch to the next.
        val calendarDayTime = Calendar.getInstance().apply {
            // Randomly pick 14:14 or 15:15 for the daytime notification
            when ((1..2).random()) {
                1 -> {
                    set(Calendar.HOUR_OF_DAY, 14)
                    set(Calendar.MINUTE, 14)
                }
                2 -> {
                    set(Calendar.HOUR_OF_DAY, 15)
                    set(Calendar.MINUTE, 15)
                }
            }
            set(Calendar.SECOND, 0)
        }
        if (Calendar.getInstance().after(calendarDayTime)) {
            calendarDayTime.add(Calendar.DATE, 1)
        }

        val pendingDayTimeIntent = PendingIntent.getBroadcast(
            applicationContext,
            101,
            Intent(applicationContext, DayTimeNotificationReceiver::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val alarmDayTimeManager =
            applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager

        alarmDayTimeManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendarDayTime.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingDayTimeIntent
        )

        // Evening target is 21:21:00, moved to tomorrow if already past.
        val calendarEvening = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 21)
            set(Calendar.MINUTE, 21)
            set(Calendar.SECOND, 0)
        }
        if (Calendar.getInstance().after(calendarEvening)) {
            calendarEvening.add(Calendar.DATE, 1)
        }

        val pendingEveningIntent = PendingIntent.getBroadcast(
            applicationContext,
            101,
            Intent(applicationContext, EveningNotificationReceiver::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val alarmEveningManager =
            applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager

        alarmEveningManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendarEvening.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            pendingEveningIntent
        )

        // Adding one day puts the first weekly ring tomorrow at 09:00 whatever the current time,
        // so this target needs no past-time check.
        val calendarWeekly = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            add(Calendar.DAY_OF_WEEK, 1)
        }
        // Like the daily alarms, scheduling again on a later launch replaces this weekly alarm, so
        // its first ring moves to the day after that launch.
        val pendingWeeklyIntent = PendingIntent.getBroadcast(
            applicationContext,
            101,
            Intent(applicationContext, WeeklyNotificationReceiver::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val alarmWeekManager =
            applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager

        // The interval is 7 days in milliseconds: 7 * 24 * 60 * 60 * 1000 = 604,800,000.
        alarmWeekManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendarWeekly.timeInMillis,
            7 * AlarmManager.INTERVAL_DAY,
            pendingWeeklyIntent
        )

        // The monthly reminder rings one month from tomorrow at 9:00; AlarmManager has no monthly
        // interval, so it repeats every 30 days.
        val calendarMonthly = (calendarWeekly.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        val pendingMonthlyIntent = PendingIntent.getBroadcast(
            applicationContext,
            101,
            Intent(applicationContext, MonthlyNotificationReceiver::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        // The monthly alarm uses the same AlarmManager instance as the weekly one, since
        // getSystemService returns the same system service either way.
        alarmWeekManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendarMonthly.timeInMillis,
            30 * AlarmManager.INTERVAL_DAY,
            pendingMonthlyIntent
        )

        // A launch without an "open_fragment" extra, or with an unknown value, skips navigation
        // and the push events and leaves the graph's start destination showing.
        intent?.getStringExtra("open_fragment")?.also { pushExtra ->
            when (pushExtra) {
                "main" -> {
                    // Analytics calls are wrapped so that a failure in either library cannot stop
                    // the navigation that follows.
                    try {
                        YandexMetrica.reportEvent("OPEN_MAIN_FROM_PUSH", HashMap<String, Any>())
                        Application.firebaseAnalytics.logEvent("OPEN_MAIN_FROM_PUSH", Bundle())
                    } catch (e: java.lang.Exception) {

                    }

                    // The receivers name the push that opened the screen in "from_push".
                    intent?.getStringExtra("from_push")?.also {
                        // Only these four push names map to a dedicated event; any other value
                        // yields null and no extra event is sent.
                        val pushName = when (it) {
                            "morning" -> "OPEN_MAIN_FROM_MORNING_PUSH"
                            "evening" -> "OPEN_MAIN_FROM_EVENING_PUSH"
                            "weekly" -> "OPEN_MAIN_FROM_WEEKLY_PUSH"
                            "monthly" -> "OPEN_MAIN_FROM_MONTHLY_PUSH"
                            else -> null
                        }
                        pushName?.also{ eventName ->
                            try {
                                YandexMetrica.reportEvent(eventName, HashMap<String, Any>())
                                Application.firebaseAnalytics.logEvent(eventName, Bundle())
                            } catch (e: java.lang.Exception) {

                            }
                        }
                    }
                    // Global actions let this navigation work whatever destination is currently on
                    // top.
                    Navigation.findNavController(this, R.id.mainNavigation)
                        .navigate(R.id.action_global_mainFragment, null)
                }
                "affirmations" -> {
                    try {
                        YandexMetrica.reportEvent("affirmation_push_open", HashMap<String, Any>())
                        Application.firebaseAnalytics.logEvent("affirmation_push_open", Bundle())
                    } catch (e: java.lang.Exception) {

                    }
                    Navigation.findNavController(this, R.id.mainNavigation)
                        .navigate(R.id.action_global_affirmationsListFragment, null)
                }
                "rituals" -> {
                    try {
                        YandexMetrica.reportEvent("ritual_push_open", HashMap<String, Any>())
                        Application.firebaseAnalytics.logEvent("ritual_push_open", Bundle())
                    } catch (e: java.lang.Exception) {

                    }
                    Navigation.findNavController(this, R.id.mainNavigation)
                        .navigate(R.id.action_global_ritualsListFragment, null)
                }
                "games" -> {
                    // This case reports the same event name as the "main" case, so the two pushes
                    // are not told apart in analytics.
                    try {
                        YandexMetrica.reportEvent("OPEN_MAIN_FROM_PUSH", HashMap<String, Any>())
                        Application.firebaseAnalytics.logEvent("OPEN_MAIN_FROM_PUSH", Bundle())
                    } catch (e: java.lang.Exception) {

                    }
                    Navigation.findNavController(this, R.id.mainNavigation)
                        .navigate(R.id.action_global_gameListFragment, null)
                }
                else -> {}
            }
        }

        // Each sync has its own try, so a failure in one still lets the later syncs start; the
        // horoscope sync uses the sign saved in Prefs.
        try {
            HoroscopeRepository(Prefs.instance.getString("sign", "")).syncHoroscopes()
        } catch (e: Exception){
            "horoscope load error: ${e.message}"
        }
        try {
            TaroRepository().syncTaros()
        } catch (e: Exception){
            "taro load error: ${e.message}"
        }
        try {
            FortuneCookieRepository().syncCookies()
        } catch (e: Exception){
            "cookie load error: ${e.message}"
        }
        try {
            TipRepository().refreshTips()
        } catch (e: Exception){
            "tips load error: ${e.message}"
        }

        // The database is built only when AppDatabase.instance is still null; once set, later
        // onCreate calls reuse it.
        val context = Application.getInstance().applicationContext
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                // Main-thread queries are allowed and migrations 2→3, 3→4 and 4→5 are registered,
                // so an installed database at schema version 2 or later upgrades in steps.
                val builder = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "my-first-oracle-db")
                builder.allowMainThreadQueries()
                builder.addMigrations(
                    AppDatabase.MIGRATION_2_3,
                    AppDatabase.MIGRATION_3_4,
                    AppDatabase.MIGRATION_4_5
                )
                AppDatabase.instance = builder.build()
            }
        }
        // The flag is stored before the fetch starts, so the deferred link is requested only once
        // per stored flag, even if that fetch returns nothing or fails.
        if(!Prefs.instance.getBoolean("fb_deep_detected", false)) lifecycleScope.launch {
            Prefs.instance.putBoolean("fb_deep_detected", true)
            val appContext = this@MainActivity.applicationContext
            val completionHandler = FacebookReferrerCallback(this@MainActivity)
            AppLinkData.fetchDeferredAppLinkData(appContext, completionHandler)
        }
        // The tutorial is opened only when Prefs holds "show_tutorial" as true, after any push
        // navigation above.
        if(Prefs.instance.getBoolean("show_tutorial", false)) Navigation.findNavController(this@MainActivity, R.id.mainNavigation)
            .navigate(R.id.action_global_tutorialFragment, null)
    }

    /**
     * Only acts when the last fragment in the activity's manager is a NavHostFragment; each hosted
     * fragment type then runs its own back handler.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments.apply {
            last().let {
                (it as? NavHostFragment)?.let {
                    try {
                        // The result is discarded; if no controller is found this throws, and the
                        // catch below skips the whole fragment loop.
                        Navigation.findNavController(this@MainActivity, R.id.mainNavigation)
                        for (fragment in it.childFragmentManager.fragments) {
                            when (fragment) {
                                is MainFragment -> {
                                    // Example: presses at t=0 and t=1.5 s end the process, while
                                    // presses at t=0 and t=2.5 s only arm the flag again because
                                    // the delayed reset has already run.
                                    if(exitRequested){
                                        exitProcess(0)
                                    }
                                    exitRequested = true
                                    // The reset is posted to the looper of the calling thread,
                                    // which here is the main thread.
                                    Handler().postDelayed({ exitRequested = false }, 2000)
                                }
                                is HoroscopeFragment -> fragment.initSession()
                                is GameListFragment -> fragment.initNavigation()
                                is AskGenieFragment -> fragment.initScreen()
                                is CardOfDayFragment -> fragment.initScreen()
                                is CompatibilityFragment -> fragment.observeGames()
                                is FortuneCookieFragment -> fragment.setupObservers()
                                is MagicBallFragment -> fragment.setupObservers()
                                is AffirmationsListFragment -> fragment.navigateToMain()
                                is AffirmationFragment -> fragment.setupObservers()
                                is RitualsListFragment -> fragment.navigateToMain()
                                is RitualFragment -> fragment.navigateToRitualsList()
                                is RunaFragment -> fragment.observeLoadStateFirst()
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    /**
     * Receives the deferred app-link result and reports the install and its referrer parameters to
     * both analytics libraries.
     */
    class FacebookReferrerCallback(private val activity: MainActivity): AppLinkData.CompletionHandler {
        override fun onDeferredAppLinkDataFetched(referrerDetails: AppLinkData?) {
            // A null result means no deferred link was found, and nothing is reported.
            referrerDetails?.also { details ->
                try {
                    YandexMetrica.reportEvent("fb_install", HashMap<String, Any>())
                    Application.firebaseAnalytics.logEvent("fb_install", Bundle())
                } catch (e: java.lang.Exception) {

                }
                "${details.targetUri}".also {
                    val queryParams: HashMap<String, String> = HashMap()
                    it.replace("astro.assist.horoscope://facebook?referrer=", "")
                        .replace("astro.assist.horoscope://referrer=", "").replace("%3D", "=")
                        .takeIf {
                            it.isNotEmpty()
                        }?.also {
                            // Splits on "&"; in the example this gives "ads=12" and "x=".
                            val data = it.split("&".toRegex()).toTypedArray()
                            for (item in data) {
                                val equalsCharPosition = item.indexOf("=")
                                if (equalsCharPosition > -1) {
                                    val textAfterEquals = item.substring(equalsCharPosition + 1)
                                    // Pairs with an empty value are dropped, so "x=" is skipped
                                    // and only ads → "12" is kept.
                                    if (textAfterEquals.isNotEmpty()) {
                                        // Key and value are URL-decoded as UTF-8 after splitting,
                                        // so encoded "&" or "=" inside a part no longer affect the
                                        // split.
                                        val key =
                                            URLDecoder.decode(item.substring(0, equalsCharPosition), "UTF-8")
                                        val value =
                                            URLDecoder.decode(item.substring(equalsCharPosition + 1), "UTF-8")
                                        queryParams[key] = value
                                    }
                                }
                            }
                        }
                    // The parsed pairs are copied into a new map and sent as the parameters of the
                    // "fb_creative" event.
                    HashMap<String, String>().also { utmMap ->
                        utmMap.putAll(queryParams)
                        try{
                            YandexMetrica.reportEvent("fb_creative", utmMap as MutableMap<String, Any>?)
                        } catch (e: java.lang.Exception){

                        }
                        "fb_creative: $utmMap"
                        // Firebase receives only the "ads" value, under the "creative" key, and
                        // only when that parameter was present.
                        if(queryParams["ads"] != null) try {

                            Application.firebaseAnalytics.logEvent("fb_creative",
                                Bundle().also {
                                    it.putString("creative", queryParams["ads"])
                                })
                        } catch (e: java.lang.Exception){

                        }
                    }
                }
            }
        }
    }
}

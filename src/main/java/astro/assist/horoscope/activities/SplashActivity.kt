/*
 * Shows the launch screen and decides which screen comes next. onCreate refreshes tips and writes
 * start-up flags to Prefs. It then preloads either the "splash" or the "onboarding" interstitial,
 * depending on Prefs.hasSign(); the onboarding path also logs analytics events. A lifecycle
 * coroutine then runs fetchRemoteConfig and checks connectivity. Online, it starts a one-second
 * SplashCountdown; offline, it posts NavTask after splashDelayMillis. Either way it spins the
 * loader until navigateNext clears it and either shows the interstitial or opens
 * ChooseSignActivity. onDestroy cancels whichever of the timer or the posted task is still
 * pending.
 */
package astro.assist.horoscope.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import app.dispatch.AdClosedCallback
import app.dispatch.DispatchTask
import app.dispatch.NavTask
import app.dispatch.RemoteConfigCompleteListener
import app.purchase.DeviceTypeAdapter
import app.purchase.PurchaseStateListener
import app.tips.Prefs
import app.tips.TipRepository
import app.ads.InterstitialAds
import app.ui.SplashCountdown
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import app.databinding.AbstractSplashBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: AbstractSplashBinding
    /**
     * Assigned only on the online path in onCreate, so it stays null when the offline NavTask is
     * used instead.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null
    /**
     * Overwritten from Prefs "REMOTE_PARAMS_IS_SET" (default false) on every fetchRemoteConfig
     * call, even when no fetch follows.
     */
    @JvmField
    var remoteParamsSet = false

    @JvmField
    var elapsedMillis: Long = 0
    private var splashFinished = false
    /**
     * Delay before NavTask runs when no network is detected: 3000 ms, so the offline splash lasts
     * three seconds.
     */
    @JvmField
    var splashDelayMillis: Long = 3000
    // Runs the offline navigation task; onDestroy removes what is still pending.
    private val navHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_splash
        )

        // Tip loading failures are caught so the splash still reaches navigation.
        try {
            val tipRepository = TipRepository()
            tipRepository.refreshTips()
        } catch (e: Exception) {
            "tips load error: ${e.message}"
        }


        // Reset to 1 on every launch of this screen, whichever branch follows.
        Prefs.putInt2("SHOW_INTER", 1)

        // A stored sign marks a returning user, who gets the "splash" interstitial. Everyone else
        // gets the onboarding flags and the "onboarding" interstitial.
        if (Prefs.hasSign()) {
            Prefs.putBoolean2("fb_deep_detected", true)
            Prefs.putBoolean2("show_tutorial", false)
            InterstitialAds.loadInterstitial(this, "splash")

        } else{
            InterstitialAds.loadInterstitial(this, "onboarding")

            // Analytics calls are wrapped so that a reporting failure cannot skip the Prefs writes
            // that follow.
            try {

                val params: MutableMap<String, Any> = HashMap()
                YandexMetrica.reportEvent("onboarding_show", params)

                val firebaseAnalytics: FirebaseAnalytics = Application.firebaseAnalytics
                val bundle = Bundle()
                firebaseAnalytics.logEvent("onboarding_show", bundle)

            } catch (e: java.lang.Exception) {

            }
            Prefs.putBoolean2("show_tutorial", false)
            Prefs.putBoolean2("show_onboarding", true)
            Prefs.putInt2("test_paywall", 0)


            try {
                val params: MutableMap<String, Any> = HashMap()
                YandexMetrica.reportEvent("test_with_ads1", params)
                val firebaseAnalytics: FirebaseAnalytics = Application.firebaseAnalytics
                val bundle = Bundle()
                firebaseAnalytics.logEvent("test_with_ads1", bundle)
            } catch (e: java.lang.Exception) {

            }

            Prefs.putInt2("test_paywall", 0)

        }

        // lifecycleScope runs this on the main dispatcher and cancels it when the activity is
        // destroyed, so the network check and animation setup happen on the UI thread.
        lifecycleScope.launch {
            try {
                // fetchRemoteConfig is a plain call, not a suspend one. Any exception it throws is
                // reported as ERROR_INSTALL_REMOTE_CONFIG, and the rest of the block still runs.
                fetchRemoteConfig(this@SplashActivity)
            } catch (e: Exception) {
                e.message
                try {

                    val params: MutableMap<String, Any> = HashMap()
                    YandexMetrica.reportEvent("ERROR_INSTALL_REMOTE_CONFIG", params)

                    val firebaseAnalytics: FirebaseAnalytics = Application.firebaseAnalytics
                    val bundle = Bundle()
                    firebaseAnalytics.logEvent("ERROR_INSTALL_REMOTE_CONFIG", bundle)

                } catch (e: java.lang.Exception) {

                }
            }


            // Click counters are reset to 0 and 2 on every launch.
            Prefs.putInt2("COUNT_CLICK_ELEMENT", 0)
            Prefs.putInt2("COUNT_CLICK_STEP", 2)

            var isNetworkAvailable = false
            val connectivityManager = applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Below API 23 the connected state of NetworkInfo is used. From API 23 the active
            // network counts only if it has a Wi-Fi, cellular or Ethernet transport; any other
            // network leaves the flag false. Neither path checks that the internet is actually
            // reachable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null) {
                    isNetworkAvailable = networkInfo.isConnected
                }
            } else {
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val nc = connectivityManager.getNetworkCapabilities(network)
                    if (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    ) {
                        isNetworkAvailable = true
                    }
                }
            }

            // The online path hands timing to SplashCountdown. The offline path posts NavTask on
            // navHandler so onDestroy can remove it.
            if (isNetworkAvailable) {
                countDownTimer = SplashCountdown(
                    this@SplashActivity,
                    1000L
                )
                countDownTimer?.start()
            } else {
                navHandler.postDelayed(
                    NavTask(this@SplashActivity),
                    splashDelayMillis
                )
            }

            // анимация лоадера
            val rotate = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            // The pivot at 0.5/0.5 of the view turns the loader about its own centre. With a 1500
            // ms duration, infinite repeats and a linear interpolator, it makes one full turn
            // every 1.5 seconds at constant speed.
            rotate.fillAfter = true
            rotate.duration = 1500
            rotate.repeatCount = Animation.INFINITE
            rotate.interpolator = LinearInterpolator()
            binding.splashLoader.startAnimation(rotate)
        }


    }

    /**
     * The loader animation is cleared here too, in case navigateNext never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The countdown and the offline navigation task are cancelled on destroy so that neither
        // can fire navigation into a finished activity.
        countDownTimer?.apply {
            cancel()
            countDownTimer = null
        }
        navHandler.removeCallbacksAndMessages(null)
        binding.splashLoader.clearAnimation()
    }

    companion object {
        /**
         * Fetches remote config only once the current time has passed the epoch-millisecond value
         * stored under "GET_REMOTE_VARS". With the default of 0, the first call always fetches.
         */
        fun fetchRemoteConfig(activity: SplashActivity) {
            val simpleDateFormat =
                SimpleDateFormat("dd.MM.yyyy, HH:mm:ss")

            // Formatting and then parsing with a seconds-precision pattern drops the milliseconds:
            // 12:00:00.750 becomes 12:00:00.000 before the comparison.
            val currentDate = simpleDateFormat.parse(simpleDateFormat.format(Date())) as Date
            val nextFetchTime = Prefs.getLong("GET_REMOTE_VARS", 0L)
            activity.remoteParamsSet =
                Prefs.getBoolean("REMOTE_PARAMS_IS_SET", false)

            if (currentDate.time > nextFetchTime) {
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                // A minimum fetch interval of 1800 seconds lets the SDK serve cached values for up
                // to 30 minutes between network fetches.
                configSettings.setMinimumFetchIntervalInSeconds(1800L)
                val settings = configSettings.build()

                remoteConfig.setConfigSettingsAsync(
                        settings
                )

                val applicationContext: Context = activity.applicationContext
                // Collects key/value defaults read from the XML resource; a later entry with the
                // same key overwrites an earlier one.
                val map: HashMap<String, String?> =
                    HashMap<String, String?>()
                try {
                    val resources = applicationContext.resources
                    if (resources == null) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML."
                        )
                    } else {
                        val parser =
                            resources.getXml(R.xml.default_remote_params_config)
                        var eventType = parser.eventType
                        var tagName: String? = null
                        var key: String? = null
                        var value: String? = null
                        // Text is kept only while a "key" or "value" tag is open, because the tag
                        // name is cleared at every end tag.
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            // For example, <entry><key>a</key><value>b</value></entry> sets
                            // tagName to "key" and then "value", captures "a" and "b", and stores
                            // map["a"] = "b" at the entry's end tag.
                            if (eventType == XmlPullParser.START_TAG) {
                                tagName = parser.name
                            } else if (eventType == XmlPullParser.END_TAG) {
                                if (parser.name == "entry") {
                                    // An entry missing either part is logged and dropped. Because
                                    // key and value are reset after every entry, a half-filled
                                    // entry cannot leak into the next one.
                                    if (key != null && value != null) {
                                        map[key] = value
                                    } else {
                                        Log.w(
                                            "FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag."
                                        )
                                    }
                                    key = null
                                    value = null
                                }
                                tagName = null
                            } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                                when (tagName) {
                                    "key" -> key =
                                        parser.text
                                    "value" -> value =
                                        parser.text
                                    else -> Log.w(
                                        "FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML."
                                    )
                                }
                            }
                            eventType = parser.next()
                        }
                    }
                } catch (e: XmlPullParserException) {
                    // On a parse or read error the loop stops. The map keeps whatever entries were
                    // complete before the failure, and those are still set as defaults below.
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Encountered an error while parsing the defaults XML file.",
                        e
                    )
                } catch (e: IOException) {
                    Log.e(
                        "FirebaseRemoteConfig",
                        "Encountered an error while parsing the defaults XML file.",
                        e
                    )
                }
                // The defaults are set before the fetch below runs.
                remoteConfig.setDefaultsAsync(map as Map<String, Any>)
                // Because the listener is registered with the activity, the Tasks API removes it
                // when the activity stops, so a fetch that completes later does not call back.
                val fetchTask = remoteConfig.fetchAndActivate()
                fetchTask.addOnCompleteListener(
                    activity,
                    RemoteConfigCompleteListener(
                        remoteConfig,
                        activity
                    )
                )


            }
        }

        @JvmStatic
        fun navigateNext(activity: SplashActivity) {
            activity.binding.splashLoader.clearAnimation()

            if (Prefs.hasSign()) {
                // The Prefs write is launched without being awaited, so the interstitial call
                // below does not depend on it finishing.
                activity.lifecycleScope.launch {
                    Prefs.putBoolean2("hasSign2", true)
                }
                // This branch does not finish the activity; what happens after the ad is left to
                // AdClosedCallback.
                InterstitialAds.showInterstitial(activity, "splash", AdClosedCallback(activity, activity))
            } else {
                activity.startActivity(Intent(activity, ChooseSignActivity::class.java))
                // Finishing removes the splash from the back stack, so Back from
                // ChooseSignActivity does not return here.
                activity.finish()
            }

        }

    }
}

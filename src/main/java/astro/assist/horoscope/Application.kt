/*
 * On creation it starts analytics, the Mobile Ads SDK, the app-open ad manager and the billing
 * client, in that order. The billing connection is only begun here; its result arrives later in
 * BillingSetupListener.
 */
package astro.assist.horoscope

import androidx.lifecycle.ProcessLifecycleOwner
import app.purchase.BillingManager
import app.purchase.BillingSetupListener
import app.purchase.PurchaseUpdateListener
import astro.assist.horoscope.reclame.AppOpenManager
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's Application: holds the instance that Prefs and the repositories read, and sets up the
 * analytics, ads and billing services the screens use.
 */
class Application : android.app.Application() {

    init {
        // The instance is set in the constructor, before onCreate, so getInstance works from that
        // point on.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        MobileAds.initialize(this)
        val appOpenManager = AppOpenManager(this)
        registerActivityLifecycleCallbacks(appOpenManager)
        // AppOpenManager receives both activity callbacks and process-wide foreground and
        // background changes.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
        BillingManager.billingClient = BillingClient.newBuilder(this).setListener(PurchaseUpdateListener.PURCHASE_UPDATE).enablePendingPurchases().build()
        BillingManager.billingClient.startConnection(BillingSetupListener())
    }

    companion object {
        lateinit var firebaseAnalytics: FirebaseAnalytics

        private lateinit var instance: Application

        @JvmStatic
        fun getInstance(): Application = instance
    }
}

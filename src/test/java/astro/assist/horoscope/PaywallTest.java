/*
 * Robolectric tests for the no-ads paywall and the reward modal, each run against a local content
 * server that setUp starts and stopServer stops. The store is never contacted: canned SkuDetails
 * and Purchase JSON go straight into the static billing listeners, and the tests then read back
 * the dialog texts, the pay_status and noads_time preferences and the counts of logged events.
 * reset runs both before and after each test because the ad state and the BillingManager fields
 * are static and outlive a single test.
 */
package astro.assist.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.modal.NoAdsTimer;
import app.modal.RewardModal;
import app.purchase.BillingManager;
import app.purchase.PurchaseStateListener;
import app.purchase.PurchaseUpdateListener;
import app.purchase.SkuPriceListener;
import app.tips.Prefs;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.fragments.main.HoroscopeFragment;
import astro.assist.horoscope.fragments.main.MainFragment;
import contentserver.ContentServer;
import kotlin.Unit;

/** Job 24: the paywall and reward offers, and the billing and reward rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    /**
     * Response code 0 is the billing library's OK code, so every simulated store answer below
     * counts as a success.
     */
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();

    @Before
    public void setUp() throws Exception {
        ContentServer.start(AppRunner.contentPort());
        reset();
    }

    @After
    public void stopServer() {
        ContentServer.stop();
        reset();
    }

    /**
     * Nulls the stored product details and purchase callback so that a price or callback set in
     * one test cannot surface in the next.
     */
    private static void reset() {
        AdsTest.resetAds();
        BillingManager.skuDetails = null;
        BillingManager.purchaseCallback = null;
    }

    /**
     * Stores a sign before launching so MainActivity has one to show, then runs the looper 500 ms
     * and returns the activity then on top.
     */
    private static MainActivity main() {
        Prefs.instance.putString2("sign", "leo");
        AppRunner app = AppRunner.launch(MainActivity.class);
        app.run(500);
        return (MainActivity) app.current();
    }

    private static TextView text(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void horoscopeOffersNoAdsAndBuyLeavesTheUserUnpaid() {
        AppRunner app = AdsTest.returningUser();
        Prefs.instance.putInt2("test_paywall", 1);
        ((MainFragment) AdsTest.shownFragment(app.current())).binding.databaseModuleButton.performClick();
        app.run(1000);
        assertTrue(AdsTest.shownFragment(app.current()) instanceof HoroscopeFragment);
        Dialog paywall = ShadowDialog.getLatestDialog();
        assertTrue(paywall.isShowing());
        // No store details have arrived in this test, so these are the dialog's built-in prices;
        // the new price is twice the old one (2 × 4.99 = 9.98).
        assertEquals("Today $ 4.99", text(paywall, R.id.priceOld).getText().toString());
        assertEquals("$ 9.98", text(paywall, R.id.priceNew).getText().toString());
        assertEquals("23:59", text(paywall, R.id.paywallTimerHour).getText() + ":" + text(paywall, R.id.paywallTimerMin).getText());
        paywall.findViewById(R.id.paywallBtn).performClick();
        app.run(500);
        // The tap logs one try_trial event and creates a billing client, yet pay_status stays
        // false because no purchase answer follows.
        assertEquals(1, AdsTest.count("try_trial"));
        assertNotNull(BillingManager.billingClient);
        assertFalse(Prefs.instance.getBoolean("pay_status", false));
    }

    @Test
    public void theStorePriceIsOfferedAndABoughtSubscriptionEndsThePaywall() throws Exception {
        MainActivity activity = main();
        // price_amount_micros 2990000 is 2,990,000 / 1,000,000 = 2.99 EUR, which the dialog then
        // shows as Today EUR 2.99.
        SkuPriceListener.SKU_PRICE_LISTENER.onSkuDetailsResponse(OK, Collections.singletonList(new SkuDetails(
                "{\"productId\":\"noads5\",\"type\":\"subs\",\"price_amount_micros\":2990000,\"price_currency_code\":\"EUR\"}")));
        // A one-slot array lets the lambda count how often the paywall's close callback runs; it
        // returns Unit.INSTANCE because the callback has a Kotlin Unit result.
        int[] closed = {0};
        new NoAdsTimer().runWithCallback(activity, () -> { closed[0]++; return Unit.INSTANCE; });
        // Runs the posted work so the dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog paywall = ShadowDialog.getLatestDialog();
        assertEquals("Today EUR 2.99", text(paywall, R.id.priceOld).getText().toString());
        paywall.findViewById(R.id.paywallBtn).performClick();
        assertFalse(Prefs.instance.getBoolean("pay_status", false));

        // The store's answer to the billing flow: the subscription was bought.
        PurchaseUpdateListener.PURCHASE_UPDATE.onPurchasesUpdated(OK, Collections.singletonList(new Purchase(
                "{\"productId\":\"noads5\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "")));
        // Only the purchase answer marks the user paid; it runs the close callback exactly once,
        // hides the dialog and logs buy_noads5 once.
        assertTrue(Prefs.instance.getBoolean("pay_status", false));
        assertEquals(1, closed[0]);
        assertFalse(paywall.isShowing());
        assertEquals(1, AdsTest.count("buy_noads5"));
    }

    @Test
    public void aSubscriptionOwnedOnTheStoreIsRestored() throws Exception {
        // A restored purchase of any other product id leaves the user unpaid; only noads5 sets
        // pay_status and logs one prolong_noads5 event.
        PurchaseStateListener.PURCHASE_STATE_UPDATE.onQueryPurchasesResponse(OK, Collections.singletonList(new Purchase(
                "{\"productId\":\"other\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "")));
        assertFalse(Prefs.instance.getBoolean("pay_status", false));
        PurchaseStateListener.PURCHASE_STATE_UPDATE.onQueryPurchasesResponse(OK, Collections.singletonList(new Purchase(
                "{\"productId\":\"noads5\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "")));
        assertTrue(Prefs.instance.getBoolean("pay_status", false));
        assertEquals(1, AdsTest.count("prolong_noads5"));
    }

    @Test
    public void rewardTiersUnlockStepByStepAndAWatchedAdGivesNoAdsTime() {
        MainActivity activity = main();
        RewardModal modal = new RewardModal();
        modal.show(activity, activity, false);
        // Gold is tapped first and shows no rewarded ad, so that tier is locked on the first
        // opening.
        modal.binding.goldCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, AdsTest.count("SHOW_REWARD"));

        // Taken before the tap, so the stored end time can be bounded on both sides.
        long before = System.currentTimeMillis();
        modal.binding.bronzeCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AdsTest.count("SHOW_REWARD"));
        long noAds = Prefs.instance.getLong("noads_time", 0);
        // The bronze reward ends no-ads one minute after the tap, somewhere between before + 60
        // 000 and now + 60 000 ms.
        assertTrue(noAds >= before + 60_000 && noAds <= System.currentTimeMillis() + 60_000);
        assertEquals(2, Prefs.instance.getInt("modal_reward_open", 1));

        RewardModal again = new RewardModal();
        again.show(activity, activity, false);
        // On the next opening gold is accepted; it pushes the end to at least ten minutes (600 000
        // ms) past the first tap, and the opening counter reaches 3.
        again.binding.goldCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Prefs.instance.getLong("noads_time", 0) >= before + 600_000);
        assertEquals(3, Prefs.instance.getInt("modal_reward_open", 1));
    }
}

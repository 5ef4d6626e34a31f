/*
 * Runs one of six unrelated click actions, chosen by a kind fixed at construction; each action
 * uses two captured objects stored as payload and context. The actions are: opening the wealth
 * affirmation, flipping the card of the day and starting a banner coroutine, routing to a health
 * ritual or runa screen from database state, starting a trial purchase, loading a rewarded ad for
 * the reward modal, and running a callback before closing a dialog. Database and SKU values are
 * read from Kotlin Ref.ObjectRef holders at click time, so assignments made after the listener is
 * built are still seen.
 */
package app.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads.RewardedAds;
import app.games.CardOfDayBannerCoroutineKt;
import app.modal.RewardModal;
import app.purchase.BillingManager;
import app.tips.Prefs;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment;
import astro.assist.horoscope.fragments.games.CardOfDayFragment;
import astro.assist.horoscope.fragments.rituals.RitualsListFragment;
import astro.assist.horoscope.room.AppDatabase;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds the fragment, activity or dialog half of the captured pair; which one depends on kind.
     */
    public final Object context;
    /**
     * Holds the other captured object. For kinds 1 and 4 this is the fragment or modal, and the
     * activity goes in context.
     */
    public final Object payload;

    public MultiActionClickListener(Ref.ObjectRef database, AffirmationsListFragment fragment) {
        kind = 0;
        payload = database;
        context = fragment;
    }

    public MultiActionClickListener(CardOfDayFragment fragment, MainActivity activity) {
        kind = 1;
        payload = fragment;
        context = activity;
    }

    public MultiActionClickListener(Ref.ObjectRef database, RitualsListFragment fragment) {
        kind = 2;
        payload = database;
        context = fragment;
    }

    /**
     * The arguments come in a different order from the other constructors, but the activity still
     * goes to context and the Ref to payload.
     */
    public MultiActionClickListener(MainActivity activity, Ref.ObjectRef skuId) {
        kind = 3;
        context = activity;
        payload = skuId;
    }

    public MultiActionClickListener(RewardModal rewardModal, MainActivity activity) {
        kind = 4;
        payload = rewardModal;
        context = activity;
    }

    public MultiActionClickListener(Function0 homelockedListener, AlertDialog dialog) {
        kind = 5;
        payload = homelockedListener;
        context = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                Ref.ObjectRef database = (Ref.ObjectRef) payload;
                AffirmationsListFragment affirmationsListFragment = (AffirmationsListFragment) context;
                Intrinsics.checkNotNullParameter(database, "$database");
                Intrinsics.checkNotNullParameter(affirmationsListFragment, "this$0");
                // Navigation happens only when the start_affirmation_wealth preference is true and
                // the DAO reports exactly one active wealth entry. In that case false is passed to
                // navigateToAffirmation, whereas the list-tap listener passes true.
                if (Prefs.INSTANCE.getBoolean("start_affirmation_wealth", false)) {
                    Object dbInstance = database.element;
                    // The database must already be assigned into the Ref when the click happens; a
                    // null element throws here.
                    Intrinsics.checkNotNull(dbInstance);
                    if (((AppDatabase) dbInstance).getInfoDayDao().activeWealthCount() == 1) {
                        affirmationsListFragment.navigateToAffirmation("wealth", false);
                        break;
                    }
                }
                break;

            case 1:
                CardOfDayFragment frag = (CardOfDayFragment) payload;
                MainActivity thisContext = (MainActivity) context;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                Intrinsics.checkNotNullParameter(thisContext, "$thisContext");
                // canFlip makes the flip one-shot: it is cleared after both animators start, so
                // later clicks do nothing while it stays false.
                if (frag.canFlip) {
                    Prefs.INSTANCE.incrementClickCount();
                    frag.getFrontCardAnimator().setTarget(frag.getBinding().containerCard);
                    // The back card is made visible and given to its animator before either
                    // animator starts, so both halves of the flip run together.
                    frag.getBinding().backCard.setVisibility(View.VISIBLE);
                    frag.getBackCardAnimator().setTarget(frag.getBinding().backCard);
                    frag.getFrontCardAnimator().start();
                    frag.getBackCardAnimator().start();
                    frag.canFlip = false;
                    // The coroutine returned by showBanner runs in the fragment's lifecycle scope,
                    // so it is cancelled along with that lifecycle.
                    BuildersKt.launch(
                            LifecycleOwnerKt.getLifecycleScope(frag),
                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            CardOfDayBannerCoroutineKt.showBanner(frag, thisContext));
                }
                break;

            case 2:
                Ref.ObjectRef db = (Ref.ObjectRef) payload;
                RitualsListFragment ritualsFragment = (RitualsListFragment) context;
                Intrinsics.checkNotNullParameter(db, "$database");
                Intrinsics.checkNotNullParameter(ritualsFragment, "this$0");
                Object appDatabase = db.element;
                Intrinsics.checkNotNull(appDatabase);
                int healthStatus = ((AppDatabase) appDatabase).getInfoDayDao().healthStatus();
                // Status 0 opens the health ritual screen with true, and status 1 opens the health
                // runa screen. Any other value, such as 2, leaves the screen unchanged.
                if (healthStatus != 0) {
                    if (healthStatus == 1) {
                        ritualsFragment.openRunaScreen("health");
                    }
                } else {
                    ritualsFragment.openRitualScreen(
                            "health",
                            true
                    );
                }
                break;

            case 3:
                MainActivity act = (MainActivity) context;
                Ref.ObjectRef skuHolder = (Ref.ObjectRef) payload;
                Intrinsics.checkNotNullParameter(act, "$activity");
                Intrinsics.checkNotNullParameter(skuHolder, "$skuId");
                // The try_trial flag is stored first, so it stays set even if the analytics call
                // or the purchase flow then fails.
                Prefs.INSTANCE.putBoolean2("try_trial", true);
                try {
                    YandexMetrica.reportEvent("try_trial", new HashMap());
                    FirebaseAnalytics fb = Application.firebaseAnalytics;
                    if (fb == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    fb.logEvent(
                            "try_trial",
                            bundle
                    );
                } catch (Exception ignored) {
                }
                try {
                    // The SKU is read from the Ref at click time and cast to String. Any exception
                    // from launching the purchase is swallowed.
                    BillingManager.INSTANCE.launchPurchaseFlow(act, (String) skuHolder.element);
                } catch (Exception ignored) {
                }
                break;

            case 4:
                RewardModal rewardModal = (RewardModal) payload;
                MainActivity act2 = (MainActivity) context;
                Intrinsics.checkNotNullParameter(rewardModal, "this$0");
                Intrinsics.checkNotNullParameter(act2, "$activity");
                // Logging failures are swallowed, so the rewarded ad is still requested.
                try {
                    YandexMetrica.reportEvent("modal_reward_play", new HashMap());
                    FirebaseAnalytics fb2 = Application.firebaseAnalytics;
                    if (fb2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle2 = new Bundle();
                    fb2.logEvent(
                            "modal_reward_play",
                            bundle2
                    );
                } catch (Exception ignored) {
                }
                // Each click builds a new RewardedAds around the modal, which then loads its ad
                // with the activity.
                new RewardedAds(rewardModal).loadRewardedAd(act2);
                break;

            case 5:
                Function0 lambda = (Function0) payload;
                AlertDialog dlg = (AlertDialog) context;
                Intrinsics.checkNotNullParameter(lambda, "$homelockedListener");
                // The callback runs before the dialog is dismissed, so if it throws, the dialog
                // stays open.
                lambda.invoke();
                dlg.dismiss();
                break;
        }
    }
}

package app.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads.RewardedAds;
import app.util2.Coroutines;
import app.dialog.BaseDialog;
import app.functions.SuspendFunction;
import app.games.CardOfDayBannerCoroutine;
import app.modal.RewardModal;
import app.purchase.BillingManager;
import app.tips.Prefs;
import app.util2.DatabaseHolder;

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

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object context;
    public final Object payload;

    public MultiActionClickListener(DatabaseHolder skuId, AffirmationsListFragment view) {
        kind = 0;
        payload = skuId;
        context = view;
    }

    public MultiActionClickListener(CardOfDayFragment fragment, MainActivity activity) {
        kind = 1;
        payload = fragment;
        context = activity;
    }

    public MultiActionClickListener(DatabaseHolder database, RitualsListFragment fragment) {
        kind = 2;
        payload = database;
        context = fragment;
    }

    public MultiActionClickListener(MainActivity activity, DatabaseHolder skuId) {
        kind = 3;
        context = activity;
        payload = skuId;
    }

    public MultiActionClickListener(RewardModal rewardModal, MainActivity context2) {
        kind = 4;
        payload = rewardModal;
        context = context2;
    }

    public MultiActionClickListener(SuspendFunction homelockedListener, AlertDialog dialog) {
        kind = 5;
        payload = homelockedListener;
        context = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                DatabaseHolder database = (DatabaseHolder) payload;
                AffirmationsListFragment affirmationsListFragment = (AffirmationsListFragment) context;
                Intrinsics.checkNotNullParameter(database, "$database");
                Intrinsics.checkNotNullParameter(affirmationsListFragment, "this$0");
                if (Prefs.INSTANCE.getBoolean("start_affirmation_wealth", false)) {
                    Object dbInstance = database.database;
                    Intrinsics.checkNotNull(dbInstance);
                    if (((AppDatabase) dbInstance).getRitualDao().countActive() == 1) {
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
                if (frag.canFlip) {
                    Prefs.INSTANCE.incrementClickCount();
                    frag.getFrontCardAnimator().setTarget(frag.getBinding().frontCard);
                    frag.getBinding().backCard.setVisibility(View.VISIBLE);
                    frag.getBackCardAnimator().setTarget(frag.getBinding().backCard);
                    frag.getFrontCardAnimator().start();
                    frag.getBackCardAnimator().start();
                    frag.canFlip = false;
                    Coroutines.launch(
                            LifecycleOwnerKt.getLifecycleScope(frag),
                            null, 0,
                            new CardOfDayBannerCoroutine(frag, thisContext, null),
                            3, null);
                }
                break;

            case 2:
                DatabaseHolder db = (DatabaseHolder) payload;
                RitualsListFragment ritualsFragment = (RitualsListFragment) context;
                Intrinsics.checkNotNullParameter(db, "$database");
                Intrinsics.checkNotNullParameter(ritualsFragment, "this$0");
                Object daoInstance = db.database;
                Intrinsics.checkNotNull(daoInstance);
                int activeCount = ((AppDatabase) daoInstance).getRitualDao().countHealth();
                if (activeCount != 0) {
                    if (activeCount == 1) {
                        ritualsFragment.openRunaScreen("health");
                    }
                } else {
                    RitualsListFragment.openRitualScreen(
                            ritualsFragment,
                            "health",
                            false,
                            2
                    );
                }
                break;

            case 3:
                MainActivity act = (MainActivity) context;
                DatabaseHolder skuHolder = (DatabaseHolder) payload;
                Intrinsics.checkNotNullParameter(act, "$activity");
                Intrinsics.checkNotNullParameter(skuHolder, "$skuId");
                Prefs.INSTANCE.putBoolean2("pay_status", true);
                Prefs.INSTANCE.putBoolean2("try_trial", true);
                try {
                    YandexMetrica.reportEvent("try_trial", new HashMap());
                    FirebaseAnalytics fb = Application.firebaseAnalytics;
                    if (fb == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    fb.a.f(
                            null,
                            "try_trial",
                            bundle,
                            false,
                            true,
                            null
                    );
                } catch (Exception ignored) {
                }
                try {
                    BillingManager.INSTANCE.launchPurchaseFlow(act, (String) skuHolder.database);
                } catch (Exception ignored) {
                }
                break;

            case 4:
                RewardModal rewardModal = (RewardModal) payload;
                MainActivity act2 = (MainActivity) context;
                Intrinsics.checkNotNullParameter(rewardModal, "this$0");
                Intrinsics.checkNotNullParameter(act2, "$activity");
                try {
                    YandexMetrica.reportEvent("modal_reward_play", new HashMap());
                    FirebaseAnalytics fb2 = Application.firebaseAnalytics;
                    if (fb2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle2 = new Bundle();
                    fb2.a.f(
                            null,
                            "modal_reward_play",
                            bundle2,
                            false,
                            true,
                            null
                    );
                } catch (Exception ignored) {
                }
                new RewardedAds(rewardModal).loadRewardedAd(act2);
                break;

            case 5:
                SuspendFunction lambda = (SuspendFunction) payload;
                BaseDialog dlg = (AlertDialog) context;
                Intrinsics.checkNotNullParameter(lambda, "$homelockedListener");
                lambda.invoke();
                dlg.dismiss();
                break;
        }
    }
}

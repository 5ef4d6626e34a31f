/*
 * Handles a click on one of the two reward cards: kind 0 unlocks at reward step 2 and any other
 * kind at step 3, and both are unlocked at once when opened from settings. An unlocked click logs
 * an analytics event and starts loading a rewarded ad with the modal as its listener.
 */
package app.modal;

import android.os.Bundle;
import android.view.View;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.activities.MainActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import app.ads.RewardedAds;

import java.util.HashMap;

public final class RewardClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final RewardModal modal;
    public final int rewardOpen;
    public final boolean fromSettings;

    public RewardClickListener(int rewardOpen, boolean fromSettings, RewardModal modal, MainActivity activity, int kind) {
        this.kind = kind;
        this.rewardOpen = rewardOpen;
        this.fromSettings = fromSettings;
        this.modal = modal;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // rewardOpen is captured when the listener is built, so a step change after that
                // is not seen here; e.g. at step 1 neither card reacts unless fromSettings is set.
                if (rewardOpen > 1 || fromSettings) {
                    try {
                        YandexMetrica.reportEvent("modal_reward_10", new HashMap<>());
                        FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
                        Bundle params = new Bundle();
                        firebaseAnalytics.logEvent("modal_reward_10", params);
                    } catch (Exception e) {
                        // analytics failures are ignored
                    }
                    // Runs even if the analytics call above threw, since the catch swallows the
                    // exception.
                    new RewardedAds(modal).loadRewardedAd(activity);
                }
                return;
            default:
                // Needs step 3 or later, one step beyond the kind 0 card.
                if (rewardOpen > 2 || fromSettings) {
                    try {
                        YandexMetrica.reportEvent("modal_reward_24", new HashMap<>());
                        FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
                        Bundle params = new Bundle();
                        firebaseAnalytics.logEvent("modal_reward_24", params);
                    } catch (Exception e) {
                        // analytics failures are ignored
                    }
                    new RewardedAds(modal).loadRewardedAd(activity);
                }
                return;
        }
    }
}

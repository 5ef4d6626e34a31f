/*
 * Shows the rewarded no-ads dialog and tracks how far the user has progressed through its reward
 * steps, stored under modal_reward_open in Prefs. show must run first: it sets context,
 * fromSettings and binding, which refreshViews and onRewardUpdated both use. refreshViews adapts
 * the inflated layout to the current step, the card listeners start ad loads with this object as
 * the listener, and onRewardUpdated grants a no-ads period, advances the step and refreshes the
 * layout.
 */
package app.modal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.R;
import astro.assist.horoscope.activities.MainActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import app.ads.RewardedAds;

import app.databinding.RewardModalBindingBase;

import app.handlers.ActionClickListener;
import app.handlers.ClickHandler;
import app.handlers.MultiActionClickListener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.tips.Prefs;

import java.util.HashMap;

public final class RewardModal implements RewardedAds.RewardedAdListener {
    public AlertDialog dialog;
    public Context context;
    public RewardModalBindingBase binding;
    public boolean fromSettings;

    /**
     * Only hides views and swaps backgrounds, never restores them, so repeated calls on one
     * binding add up; step 1 or an unknown step leaves the layout as inflated.
     */
    public final void refreshViews() {
        switch (Prefs.instance.getInt("modal_reward_open", 1)) {
            case 1:
                break;
            case 2:
                binding.closeButton.setVisibility(View.GONE);
                binding.rewardTextOne.setVisibility(View.GONE);
                binding.goldCard.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_silver_noads));
                break;
            case 3:
                binding.closeButton.setVisibility(View.GONE);
                binding.rewardTextOne.setVisibility(View.GONE);
                binding.discountImage.setVisibility(View.GONE);
                binding.rewardTextTwo.setVisibility(View.GONE);
                binding.goldCard.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_silver_noads));
                binding.silverCard.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_gold_noads));
                break;
        }

        // Opening from settings forces the step-3 layout whatever the stored step is.
        if (fromSettings) {
            binding.closeButton.setVisibility(View.GONE);
            binding.rewardTextOne.setVisibility(View.GONE);
            binding.discountImage.setVisibility(View.GONE);
            binding.rewardTextTwo.setVisibility(View.GONE);
            binding.goldCard.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_silver_noads));
            binding.silverCard.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_gold_noads));
        }
    }

    public final void show(MainActivity activity, Context context, final boolean fromSettings) {
        this.fromSettings = fromSettings;
        this.context = context;
        try {
            YandexMetrica.reportEvent("show_modal_reward", new HashMap<>());
            FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
            Bundle params = new Bundle();
            firebaseAnalytics.logEvent("show_modal_reward", params);
        } catch (Exception e) {
            // analytics failures are ignored
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent so the root can be handed to the dialog builder.
        binding = (RewardModalBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.modal_reward1, null, false, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        builder.setCancelable(true);
        dialog = builder.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Read once here and passed to both card listeners, which keep this value even after
        // onRewardUpdated advances the step.
        final int rewardOpen = Prefs.instance.getInt("modal_reward_open", 1);
        refreshViews();
        // Bronze card and play frame get listeners built from this modal and the activity; gold is
        // the kind 0 card and silver the other kind.
        binding.bronzeCard.setOnClickListener(new ActionClickListener(this, activity));
        binding.playFrame.setOnClickListener(new MultiActionClickListener(this, activity));
        binding.goldCard.setOnClickListener(new RewardClickListener(rewardOpen, fromSettings, this, activity, 0));
        binding.silverCard.setOnClickListener(new RewardClickListener(rewardOpen, fromSettings, this, activity, 1));
        binding.closeButton.setOnClickListener(new ClickHandler(this));
    }

    @Override
    public void onReady(RewardedAd rewardedAd) {
    }

    @Override
    public void onLoaded(RewardedAd rewardedAd) {
    }

    @Override
    public void onLoadFailed(LoadAdError error) {
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onShowFailed() {
    }

    @Override
    public void onDismissed() {
    }

    /**
     * Grants no-ads time measured from the current wall clock and moves to the next step unless
     * opened from settings: step 1 gives one minute and goes to 2, step 2 gives ten minutes and
     * goes to 3, step 3 gives 24 hours and stays at 3. E.g. a reward at step 2 at time T stores T
     * + 600000 in noads_time.
     */
    public void onRewardUpdated(RewardItem update) {
        Prefs.instance.getLong("noads_time", 0L);
        switch (Prefs.instance.getInt("modal_reward_open", 1)) {
            default:
                break;
            case 1:
                if (!fromSettings) {
                    Prefs.instance.putInt2("modal_reward_open", 2);
                }
                Prefs.instance.putLong2("noads_time", System.currentTimeMillis() + 60000);
                break;
            case 2:
                if (!fromSettings) {
                    Prefs.instance.putInt2("modal_reward_open", 3);
                }
                Prefs.instance.putLong2("noads_time", System.currentTimeMillis() + 600000);
                binding.closeButton.setVisibility(View.GONE);
                binding.rewardTextOne.setVisibility(View.GONE);
                break;
            case 3:
                if (!fromSettings) {
                    Prefs.instance.putInt2("modal_reward_open", 3);
                }
                Prefs.instance.putLong2("noads_time", System.currentTimeMillis() + 86400000);
                binding.discountImage.setVisibility(View.GONE);
                binding.rewardTextTwo.setVisibility(View.GONE);
                break;
        }
        // Applies the layout for the step just stored; with fromSettings the step is unchanged and
        // the settings layout is applied again.
        refreshViews();
    }
}

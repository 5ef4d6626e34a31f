/*
 * Bundles several unrelated callbacks into one class, and the constructor used picks which one an
 * instance serves by storing a kind code and a target object. onChanged handles (key, flag) pairs
 * for the fragment kinds: most post a NavTask or ScreenTask to the main looper when the key is
 * "main" and the flag is true, while kind 10 turns on fast progress for "onboarding".
 * onUserEarnedReward, beginTransaction and countDownOnComplete each serve a single kind and cast
 * target without checking kind. An instance must only be used through the method that matches its
 * constructor, or the cast throws ClassCastException.
 */
package app.dispatch;

import android.database.Cursor;
import kotlin.jvm.internal.Intrinsics;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import app.ads.RewardedAds;
import app.modal.RewardModal;

import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment;
import astro.assist.horoscope.fragments.choose_sign.ChooseCalculateFragment;
import astro.assist.horoscope.fragments.games.AskGenieFragment;
import astro.assist.horoscope.fragments.games.CardOfDayFragment;
import astro.assist.horoscope.fragments.games.CompatibilityFragment;
import astro.assist.horoscope.fragments.games.FortuneCookieFragment;
import astro.assist.horoscope.fragments.games.MagicBallFragment;
import astro.assist.horoscope.fragments.main.HoroscopeFragment;
import astro.assist.horoscope.fragments.rituals.RitualsListFragment;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Task;

import kotlin.Pair;

/**
 * Implementing both listener interfaces lets the same class be registered as a LiveData observer
 * or as a rewarded-ad callback, but only the method that fits the stored kind does useful work.
 */
public final class DispatchTask implements Observer<Pair<String, Boolean>>, OnUserEarnedRewardListener {

    // Selects which behaviour the shared callback methods run for this instance
    public final int kind;

    /**
     * Holds the object the callback acts on; it is fixed at construction and its runtime type must
     * match the cast used by whichever method reads it.
     */
    public final Object target;

    /**
     * Kind 12, whose target is read only by beginTransaction.
     */
    public DispatchTask(SQLiteDatabase database) {
        this.kind = 12;
        this.target = database;
    }

    /**
     * Kinds 1 to 8 and 10 take fragments and are meant to be passed to onChanged as observers.
     */
    public DispatchTask(AffirmationsListFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public DispatchTask(AskGenieFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public DispatchTask(CardOfDayFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    public DispatchTask(CompatibilityFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }

    public DispatchTask(FortuneCookieFragment fragment) {
        this.kind = 5;
        this.target = fragment;
    }

    public DispatchTask(MagicBallFragment fragment) {
        this.kind = 6;
        this.target = fragment;
    }

    public DispatchTask(HoroscopeFragment fragment) {
        this.kind = 7;
        this.target = fragment;
    }

    public DispatchTask(RitualsListFragment fragment) {
        this.kind = 8;
        this.target = fragment;
    }

    /**
     * Kind 9, whose target is read only by onUserEarnedReward.
     */
    public DispatchTask(RewardedAds rewardedAds) {
        this.kind = 9;
        this.target = rewardedAds;
    }

    public DispatchTask(ChooseCalculateFragment fragment) {
        this.kind = 10;
        this.target = fragment;
    }

    /**
     * Kind 16, whose target is read only by countDownOnComplete.
     */
    public DispatchTask(CountDownLatch latch) {
        this.kind = 16;
        this.target = latch;
    }

    /**
     * Handles a pair event for the fragment kinds 1 to 8 and 10; any kind not matched by an earlier
     * case falls to the rituals branch and casts target to RitualsListFragment.
     */
    @Override
    public final void onChanged(Pair<String, Boolean> loadState) {
        // An instance built with the database, rewarded-ads or latch constructor reaches the
        // default branch here, so its cast to RitualsListFragment fails with ClassCastException.
        switch (this.kind) {
            case 1:
                final AffirmationsListFragment affirmationsFragment = (AffirmationsListFragment) this.target;
                Pair<String, Boolean> pair = loadState;
                // This throws if the fragment passed to the constructor was null; "this$0" appears
                // only in the error message.
                Intrinsics.checkNotNullParameter(affirmationsFragment, "this$0");
                // areEqual accepts a null key, but getSecond() is unboxed by the && test, so a
                // pair with a null flag throws NullPointerException. For example, ("main", true)
                // posts a task, while ("main", false) and ("onboarding", true) return without
                // doing anything.
                if (Intrinsics.areEqual(pair.getFirst(), "main") && pair.getSecond()) {
                    // Posting through a main-looper Handler runs the navigation as a later
                    // main-thread message rather than inside this callback, even when onChanged is
                    // already running on the main thread.
                    new Handler(Looper.getMainLooper()).post(new NavTask(affirmationsFragment));
                    return;
                }
                return;
            case 2:
                final AskGenieFragment askGenieFragment = (AskGenieFragment) this.target;
                Pair<String, Boolean> pair2 = loadState;
                Intrinsics.checkNotNullParameter(askGenieFragment, "this$0");
                if (Intrinsics.areEqual(pair2.getFirst(), "main") && pair2.getSecond()) {
                    new Handler(Looper.getMainLooper()).post(new NavTask(askGenieFragment));
                    return;
                }
                return;
            case 3:
                final CardOfDayFragment cardOfDayFragment = (CardOfDayFragment) this.target;
                Pair<String, Boolean> pair3 = loadState;
                Intrinsics.checkNotNullParameter(cardOfDayFragment, "this$0");
                if (Intrinsics.areEqual(pair3.getFirst(), "main") && pair3.getSecond()) {
                    new Handler(Looper.getMainLooper()).post(new NavTask(cardOfDayFragment));
                    return;
                }
                return;
            case 4:
                final CompatibilityFragment compatibilityFragment = (CompatibilityFragment) this.target;
                Pair<String, Boolean> pair4 = loadState;
                Intrinsics.checkNotNullParameter(compatibilityFragment, "this$0");
                if (Intrinsics.areEqual(pair4.getFirst(), "main") && pair4.getSecond()) {
                    // Compatibility, magic ball and horoscope use ScreenTask instead of NavTask;
                    // keep that pairing if cases are reordered.
                    new Handler(Looper.getMainLooper()).post(new ScreenTask(compatibilityFragment));
                    return;
                }
                return;
            case 5:
                final FortuneCookieFragment fortuneCookieFragment = (FortuneCookieFragment) this.target;
                Pair<String, Boolean> pair5 = loadState;
                Intrinsics.checkNotNullParameter(fortuneCookieFragment, "this$0");
                if (Intrinsics.areEqual(pair5.getFirst(), "main") && pair5.getSecond()) {
                    new Handler(Looper.getMainLooper()).post(new NavTask(fortuneCookieFragment));
                    return;
                }
                return;
            case 6:
                final MagicBallFragment magicBallFragment = (MagicBallFragment) this.target;
                Pair<String, Boolean> pair6 = loadState;
                Intrinsics.checkNotNullParameter(magicBallFragment, "this$0");
                if (Intrinsics.areEqual(pair6.getFirst(), "main") && pair6.getSecond()) {
                    new Handler(Looper.getMainLooper()).post(new ScreenTask(magicBallFragment));
                    return;
                }
                return;
            case 7:
                final HoroscopeFragment horoscopeFragment = (HoroscopeFragment) this.target;
                Pair<String, Boolean> pair7 = loadState;
                Intrinsics.checkNotNullParameter(horoscopeFragment, "this$0");
                if (Intrinsics.areEqual(pair7.getFirst(), "main") && pair7.getSecond()) {
                    new Handler(Looper.getMainLooper()).post(new ScreenTask(horoscopeFragment));
                    return;
                }
                return;
            case 10: {
                // The calculating screen speeds up once the "onboarding" ad is ready, and then
                // shows it at the end (ScreenTask kind 6).
                ChooseCalculateFragment chooseCalculateFragment = (ChooseCalculateFragment) this.target;
                // Only the "onboarding" key matters on this screen. A repeated true event calls
                // setFastProgress(true) again, and a false event never turns fast progress back
                // off.
                if (Intrinsics.areEqual(loadState.getFirst(), "onboarding") && loadState.getSecond()) {
                    chooseCalculateFragment.setFastProgress(true);
                }
                return;
            }
            default:
                // Default case stands for kind 8, so a new kind that reaches onChanged needs its
                // own case above this one.
                final RitualsListFragment ritualsFragment = (RitualsListFragment) this.target;
                Pair<String, Boolean> pair8 = loadState;
                Intrinsics.checkNotNullParameter(ritualsFragment, "this$0");
                if (Intrinsics.areEqual(pair8.getFirst(), "main") && pair8.getSecond()) {
                    new Handler(Looper.getMainLooper()).post(new NavTask(ritualsFragment));
                    return;
                }
                return;
        }
    }

    // Kind 9: a watched rewarded ad grants the reward through the modal that asked for the ad.
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardModal) ((RewardedAds) this.target).listener).onRewardUpdated(rewardItem);
    }

    /**
     * Opens a transaction on the stored database and always returns null. The transaction stays
     * open until a matching endTransaction is called on the same database, so the caller owns
     * closing it.
     */
    public final Object beginTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        database.beginTransaction();
        return null;
    }

    /**
     * The task argument is ignored, so the latch counts down once per call whether the task
     * succeeded, failed or was cancelled. Once the count reaches zero, further calls have no
     * effect, so a latch built with count 1 is released by the first completion.
     */
    public final Object countDownOnComplete(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        countDownLatch.countDown();
        return null;
    }
}

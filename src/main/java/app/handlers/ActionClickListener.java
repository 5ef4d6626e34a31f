/*
 * Dispatches a button click to one of five actions chosen by the constructor that built the
 * listener. Each constructor stores a kind code and two context objects, and onClick casts them
 * back to the types that match that kind. The first two kinds read an AppDatabase from a shared
 * Ref.ObjectRef at click time, so they see whatever database the holder has by then. The other
 * kinds edit notification times, log an event and load a rewarded ad, or run a callback and
 * dismiss its dialog.
 */
package app.handlers;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AlertDialog;

import notifications.ItemAdapter;
import app.ads.RewardedAds;
import app.modal.RewardModal;
import app.tips.Prefs;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.activities.MainActivity;
import astro.assist.horoscope.fragments.affirmations.AffirmationsListFragment;
import astro.assist.horoscope.fragments.rituals.RitualsListFragment;
import astro.assist.horoscope.fragments.settings.NotificationSettingFragment;
import astro.assist.horoscope.room.AppDatabase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 affirmations, 1 rituals, 2 notification time, 3 reward
     * modal, and 4 or any other value the callback-and-dialog branch; first and second hold
     * different types for each kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View it) {
        int action = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0: {
                // The holder's element is read now, not when the listener is built, and
                // checkNotNull throws if it is still null.
                Ref.ObjectRef databaseHolder = (Ref.ObjectRef) first;
                AffirmationsListFragment fragment = (AffirmationsListFragment) second;
                Intrinsics.checkNotNullParameter(databaseHolder, "$database");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigation happens only when this preference is true and the active love count
                // is exactly 1; any other count, or a false preference, makes the click do
                // nothing.
                if (Prefs.INSTANCE.getBoolean("start_affirmation_love", false)) {
                    AppDatabase appDatabase = (AppDatabase) databaseHolder.element;
                    Intrinsics.checkNotNull(appDatabase);
                    if (appDatabase.getInfoDayDao().activeLoveCount() == 1) {
                        fragment.navigateToAffirmation("love", false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                Ref.ObjectRef databaseHolder2 = (Ref.ObjectRef) first;
                RitualsListFragment fragment2 = (RitualsListFragment) second;
                Intrinsics.checkNotNullParameter(databaseHolder2, "$database");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                AppDatabase appDatabase2 = (AppDatabase) databaseHolder2.element;
                Intrinsics.checkNotNull(appDatabase2);
                // Status 0 opens the ritual screen with true, status 1 opens the runa screen, and
                // any other value leaves the click with no effect.
                int wealthStatus = appDatabase2.getInfoDayDao().wealthStatus();
                if (wealthStatus == 0) {
                    fragment2.openRitualScreen("wealth", true);
                    return;
                } else if (wealthStatus == 1) {
                    fragment2.openRunaScreen("wealth");
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                NotificationSettingFragment fragment3 = (NotificationSettingFragment) first;
                BaseAdapter adapter = (BaseAdapter) second;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                // A time already in the list is not added a second time, so duplicates never reach
                // the adapter or the saved preferences.
                if (!fragment3.getNotificationTimes().contains(fragment3.getSelectedTime())) {
                    fragment3.getNotificationTimes().add(fragment3.getSelectedTime());
                    adapter.notifyDataSetChanged();
                    Prefs prefs = Prefs.INSTANCE;
                    prefs.saveList(fragment3.getNotificationTimes());
                    // Hide the add button once the limit is reached
                    if (fragment3.getBinding().notificationList.getCount() == fragment3.getMaxNotificationTimes()) {
                        fragment3.getBinding().addButton.setVisibility(View.INVISIBLE);
                    }
                }
                // The time picker container is hidden whether or not the time was added.
                fragment3.getBinding().containerSelectTime.setVisibility(View.GONE);
                return;
            }
            case 3: {
                RewardModal modal = (RewardModal) first;
                MainActivity activity = (MainActivity) second;
                Intrinsics.checkNotNullParameter(modal, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Both analytics calls sit in one try, so a failed report is swallowed and the
                // rewarded ad below still loads.
                try {
                    YandexMetrica.reportEvent("modal_reward_1", new HashMap());
                    FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
                    // An unset analytics property throws here; that exception is caught below, and
                    // the Firebase event is skipped.
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent("modal_reward_1", bundle);
                } catch (Exception e2) {
                    // analytics failures are ignored
                }
                new RewardedAds(modal).loadRewardedAd(activity);
                return;
            }
            // Reached for kind 4 and for any other kind not matched above.
            default: {
                Function0 listener = (Function0) first;
                AlertDialog dialog = (AlertDialog) second;
                Intrinsics.checkNotNullParameter(listener, "$lockedListener");
                // The callback runs before the dialog is dismissed, so it can still use the dialog
                // while it is showing.
                listener.invoke();
                dialog.dismiss();
                return;
            }
        }
    }

    public ActionClickListener(NotificationSettingFragment fragment, ItemAdapter adapter) {
        this.kind = 2;
        this.first = fragment;
        this.second = adapter;
    }

    public ActionClickListener(RewardModal modal, MainActivity activity) {
        this.kind = 3;
        this.first = modal;
        this.second = activity;
    }

    public ActionClickListener(Function0 listener, AlertDialog dialog) {
        this.kind = 4;
        this.first = listener;
        this.second = dialog;
    }

    public ActionClickListener(Ref.ObjectRef databaseHolder, AffirmationsListFragment affirmationsListFragment) {
        this.kind = 0;
        this.first = databaseHolder;
        this.second = affirmationsListFragment;
    }

    public ActionClickListener(Ref.ObjectRef databaseHolder, RitualsListFragment ritualsListFragment) {
        this.kind = 1;
        this.first = databaseHolder;
        this.second = ritualsListFragment;
    }
}

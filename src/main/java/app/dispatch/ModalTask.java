/*
 * Shows one of three modal dialogs on a MainActivity, chosen by the constructor used. Each
 * constructor stores a modal object, the activity and a Function0 callback in untyped fields and
 * sets kind, and run() casts them back. Every branch inflates a data-binding layout, saves the
 * binding on the modal object, shows it in an AlertDialog with a transparent window and wires
 * listeners. Kind 1 also logs analytics, fills in prices from Prefs, starts a timer and sets a
 * global purchase callback. Kind 3 launches a coroutine. Because run() shows dialogs, it must
 * execute on the Android main thread.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentPaywall1Binding;
import app.databinding.ProgressBindingBase;
import app.databinding.RunaOkBindingBase;
import app.handlers.MultiActionClickListener;
import app.modal.DismissClickListener;
import app.modal.RunaInstallingModal;
import app.modal.NoAdsTimer;
import app.modal.RunaInstalledModal;
import app.modal.RunaInstallingJob;
import app.modal.TimerResetAction;
import app.purchase.BillingManager;
import app.questionnaire.ActionClickListener;
import app.tips.Prefs;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.R;
import astro.assist.horoscope.activities.MainActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class ModalTask implements Runnable {
    // Selects which of the queued tasks in run() is executed.
    public final int kind;
    /**
     * Typed as Object so one class can hold any of the three modal types; run() casts it back by
     * kind, so kind and target must always match.
     */
    public final Object target;
    /**
     * Always a MainActivity, which is used as the inflater source and as the dialog's context.
     */
    public final Object context;
    /**
     * Always a Function0<Unit> callback, which is handed on to the listener or job that the branch
     * creates.
     */
    public final Object payload;

    /**
     * Sets kind 1, the paywall dialog with the price and timer.
     */
    public ModalTask(NoAdsTimer target, MainActivity context, Function0<Unit> payload) {
        this.kind = 1;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    /**
     * Sets kind 3, not 2, so the numbers do not follow the order of the constructors.
     */
    public ModalTask(RunaInstallingModal target, MainActivity context, Function0<Unit> payload) {
        this.kind = 3;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    /**
     * Sets kind 2, the dialog with the single ok button.
     */
    public ModalTask(RunaInstalledModal target, MainActivity context, Function0<Unit> payload) {
        this.kind = 2;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    /**
     * Runs exactly one branch and returns from it. The constructors only set 1, 2 or 3, and the
     * switch has no default, so any other kind would do nothing.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                NoAdsTimer noAdsTimer = (NoAdsTimer) this.target;
                MainActivity activity = (MainActivity) this.context;
                Function0<Unit> listener = (Function0<Unit>) this.payload;
                // Fails fast on a null argument before any view work begins.
                Intrinsics.checkNotNullParameter(noAdsTimer, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // Analytics failures are swallowed, including the uninitialized-property error
                // thrown when Application.firebaseAnalytics was never set, so the dialog still
                // shows.
                try {
                    YandexMetrica.reportEvent("show_modal_timer", new HashMap());
                    FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        // Never reached, because the call above always throws. It only ends the
                        // branch for Java's flow checks, and the same pattern repeats after every
                        // later null check.
                        throw null;
                    }
                    firebaseAnalytics.logEvent("show_modal_timer", new Bundle());
                } catch (Exception e) {
                }

                LayoutInflater from = LayoutInflater.from(activity);
                // Inflated with a null parent and attachToRoot false, so the root view stays
                // detached and the AlertDialog can take it as its content view.
                FragmentPaywall1Binding paywallBinding = (FragmentPaywall1Binding) ViewDataBinding.inflateInternal(
                        from, R.layout.fragment_paywall1, null, false, null);
                Intrinsics.checkNotNullExpressionValue(paywallBinding, "inflate(LayoutInflater.from(activity))");
                // The binding is kept on the modal object, and every later step reads it back from
                // there.
                noAdsTimer.binding = paywallBinding;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                ViewDataBinding viewDataBinding = noAdsTimer.binding;
                if (viewDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentPaywall1Binding");
                    throw null;
                }
                builder.setView(viewDataBinding.mRoot);
                // Only this dialog is cancelable. The other two set false.
                builder.setCancelable(true);
                AlertDialog modal = builder.show();
                Window modalWindow = modal.getWindow();
                if (modalWindow != null) {
                    // Clearing the window background leaves only the inflated layout's own
                    // background visible.
                    modalWindow.setBackgroundDrawableResource(android.R.color.transparent);
                }

                Prefs prefs = Prefs.INSTANCE;
                // Prices are stored in micros. The default 4990000 becomes 4990000 / 1000000 =
                // 4.99.
                long priceMicros = prefs.getLong("price_pay_trial_l", 4990000L);
                String priceSymbol = prefs.getString("price_pay_trial_code", "$");
                // Both strings start empty, so if formatting throws, the price views show empty
                // text and the dialog is not aborted.
                String doubledPriceStr = "";
                float price = ((float) priceMicros) / 1000000;
                String priceStr = "";
                try {
                    // The doubled float 9.98f is really about 9.9799995 as a double. CEILING at
                    // scale 2 lifts it back to 9.98, which gives "$ 9.98". A plain truncation
                    // would give 9.97.
                    doubledPriceStr = priceSymbol + " " + new BigDecimal(price * 2.0f).setScale(2, RoundingMode.CEILING).doubleValue();
                    // Uses the float's own toString, so 4.99f prints as "$ 4.99".
                    priceStr = priceSymbol + " " + price;
                } catch (Exception e) {
                    // Report the failure together with the price details that caused it.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    FirebaseCrashlytics.getInstance().setCustomKey("modal_paywall", String.valueOf(e.getMessage()));
                    FirebaseCrashlytics.getInstance().setCustomKey("modal_paywall_pr", Long.toString(priceMicros));
                }

                // A Kotlin Ref.ObjectRef box holds the product id, so the click listener that
                // receives it shares one mutable slot instead of a copied string.
                Ref.ObjectRef<String> productHolder = new Ref.ObjectRef<>();
                productHolder.element = "noads5";

                FragmentPaywall1Binding binding1 = noAdsTimer.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentPaywall1Binding");
                    throw null;
                }
                // The real price goes through the paywall1PriceBlockNew format string, while
                // priceNew gets the doubled amount unformatted.
                binding1.priceOld.setText(activity.getString(R.string.paywall1PriceBlockNew, priceStr));

                FragmentPaywall1Binding binding2 = noAdsTimer.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentPaywall1Binding");
                    throw null;
                }
                binding2.priceNew.setText(doubledPriceStr);

                FragmentPaywall1Binding binding3 = noAdsTimer.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentPaywall1Binding");
                    throw null;
                }
                TextView textView = binding3.priceNew;
                // priceNew shows the doubled amount crossed out while priceOld shows the real price.
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                FragmentPaywall1Binding binding4 = noAdsTimer.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentPaywall1Binding");
                    throw null;
                }
                // A muted grey sets the crossed-out amount apart from the real price.
                binding4.priceNew.setTextColor(Color.parseColor("#9A95B3"));

                // Called only after the dialog is shown and the price text is filled in.
                noAdsTimer.startTimer();

                FragmentPaywall1Binding binding5 = noAdsTimer.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentPaywall1Binding");
                    throw null;
                }
                binding5.startButton.setOnClickListener(new MultiActionClickListener(activity, productHolder));

                FragmentPaywall1Binding binding6 = noAdsTimer.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentPaywall1Binding");
                    throw null;
                }
                binding6.discountImage.setOnClickListener(new ActionClickListener(noAdsTimer, modal));

                // A static field, so this replaces whatever purchase callback an earlier dialog
                // set, and it keeps this dialog, its activity and its listener reachable until it
                // is replaced again.
                BillingManager.purchaseCallback = new TimerResetAction(noAdsTimer, listener, activity, modal);
                return;
            case 2:
                RunaInstalledModal installedModal = (RunaInstalledModal) this.target;
                MainActivity ctx = (MainActivity) this.context;
                Function0<Unit> listener2 = (Function0<Unit>) this.payload;
                // The same fail-fast checks as kind 1, applied to this branch's captured values.
                Intrinsics.checkNotNullParameter(installedModal, "this$0");
                Intrinsics.checkNotNullParameter(ctx, "$ctx");
                Intrinsics.checkNotNullParameter(listener2, "$listener");
                LayoutInflater from2 = LayoutInflater.from(ctx);
                RunaOkBindingBase installedBinding = (RunaOkBindingBase) ViewDataBinding.inflateInternal(
                        from2, R.layout.fragment_modal_runa_installed, null, false, null);
                Intrinsics.checkNotNullExpressionValue(installedBinding, "inflate(LayoutInflater.from(ctx))");
                installedModal.binding = installedBinding;
                AlertDialog.Builder builder2 = new AlertDialog.Builder(ctx);
                ViewDataBinding viewDataBinding2 = installedModal.binding;
                if (viewDataBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                builder2.setView(viewDataBinding2.mRoot);
                // Not cancelable, so back presses and outside touches do not close it. The ok
                // button's listener is the only wiring added to it.
                builder2.setCancelable(false);
                AlertDialog modal2 = builder2.show();
                Window modalWindow2 = modal2.getWindow();
                if (modalWindow2 != null) {
                    modalWindow2.setBackgroundDrawableResource(android.R.color.transparent);
                }
                RunaOkBindingBase modalRunaInstalledBinding = installedModal.binding;
                // The binding is read back from the field and null-checked once more, just like in
                // the other branches.
                if (modalRunaInstalledBinding != null) {
                    // Receives the caller's listener, the shown dialog and the constant 1.
                    modalRunaInstalledBinding.okButton.setOnClickListener(new DismissClickListener(listener2, modal2, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                // Despite the variable name, this is the RunaInstallingModal passed to the kind 3
                // constructor.
                RunaInstallingModal mainThreadHelper = (RunaInstallingModal) this.target;
                MainActivity ctx2 = (MainActivity) this.context;
                Function0<Unit> listener3 = (Function0<Unit>) this.payload;
                Intrinsics.checkNotNullParameter(mainThreadHelper, "this$0");
                Intrinsics.checkNotNullParameter(ctx2, "$ctx");
                Intrinsics.checkNotNullParameter(listener3, "$listener");
                LayoutInflater from3 = LayoutInflater.from(ctx2);
                ProgressBindingBase installingBinding = (ProgressBindingBase) ViewDataBinding.inflateInternal(
                        from3, R.layout.fragment_modal_runa_installing, null, false, null);
                Intrinsics.checkNotNullExpressionValue(installingBinding, "inflate(LayoutInflater.from(ctx))");
                mainThreadHelper.binding = installingBinding;
                AlertDialog.Builder builder3 = new AlertDialog.Builder(ctx2);
                ViewDataBinding viewDataBinding3 = mainThreadHelper.binding;
                if (viewDataBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                builder3.setView(viewDataBinding3.mRoot);
                // Also not cancelable, so the dialog stays up while the launched job runs.
                builder3.setCancelable(false);
                AlertDialog modal3 = builder3.show();
                Window modalWindow3 = modal3.getWindow();
                if (modalWindow3 != null) {
                    modalWindow3.setBackgroundDrawableResource(android.R.color.transparent);
                }

                // A fresh job combined with dispatcher Dispatchers.Main builds a scope owned by this dialog
                // alone. The launched work is not tied to the activity's lifecycle.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getMain())), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new RunaInstallingJob(ctx2, modal3, listener3));
                // Returns at once after launching. The coroutine runs later on the main
                // dispatcher, and nothing here waits for it or keeps its Job.
                return;
        }
    }
}

package app.dispatch;

import ac.d0_2;
import ac.x0_2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentPaywall1Binding;
import app.databinding.ModalRunaInstalledBinding;
import app.databinding.ModalRunaInstallingBinding;
import app.handlers.MultiActionClickListener;
import app.modal.DismissClickListener;
import app.modal.MainThreadHelper;
import app.modal.NoAdsTimer;
import app.modal.RunaInstallingJob;
import app.modal.TimerResetAction;
import app.purchase.BillingManager;
import app.questionnaire.ActionClickListener;
import app.runa.RunaInstalledModal;
import app.tips.Prefs;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.R;
import astro.assist.horoscope.activities.MainActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import app.dispatch.q_2;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

/**
 * Runnable that packs a deferred action into three untyped slots, so one class can serve several
 * unrelated call sites. Each constructor fixes kind, and run() casts target, context and payload
 * back to the types that constructor took. A mismatched kind and slot type fails with
 * ClassCastException.
 */
public final class ModalTask implements Runnable {
    // Selects which of the queued tasks in run() is executed.
    public final int kind;
    public final Object target;
    public final Object context;
    public final Object payload;

    public ModalTask(NoAdsTimer target, MainActivity context, rb.a_2 payload) {
        this.kind = 1;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    public ModalTask(MainThreadHelper target, MainActivity context, rb.a_2 payload) {
        this.kind = 3;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    public ModalTask(RunaInstalledModal target, MainActivity context, rb.a_2 payload) {
        this.kind = 2;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    public ModalTask(i6.b_2 target, String context, r9.e_2 payload) {
        this.kind = 4;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    public ModalTask(yc.g_2.b_2.a target, yc.d_2 context, Throwable payload) {
        this.kind = 5;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    public ModalTask(yc.g_2.b_2.a target, yc.d_2 context, yc.z_2 payload) {
        this.kind = 6;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    /**
     * Runs the single branch chosen by kind and returns. The branches share no state beyond the
     * three slots.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                q_2 database = (q_2) this.target;
                String sql = (String) this.context;
                List args = (List) this.payload;
                database.a.a(sql, args);
                return;
            case 1:
                NoAdsTimer noAdsTimer = (NoAdsTimer) this.target;
                MainActivity activity = (MainActivity) this.context;
                rb.a_2 listener = (rb.a_2) this.payload;
                // These checks throw on a null captured value before any view work starts, so no
                // half-built dialog is left behind.
                b0.f_2.e(noAdsTimer, "this$0");
                b0.f_2.e(activity, "$activity");
                b0.f_2.e(listener, "$listener");
                // Analytics failures are swallowed, so a reporting error never stops the paywall
                // from showing.
                try {
                    YandexMetrica.reportEvent("show_modal_timer", new HashMap());
                    FirebaseAnalytics firebaseAnalytics = Application.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        b0.f_2.l("firebaseAnalytics");
                        throw null;
                    }
                    firebaseAnalytics.a.f(null, "show_modal_timer", new Bundle(), false, true, null);
                } catch (Exception e) {
                }

                LayoutInflater from = LayoutInflater.from(activity);
                FragmentPaywall1Binding paywallBinding = (FragmentPaywall1Binding) ViewDataBinding.inflateInternal(
                        from, R.layout.fragment_paywall1, null, false, null);
                b0.f_2.d(paywallBinding, "inflate(LayoutInflater.from(activity))");
                noAdsTimer.binding = paywallBinding;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                ViewDataBinding viewDataBinding = noAdsTimer.binding;
                if (viewDataBinding == null) {
                    b0.f_2.l("fragmentPaywall1Binding");
                    throw null;
                }
                builder.P.j = viewDataBinding.mRoot;
                // Unlike the two install dialogs, this one can be cancelled by the user.
                builder.P.f = true;
                AlertDialog modal = builder.c();
                Window modalWindow = modal.getWindow();
                if (modalWindow != null) {
                    // A transparent window background lets the inflated layout's own shape show
                    // instead of the default dialog frame.
                    modalWindow.setBackgroundDrawableResource(android.R.color.transparent);
                }

                Prefs prefs = Prefs.INSTANCE;
                // The stored price is in micros. With the default 4990000 the base price is 4.99,
                // and the struck-through figure is 9.98 after doubling and rounding up to 2
                // decimals.
                long priceMicros = prefs.getLong("price_pay_trial_l", 4990000L);
                String priceSymbol = prefs.getString("price_pay_trial_code", "$");
                // Both strings stay empty if formatting throws, so the price views are then
                // cleared rather than left stale.
                String str = "";
                float price = ((float) priceMicros) / 1000000;
                String priceStr1 = "";
                try {
                    // new BigDecimal(float) throws NumberFormatException on NaN or infinity. The
                    // catch below handles that case.
                    str = priceSymbol + " " + new BigDecimal(price * 2.0f).setScale(2, RoundingMode.CEILING).doubleValue();
                    priceStr1 = priceSymbol + " " + price;
                } catch (Exception e) {
                    // Report the failure together with the price details that caused it.
                    p8.r_2 controller = l8.f_2.a().a.f;
                    Thread thread = Thread.currentThread();
                    long currentTimeMillis = System.currentTimeMillis();
                    p8.f_2 worker = controller.e;
                    p8.t_2 writeTask = new p8.t_2(controller, currentTimeMillis, e, thread);
                    worker.b(new p8.g_2(worker, writeTask));
                    l8.f_2.a().a.c("modal_paywall", String.valueOf(e.getMessage()));
                    l8.f_2.a().a.c("modal_paywall_pr", Long.toString(priceMicros));
                }

                sb.o_2 productHolder = new sb.o_2<>();
                // This product id is handed to the start button's purchase listener.
                productHolder.a = "noads5";

                FragmentPaywall1Binding binding1 = noAdsTimer.binding;
                if (binding1 == null) {
                    b0.f_2.l("fragmentPaywall1Binding");
                    throw null;
                }
                binding1.priceOld.setText(activity.getString(R.string.paywall1PriceBlockNew, priceStr1));

                FragmentPaywall1Binding binding2 = noAdsTimer.binding;
                if (binding2 == null) {
                    b0.f_2.l("fragmentPaywall1Binding");
                    throw null;
                }
                binding2.priceNew.setText(str);

                FragmentPaywall1Binding binding3 = noAdsTimer.binding;
                if (binding3 == null) {
                    b0.f_2.l("fragmentPaywall1Binding");
                    throw null;
                }
                TextView textView = binding3.priceNew;
                // 16 is Paint.STRIKE_THRU_TEXT_FLAG, so priceNew shows the doubled amount crossed
                // out while priceOld shows the real price.
                textView.setPaintFlags(textView.getPaintFlags() | 16);

                FragmentPaywall1Binding binding4 = noAdsTimer.binding;
                if (binding4 == null) {
                    b0.f_2.l("fragmentPaywall1Binding");
                    throw null;
                }
                binding4.priceNew.setTextColor(Color.parseColor("#9A95B3"));

                // The timer starts only after the binding is populated, in case it updates views
                // in that binding.
                noAdsTimer.startTimer();

                FragmentPaywall1Binding binding5 = noAdsTimer.binding;
                if (binding5 == null) {
                    b0.f_2.l("fragmentPaywall1Binding");
                    throw null;
                }
                binding5.startButton.setOnClickListener(new MultiActionClickListener(activity, productHolder));

                FragmentPaywall1Binding binding6 = noAdsTimer.binding;
                if (binding6 == null) {
                    b0.f_2.l("fragmentPaywall1Binding");
                    throw null;
                }
                binding6.discountImage.setOnClickListener(new ActionClickListener(noAdsTimer, modal));

                // This is a static slot, so the latest paywall replaces any earlier callback. A
                // purchase then acts on this dialog, its timer and its listener.
                BillingManager.purchaseCallback = new TimerResetAction(noAdsTimer, listener, activity, modal);
                return;
            case 2:
                RunaInstalledModal holder2 = (RunaInstalledModal) this.target;
                MainActivity ctx = (MainActivity) this.context;
                rb.a_2 listener2 = (rb.a_2) this.payload;
                b0.f_2.e(holder2, "this$0");
                b0.f_2.e(ctx, "$ctx");
                b0.f_2.e(listener2, "$listener");
                LayoutInflater from2 = LayoutInflater.from(ctx);
                ModalRunaInstalledBinding installedBinding = (ModalRunaInstalledBinding) ViewDataBinding.inflateInternal(
                        from2, R.layout.fragment_modal_runa_installed, null, false, null);
                b0.f_2.d(installedBinding, "inflate(LayoutInflater.from(ctx))");
                holder2.binding = installedBinding;
                AlertDialog.Builder builder2 = new AlertDialog.Builder(ctx);
                ViewDataBinding viewDataBinding2 = (ModalRunaInstalledBinding) holder2.binding;
                if (viewDataBinding2 == null) {
                    b0.f_2.l("binding");
                    throw null;
                }
                builder2.P.j = viewDataBinding2.mRoot;
                // Not cancelable, so the only way out is the OK button, which runs the listener
                // and dismisses the dialog.
                builder2.P.f = false;
                AlertDialog modal2 = builder2.c();
                Window modalWindow2 = modal2.getWindow();
                if (modalWindow2 != null) {
                    modalWindow2.setBackgroundDrawableResource(android.R.color.transparent);
                }
                ModalRunaInstalledBinding modalRunaInstalledBinding = (ModalRunaInstalledBinding) holder2.binding;
                if (modalRunaInstalledBinding != null) {
                    modalRunaInstalledBinding.okButton.setOnClickListener(new DismissClickListener(listener2, modal2, 1));
                    return;
                } else {
                    b0.f_2.l("binding");
                    throw null;
                }
            case 3:
                MainThreadHelper mainThreadHelper = (MainThreadHelper) this.target;
                MainActivity ctx2 = (MainActivity) this.context;
                rb.a_2 listener3 = (rb.a_2) this.payload;
                b0.f_2.e(mainThreadHelper, "this$0");
                b0.f_2.e(ctx2, "$ctx");
                b0.f_2.e(listener3, "$listener");
                LayoutInflater from3 = LayoutInflater.from(ctx2);
                ModalRunaInstallingBinding installingBinding = (ModalRunaInstallingBinding) ViewDataBinding.inflateInternal(
                        from3, R.layout.fragment_modal_runa_installing, null, false, null);
                b0.f_2.d(installingBinding, "inflate(LayoutInflater.from(ctx))");
                mainThreadHelper.binding = installingBinding;
                AlertDialog.Builder builder3 = new AlertDialog.Builder(ctx2);
                ViewDataBinding viewDataBinding3 = mainThreadHelper.binding;
                if (viewDataBinding3 == null) {
                    b0.f_2.l("binding");
                    throw null;
                }
                builder3.P.j = viewDataBinding3.mRoot;
                // Not cancelable. Closing is left to the coroutine launched below, which receives
                // this dialog and the listener.
                builder3.P.f = false;
                AlertDialog modal3 = builder3.c();
                Window modalWindow3 = modal3.getWindow();
                if (modalWindow3 != null) {
                    modalWindow3.setBackgroundDrawableResource(android.R.color.transparent);
                }

                // A fresh job combined with dispatcher d0_2.b builds a scope owned by this dialog
                // alone. The launched work is not tied to the activity's lifecycle.
                ac.n_2 job = h.l_2.a(null, 1, null);
                ac.v_2 dispatcher = d0_2.b;
                t.c_2.b(c0.a_2.a(kb.f_2.a_2.a_3.d((x0_2) job, dispatcher)), null, 0,
                        new RunaInstallingJob(ctx2, modal3, listener3, null), 3, null);
                return;
            case 4:
                i6.b_2 consumer = (i6.b_2) this.target;
                String key = (String) this.context;
                r9.e_2 callback = (r9.e_2) this.payload;
                consumer.a(key, callback);
                return;
            // Delivers a failure to the callback with the outer call object, not with the wrapper.
            case 5:
            {
                yc.g_2.b_2.a wrapper = (yc.g_2.b_2.a) this.target;
                yc.d_2 callback2 = (yc.d_2) this.context;
                Throwable th = (Throwable) this.payload;
                callback2.b(wrapper.this$0, th);
                return;
            }
            default:
            {
                yc.g_2.b_2.a wrapper = (yc.g_2.b_2.a) this.target;
                yc.d_2 callback2 = (yc.d_2) this.context;
                yc.z_2 response = (yc.z_2) this.payload;
                // Cancellation is checked at delivery time, so a call cancelled after its response
                // arrived reports IOException("Canceled") instead of the response.
                boolean canceled = wrapper.this$0.b.d();
                yc.g_2.b_2 call = wrapper.this$0;
                if (canceled) {
                    callback2.b(call, new IOException("Canceled"));
                } else {
                    callback2.a(call, response);
                }
                return;
            }
        }
    }
}

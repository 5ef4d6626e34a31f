/*
 * Renders results of the compatibility load into the fragment's compatibilityText view. onNext
 * fills the text only when the response status equals "successful", parsing the response HTML into
 * a spannable. Errors are written to the log under the "compatibility" tag, and completion does
 * nothing.
 */
package app.games;

import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import astro.assist.horoscope.fragments.games.CompatibilityFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.observers.DisposableObserver;
import r2.Response;

public final class CompatibilityObserver extends DisposableObserver {
    public final CompatibilityFragment fragment;

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        String msg = "onError asyncLoadCompatibility: " + e.getMessage();
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.e("compatibility", msg);
    }

    @Override
    public void onNext(Object value) {
        String msg;

        // A value that is not a Response throws ClassCastException here.
        Response response = (Response) value;
        Intrinsics.checkNotNullParameter(response, "response");
        msg = "onNext asyncLoadCompatibility: " + response.getStatus();
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Any other status, including null, leaves the text already on screen unchanged.
        if (Intrinsics.areEqual(response.getStatus(), "successful")) {
            this.fragment.getBinding().compatibilityText.getText();
            // From API 24, fromHtml takes a flags argument; 0 is the legacy parsing mode, which
            // matches the one-argument call used on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragment.getBinding().compatibilityText.setText(Html.fromHtml(response.getHtml(), 0), TextView.BufferType.SPANNABLE);
            } else {
                fragment.getBinding().compatibilityText.setText(Html.fromHtml(response.getHtml()), TextView.BufferType.SPANNABLE);
            }
        }
    }

    @Override
    public void onComplete() {
    }

    public CompatibilityObserver(CompatibilityFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import astro.assist.horoscope.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the splash interstitial is done with (or none is shown): opens MainActivity and
 * closes the splash.
 */
public final class AdClosedCallback implements Function0<Unit> {
    private final Context context;
    private final Activity activity;

    public AdClosedCallback(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The Intent carries no FLAG_ACTIVITY_NEW_TASK, so context is expected to be an Activity.
        context.startActivity(new Intent(context, MainActivity.class));
        // The splash finishes only after MainActivity has been requested.
        activity.finish();
        return Unit.INSTANCE;
    }
}

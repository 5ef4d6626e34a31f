package astro.assist.horoscope.components.provider;

import android.content.Context;

import astro.assist.horoscope.components.worker.HoroscopeProjectWorker;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import providers.BaseProvider;

import workapi.PeriodicRequest;
import workapi.Request;
import workapi.WorkConfig;

import workruntime.UniqueWorkContinuation;
import workruntime.WorkRuntime;

public final class InitWorkManagerProvider extends BaseProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        WorkConfig.Builder configBuilder = new WorkConfig.Builder();
        // The runtime must be initialized here, before getInstance below, or no instance is
        // available to enqueue into.
        WorkRuntime.initialize(context, new WorkConfig(configBuilder));
        try {
            // Repeats every 60 minutes.
            PeriodicRequest.Builder builder = new PeriodicRequest.Builder(HoroscopeProjectWorker.class, 60L, TimeUnit.MINUTES);

            // build() returns a Request; the cast below relies on a PeriodicRequest builder
            // producing a PeriodicRequest.
            Request request = builder.build();
            PeriodicRequest periodicRequest = (PeriodicRequest) request;
            Context context2 = getContext();
            WorkRuntime workRuntime = WorkRuntime.getInstance(context2);
            Objects.requireNonNull(workRuntime);
            // enqueue the hourly worker as unique work under its class name
            new UniqueWorkContinuation(workRuntime, "HoroscopeProjectWorker", 2, Collections.singletonList(periodicRequest), null).enqueue();
        } catch (Throwable th) {
            // scheduling errors are ignored
        }
        // Returns true even when scheduling failed, because such errors are caught above.
        return true;
    }
}

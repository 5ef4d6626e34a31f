/*
 * Sets up WorkManager by hand with a default configuration and schedules the hourly
 * HoroscopeProjectWorker as soon as the provider is created. Content providers are created during
 * app startup before Application.onCreate, which puts the scheduling ahead of other app code.
 */
package astro.assist.horoscope.components.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import astro.assist.horoscope.components.worker.HoroscopeProjectWorker;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class InitWorkManagerProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        Configuration.Builder configBuilder = new Configuration.Builder();
        // getInstance below depends on this initialization having run first in the same process.
        WorkManager.initialize(context, configBuilder.build());
        try {
            // 60 minutes is the repeat interval; WorkManager does not run periodic work more often
            // than every 15 minutes.
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(HoroscopeProjectWorker.class, 60L, TimeUnit.MINUTES);

            // With KEEP, a job already queued under this name stays as it is, so each app start
            // does not reset the hourly schedule.
            PeriodicWorkRequest periodicRequest = builder.build();
            WorkManager workManager = WorkManager.getInstance(getContext());
            Objects.requireNonNull(workManager);
            // enqueue the hourly worker as unique work under its class name
            workManager.enqueueUniquePeriodicWork("HoroscopeProjectWorker", ExistingPeriodicWorkPolicy.KEEP, periodicRequest);
        } catch (Throwable th) {
            // scheduling errors are ignored
        }
        // Returning true reports the provider as loaded even when scheduling threw.
        return true;
    }

    // The provider only schedules the work; it serves no data.
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

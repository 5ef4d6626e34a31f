/*
 * Keeps a local stock of tarot cards topped up from the network. The constructor picks a supported
 * content language and attaches the app-wide Room database, building it once while
 * AppDatabase.instance is null. syncTaros clears the card table after a language change and, when
 * fewer than 9 unused cards remain, starts an asynchronous request whose results TaroSubscriber
 * writes into the same database.
 */
package app.tips;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.room.AppDatabase;

import api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Reflection;

import app.taro.TaroQuery;

import network.ApiClient;

import java.util.ArrayList;
import java.util.Locale;

public final class TaroRepository {

    public AppDatabase database;

    public String language;

    public TaroRepository() {
        language = Locale.getDefault().getLanguage().toString();
        // Android reports Indonesian by its legacy code "in"; the content uses "id".
        if (language.equals("in")) language = "id";
        ArrayList<String> langAllowed = new ArrayList<>();
        langAllowed.add("en");
        langAllowed.add("es");
        langAllowed.add("pt");
        langAllowed.add("pl");
        langAllowed.add("it");
        langAllowed.add("ru");
        langAllowed.add("vi");
        langAllowed.add("id");
        // Any language outside the eight listed falls back to English, e.g. a German device "de"
        // yields "en".
        if (!langAllowed.contains(language)) {
            language = "en";
        }
        Context context = Application.getInstance().getApplicationContext();
        if (AppDatabase.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(AppDatabase.class)) {
                RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(
                        context.getApplicationContext(),
                        AppDatabase.class, "my-first-oracle-db");
                // Needed because TaroSubscriber looks up and inserts on the main thread, and
                // syncTaros counts on its caller's thread.
                databaseBuilder.allowMainThreadQueries();
                databaseBuilder.addMigrations(AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_4_5);
                AppDatabase.instance = databaseBuilder.build();
            }
        }
        this.database = AppDatabase.instance;
    }

    public final void syncTaros() {
        // Remove cached taros when the locale language has changed
        boolean changeLang = Prefs.instance.getBoolean("CHANGE_LOCALE_LANG_TARO", false);
        if (changeLang) {
            // Deleting before the count makes that count 0, so this call refetches cards in the
            // new language; clearing the flag stops later calls from wiping again.
            database.getCardOfDayDao().deleteAll();
            Prefs.instance.putBoolean2("CHANGE_LOCALE_LANG_TARO", false);
        }

        // Load taros from api when too few unused ones are left
        long countIds = database.getCardOfDayDao().countByUsed(false);
        String sb = "countCartNotUse: " +
                countIds;
        // Example: 8 unused cards sends a request for 10, while 9 or more sends nothing.
        if (countIds < 9) {
            TaroQuery query = new TaroQuery(language, 10);
            try {
                ApiService api = new ApiClient(4).getService();
                // Returns at once, since results arrive later on the main thread; network failures
                // reach the observer's onError, so the catch only sees exceptions from building
                // the client or subscribing.
                api.loadTaros(query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(TaroErrorConsumer.INSTANCE)
                        .subscribe(new TaroSubscriber(this));
            } catch (Exception ex) {
                String str = "catch asyncLoadTaros: " + ex.getMessage();
            }
        }
    }
}

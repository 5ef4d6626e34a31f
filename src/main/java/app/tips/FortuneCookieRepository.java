/*
 * Keeps a local stock of fortune cookies topped up from the network. The constructor picks a
 * supported content language and attaches the app-wide Room database, building it once while
 * AppDatabase.instance is null. syncCookies clears the table after a language change and, when
 * fewer than 10 unused cookies remain, starts an asynchronous request whose results
 * FortuneCookieSubscriber writes into the same database.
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

import app.cookie.CookieQuery;

import network.ApiClient;

import java.util.ArrayList;
import java.util.Locale;

public final class FortuneCookieRepository {

    public AppDatabase database;

    public String language;

    public FortuneCookieRepository() {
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
        // Any language outside the eight listed falls back to English, e.g. a French device "fr"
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
                // Needed because FortuneCookieSubscriber looks up and inserts on the main thread,
                // and syncCookies counts on its caller's thread.
                databaseBuilder.allowMainThreadQueries();
                databaseBuilder.addMigrations(AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_4_5);
                AppDatabase.instance = databaseBuilder.build();
            }
        }
        this.database = AppDatabase.instance;
    }

    public final void syncCookies() {
        // Remove cached cookies when the locale language has changed
        boolean changeLang = Prefs.instance.getBoolean("CHANGE_LOCALE_LANG_COOKIE", false);
        if (changeLang) {
            // Deleting before the count below makes that count 0, so this same call fetches
            // cookies in the new language; resetting the flag stops later calls from wiping again.
            database.getFortuneCookieDao().deleteAll();
            Prefs.instance.putBoolean2("CHANGE_LOCALE_LANG_COOKIE", false);
        }

        // Load cookies from api when too few unused ones are left
        long countIds = database.getFortuneCookieDao().countByUsed(false);
        // Example: 7 unused cookies sends a request for 10; 10 or more sends nothing.
        if (countIds < 10) {
            CookieQuery query = new CookieQuery(language, 10);
            try {
                ApiService api = new ApiClient(4).getService();
                // Returns at once, since results arrive later on the main thread; network failures
                // go to the observer's onError, so the catch only sees exceptions from building
                // the client or subscribing.
                api.loadCookies(query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(FortuneCookieErrorConsumer.INSTANCE)
                        .subscribe(new FortuneCookieSubscriber(this));
            } catch (Exception ex) {
                String str = "catch asyncLoadTaros: " + ex.getMessage();
            }
        }
    }
}

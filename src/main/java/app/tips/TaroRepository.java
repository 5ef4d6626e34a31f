package app.tips;

import android.content.Context;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.room.AppDatabase;

import api.ApiService;

import app.taro.TaroQuery;

import network.ApiClient;

import java.util.ArrayList;
import java.util.Locale;

public final class TaroRepository {

    public AppDatabase database;

    public String language;

    public TaroRepository() {
        // Falls back to "en" for any language outside the list below, so queries only ever carry a
        // listed code.
        language = Locale.getDefault().getLanguage().toString();
        ArrayList<String> langAllowed = new ArrayList<>();
        langAllowed.add("en");
        langAllowed.add("es");
        langAllowed.add("pt");
        langAllowed.add("pl");
        langAllowed.add("it");
        langAllowed.add("ru");
        langAllowed.add("vi");
        langAllowed.add("id");
        if (!langAllowed.contains(language)) {
            language = "en";
        }
        Context context = Application.getInstance2().getApplicationContext();
        // The null check is done outside the lock and not repeated inside it, so two threads can
        // both build a database here; the later assignment wins.
        if (AppDatabase.instance == null) {
            synchronized (sb.p_2.a(AppDatabase.class)) {
                i1.w_2.a_2 databaseBuilder = i1.t_2.a(
                        context.getApplicationContext(),
                        AppDatabase.class, "my-first-oracle-db");
                // The database name, flag and migration list must match the other repositories
                // that build the same shared instance.
                databaseBuilder.h = true;
                databaseBuilder.a(AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_4_5);
                AppDatabase.instance = (AppDatabase) databaseBuilder.b();
            }
        }
        this.database = AppDatabase.instance;
    }

    public final void syncTaros() {
        // Remove cached taros when the locale language has changed
        boolean changeLang = Prefs.instance.getBoolean("CHANGE_LOCALE_LANG_TARO", false);
        if (changeLang) {
            // Clears every cached entry, used or not, so content in the old language is not shown;
            // the flag is reset only afterwards.
            database.getTipDao().deleteAll();
            Prefs.instance.putBoolean2("CHANGE_LOCALE_LANG_TARO", false);
        }

        // Load taros from api when too few unused ones are left
        long countIds = database.getTipDao().countByUsed(false);
        String sb = "countCartNotUse: " +
                countIds;
        // Fetches 10 more once fewer than 9 unused entries remain; duplicates are filtered by id
        // on insert.
        if (countIds < 9) {
            TaroQuery query = new TaroQuery(language, 10);
            // Only errors thrown while building the call are caught here; failures during the
            // request reach the subscriber's error method.
            try {
                ApiService api = new ApiClient(4).getService();
                api.loadTaros(query)
                        .e(fb.a_2.b)
                        .b(pa.a_2.a())
                        .a(CountMapper.INSTANCE)
                        .c(new TaroSubscriber(this));
            } catch (Exception ex) {
                String str = "catch asyncLoadTaros: " + ex.getMessage();
            }
        }
    }
}

/*
 * Keeps one sign's horoscopes for day, week, month and year stored locally in a supported content
 * language. The constructor picks the language and attaches the shared Room database, built once
 * while AppDatabase.instance is null. syncHoroscopes clears everything after a language change,
 * counts what is stored for each period and calls fetchHoroscope for each period that falls short.
 * Each fetch is a separate asynchronous request whose observer inserts the not-yet-stored items on
 * the main thread, tagged with this repository's sign and language, so up to four requests can be
 * in flight at once.
 */
package app.tips;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import astro.assist.horoscope.Application;
import astro.assist.horoscope.room.AppDatabase;

import api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Reflection;

import app.horoscope.HoroscopeItem;
import app.horoscope.HoroscopeQuery;
import app.horoscope.HoroscopeResponse;

import horoscope.db.HoroscopeEntity;

import network.ApiClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class HoroscopeRepository {

    public AppDatabase database;
    public String sign;
    public String language;

    /**
     * The sign is written into every entity this instance inserts and is the first argument of
     * each count and query.
     */
    public HoroscopeRepository(String sign) {
        this.sign = sign;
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
        if (!langAllowed.contains(language)) {
            language = "en";
        }
        Context context = Application.getInstance().getApplicationContext();
        if (AppDatabase.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(AppDatabase.class)) {
                RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(
                        context.getApplicationContext(),
                        AppDatabase.class, "my-first-oracle-db");
                // Allowed because the observer below looks up and inserts on the main thread, and
                // syncHoroscopes counts on its caller's thread.
                databaseBuilder.allowMainThreadQueries();
                // Lets a database at schema version 2, 3 or 4 upgrade in place; Room fails to open
                // an older version with no migration path.
                databaseBuilder.addMigrations(
                        AppDatabase.MIGRATION_2_3,
                        AppDatabase.MIGRATION_3_4,
                        AppDatabase.MIGRATION_4_5
                );
                AppDatabase.instance = databaseBuilder.build();
            }
        }
        this.database = AppDatabase.instance;
    }

    /**
     * Returns once subscribed; the anonymous observer handles results later, and the catch sees
     * only exceptions from building the client or subscribing, while network failures go to
     * onError.
     */
    public final void fetchHoroscope(HoroscopeQuery query) {
        try {
            ApiService api = new ApiClient(4).getService();
            api.loadHoroscopes(
                    query
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(HoroscopeErrorConsumer.INSTANCE)
                    .subscribe(
                            new DisposableObserver() {
                                @Override
                                public void onError(Throwable e) {
                                    String sb = "onError asyncLoadHoroscope: " + e.getMessage();
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onNext(Object object) {
                                    try {
                                        HoroscopeResponse response = (HoroscopeResponse) object;
                                        // A null result or an empty list inserts nothing; with the
                                        // constant first, a null result does not throw.
                                        if ("successful".equals(response.getResult()) &&
                                                response.getHoroscopes().size() > 0) {
                                            for (HoroscopeItem model :
                                                    response
                                                            .getHoroscopes()) {
                                                // Skipping stored ids means overlapping responses,
                                                // such as a day batch fetched again, add no
                                                // duplicates.
                                                if (database.getHoroscopeDao().findById(model.getId()) == null) {
                                                    SimpleDateFormat sdfStrict = new SimpleDateFormat("dd.MM.yyyy");
                                                    // Parses day.month.year into epoch milliseconds at
                                                    // local midnight, e.g. "04.03.2024" becomes the
                                                    // start of that day; a malformed date throws
                                                    // ParseException, which ends the loop and leaves
                                                    // earlier items of the batch inserted.
                                                    Date date = sdfStrict.parse(model.getDate());
                                                    HoroscopeEntity horoscopeEntity = new HoroscopeEntity(
                                                            model.getId(),
                                                            sign,
                                                            model.getPeriod(),
                                                            model.getDate(),
                                                            date.getTime(),
                                                            model.getGeneral(),
                                                            model.getLove(),
                                                            model.getMoney(),
                                                            model.getHealth(),
                                                            model.getCareer(),
                                                            language);
                                                    database.getHoroscopeDao().insert(horoscopeEntity);
                                                }
                                            }
                                        }
                                    } catch (Throwable thrown) {
                                        // Passes checked exceptions such as ParseException on unchanged
                                        throw sneakyThrow(thrown);
                                    }
                                }

                                @SuppressWarnings("unchecked")
                                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                    // T is inferred as RuntimeException at the call site, so a
                                    // checked exception needs no throws clause; the erased cast
                                    // throws the original throwable as is.
                                    throw (T) thrown;
                                }
                            }
                    );
        } catch (Exception ex) {
            String sb = "catch asyncLoadHoroscope: " + ex.getMessage();
        }
    }

    public final void syncHoroscopes() {
        // Remove changed horoscopes from locale language
        boolean changeLang = Prefs.instance.getBoolean("CHANGE_LOCALE_LANG_HORO", false);
        // Clearing first makes each count below 0, so this same call refetches all four periods in
        // the new language.
        if (changeLang) {
            database.getHoroscopeDao().deleteAll();
            Prefs.instance.putBoolean2("CHANGE_LOCALE_LANG_HORO", false);
        }

        // Load horoscope for day , week, month and year from api
        // DAY
        Calendar calendar = Calendar.getInstance();
        // These hold year, month and day of month; the set below then moves back
        // one day, e.g. 1 March becomes 28 or 29 February through lenient rollover.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DATE);
        calendar.set(year, month, dayOfMonth - 1);

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);

        long countIds = database.getHoroscopeDao().countFrom(sign, "day", calendar.getTimeInMillis());

        String sb = "find " +
                countIds +
                " for day " +
                sdf.format(calendar.getTime());

        // Fewer than 7 requests 7 day horoscopes from yesterday, e.g. on 5 March 2024 the date
        // sent is "04.03.2024".
        if (countIds < 7) {
            sb = "load for day " +
                    sdf.format(
                            calendar.getTime());
            String period = "day";
            String date = sdf.format(calendar.getTime());
            sb = sign + " day " + date + " " + language + " " + 7;
            fetchHoroscope(new HoroscopeQuery(sign, period, date, language, 7));
        }

        // Week
        Calendar calendarWeek = Calendar.getInstance();
        calendarWeek.set(year, month, dayOfMonth - 1);
        // Truncating to midnight makes the count and the date refer to the start of the day, not
        // the current time.
        calendarWeek.set(Calendar.HOUR_OF_DAY, 0);
        calendarWeek.clear(Calendar.MINUTE);
        calendarWeek.clear(Calendar.SECOND);
        calendarWeek.clear(Calendar.MILLISECOND);
        // Moves to Monday of yesterday's week as the default locale defines it: with Monday-first
        // weeks a Sunday goes back six days, with Sunday-first weeks it goes forward one day.
        calendarWeek.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        countIds = database.getHoroscopeDao().countFrom(sign, "week", calendarWeek.getTimeInMillis() - 259200);
        sb = "find " +
                countIds +
                " for week " +
                sdf.format(
                        calendarWeek.getTime());
        if (countIds < 1) {
            String date2 = sdf.format(calendarWeek.getTime());
            sb = "load for week " +
                    date2;
            fetchHoroscope(new HoroscopeQuery(sign, "week", date2, language, 7));
        }

        // MONTH
        countIds = database.getHoroscopeDao().countFrom(sign, "month", calendar.getTimeInMillis() - 259200);
        if (countIds < 1) {
            sb = "load for month";
            Calendar calendarMonth = Calendar.getInstance();
            calendarMonth.set(year, month, dayOfMonth - 1);
            // Reading YEAR and MONTH back applies the rollover first, so on 1 March 2024 the date
            // sent is "01.02.2024", not the first of March that the raw month would give.
            calendarMonth.set(calendarMonth.get(Calendar.YEAR), calendarMonth.get(Calendar.MONTH), 1);

            String period = "month";
            String date = sdf.format(calendarMonth.getTime());

            fetchHoroscope(new HoroscopeQuery(sign, period, date, language, 7));
        }

        // YEAR
        countIds = database.getHoroscopeDao().countFrom(sign, "year", calendar.getTimeInMillis() - 259200);
        if (countIds < 1) {
            String msg = "load for year";
            Calendar calendarYear = Calendar.getInstance();
            calendarYear.set(year, month, dayOfMonth - 1);
            // Uses yesterday's year, so on 1 January 2024 the date sent is "01.01.2023".
            calendarYear.set(calendarYear.get(Calendar.YEAR), Calendar.JANUARY, 1);
            String period = "year";
            String lang = language;
            String date = sdf.format(calendarYear.getTime());

            fetchHoroscope(new HoroscopeQuery(sign, period, date, lang, 7));
        }
    }
}

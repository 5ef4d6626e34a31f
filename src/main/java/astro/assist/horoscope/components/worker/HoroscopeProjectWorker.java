/*
 * Keeps the stored horoscope, tarot and fortune-cookie content in step with the device language.
 * Each run compares the device language with the one last saved in Prefs and, on a change, sets
 * per-content reload flags before syncing. The horoscope sync runs only once a sign has been
 * saved. The tarot and cookie syncs run on every pass.
 */
package astro.assist.horoscope.components.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.tips.FortuneCookieRepository;
import app.tips.HoroscopeRepository;
import app.tips.Prefs;
import app.tips.TaroRepository;

import java.util.Locale;

public final class HoroscopeProjectWorker extends Worker {

    public HoroscopeProjectWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public ListenableWorker.Result doWork() {
        try {
            // Only the language code is compared, for example en against de, so a change of region
            // alone sets no flags.
            String language = Locale.getDefault().getLanguage();

            Prefs prefs = Prefs.instance;
            // on a locale change, remember the new language and mark all content for reload
            if (!language.equals(prefs.getString("CURRENT_LOCALE_LANG", ""))) {
                prefs.putString2("CURRENT_LOCALE_LANG", language);

                prefs.putBoolean2("CHANGE_LOCALE_LANG_HORO", true);
                prefs.putBoolean2("CHANGE_LOCALE_LANG_TARO", true);
                prefs.putBoolean2("CHANGE_LOCALE_LANG_COOKIE", true);
                prefs.putBoolean2("CHANGE_LOCALE_LANG_TIPS", true);
            }

            if (prefs.hasSign()) {
                // The sign stored in Prefs selects which horoscopes the repository syncs.
                HoroscopeRepository horoscopeRepository = new HoroscopeRepository(prefs.getString("sign", ""));
                horoscopeRepository.syncHoroscopes();
            }

            TaroRepository taroRepository = new TaroRepository();
            taroRepository.syncTaros();

            FortuneCookieRepository fortuneCookieRepository = new FortuneCookieRepository();
            fortuneCookieRepository.syncCookies();

            return ListenableWorker.Result.success();
        } catch (Exception exc) {
            // Any exception from Prefs or a sync ends this run as failed, and no retry is
            // requested.
            return ListenableWorker.Result.failure();
        }
    }
}

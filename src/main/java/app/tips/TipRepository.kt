/*
 * Serves one tip text per calendar day from a Room table and keeps a stock of unassigned tips
 * topped up from a remote service. getTodayTip returns the tip bound to today's "dd.MM.yyyy"
 * string, or else binds the entry from getFirstEmpty to today. refreshTips clears the table after
 * a flagged language change, prunes entries older than two days, and fetches more when few remain.
 * The Application instance must exist before construction.
 */
package app.tips

import astro.assist.horoscope.Application
import astro.assist.horoscope.room.AppDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import model.TipRequest
import network.TipServiceFactory
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TipRepository {
    val language = getDeviceLanguage()
    var database: AppDatabase? = null

    init {
        val context = Application.getInstance().applicationContext
        database = AppDatabase.getInstance(context)
    }

    fun getTodayTip(): String {
        val df: DateFormat = SimpleDateFormat("dd.MM.yyyy")
        val todayDate: String = df.format(Date().time)
        // Parsing the formatted string back gives today's local midnight, stored in epoch millis
        // next to the date string.
        val todayDateStartOfDay: Date = df.parse(todayDate)

        var dbItem = database!!.tipDao.getByDate(todayDate)
        if(dbItem == null) {
            dbItem = database!!.tipDao.getFirstEmpty("")
            if(dbItem == null) {
                // No tip available yields an empty string rather than null.
                return ""
            }else{
                database!!.tipDao.update(dbItem.id, todayDate, todayDateStartOfDay.time)//assign day to tip
            }
        }
        return dbItem.text.toString()
    }

    fun refreshTips(){
        if(Prefs.getBoolean("CHANGE_LOCALE_LANG_TIPS", false)){
            database!!.tipDao.deleteAll()
            // The flag is cleared only after deleting, so the old-language tips are dropped once.
            Prefs.putBoolean("CHANGE_LOCALE_LANG_TIPS", false)
        }

        val df: DateFormat = SimpleDateFormat("dd.MM.yyyy")
        val todayDate: String = df.format(Date().time)
        val todayDateStartOfDay: Date = df.parse(todayDate)

        // Example: today's midnight minus 172,800,000 ms is midnight two days earlier.
        val time2 = todayDateStartOfDay.time - (2 * 24*60*60*1000) //last 2 days 00:00

        database!!.tipDao.deleteBefore(time2)

        val countEmpty = database!!.tipDao.countEmpty("")
        val countAllTips = database!!.tipDao.count()
        "countAllTips: $countAllTips"
        // The threshold equals the batch of 10 requested in asyncLoadTips.
        if (countEmpty < 10) {
            asyncLoadTips();
        }
    }

    private fun asyncLoadTips() {
        val count = 10
        val request = TipRequest(language, count)
        try {
            // Only failures while building or starting the request reach the catch. Later errors
            // go to TipErrorConsumer, and results reach TipSubscriber on the main thread.
            val tipService = TipServiceFactory(4).create()!!
            tipService.fetch(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(TipErrorConsumer.INSTANCE)
                    .subscribe(TipSubscriber(this))
        }catch (ex: Exception){
            "catch asyncLoadTips: "+ ex.message
        }
    }

    // возвращает локализацию устройства, если не поддерживается - английский
    private fun getDeviceLanguage(): String {
        return getRightLang(Locale.getDefault().language.toString())
    }

    private fun getRightLang(lang: String): String {
        val langs = mutableListOf("en", "es", "pt", "pl", "it", "ru", "vi", "id")
        // Android reports Indonesian by its legacy code "in"; the content uses "id".
        if (lang == "in") return "id"
        // Unsupported codes fall back to English.
        return if (!langs.contains(lang)) {
            "en"
        } else {
            lang
        }
    }
}

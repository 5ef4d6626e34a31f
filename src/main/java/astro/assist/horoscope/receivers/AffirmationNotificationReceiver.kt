package astro.assist.horoscope.receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.room.AppDatabase
import com.yandex.metrica.YandexMetrica
import f0.l_2
import app.dispatch.t_2
import preferences.Prefs
import java.util.HashMap

/**
 * Builds the database on demand because a broadcast can arrive while no other component has opened
 * it.
 */
class AffirmationNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (AppDatabase.instance == null) {
            // The lock on the class keeps two concurrent broadcasts from each building a database;
            // the null test is not repeated inside, so a second builder can still run if both pass
            // it.
            synchronized(AppDatabase::class) {
                val dbBuilder = t_2.a(context.applicationContext, AppDatabase::class.java, "my-first-oracle-db")
                dbBuilder.h = true
                dbBuilder.a(AppDatabase.firstMigration, AppDatabase.secondMigration, AppDatabase.thirdMigration)
                AppDatabase.instance = dbBuilder.b()
            }
        }
        val db = AppDatabase.instance
        val prefs = Prefs.instance
        // Nothing is posted unless at least one of the three affirmation flags is on; all three
        // default to false when unset.
        if (prefs.getBoolean("start_affirmation_love", false) || prefs.getBoolean("start_affirmation_wealth", false) || prefs.getBoolean("start_affirmation_health", false)) {
            // Counts are refreshed before they are read so the check below sees current values.
            db!!.ritualDao.refresh()

            // The reminder goes out only while no love, wealth or health ritual has been
            // completed.
            if (db.ritualDao.completedLoveRituals == 0 && db.ritualDao.completedWealthRituals == 0 && db.ritualDao.completedHealthRituals == 0) {
                val startActivity = Intent(context, MainActivity::class.java)
                startActivity.putExtra("open_fragment", "affirmations")
                startActivity.putExtra("from_push", "affirmation")
                val pendingIntent = TaskStackBuilder.create(context)
                pendingIntent.addNextIntent(startActivity)
                // Request code 0 with FLAG_UPDATE_CURRENT means a later pending intent with the
                // same target replaces the extras of this one.
                val contentIntent = pendingIntent.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

                val title = context.resources.getString(R.string.app_name)
                val text = context.resources.getString(R.string.affirmationPushText)
                val channelId = "affirmation.notification.channelId"

                val mBuilder = l_2(context, channelId)
                mBuilder.e(title)
                mBuilder.d(text)
                mBuilder.c(true)
                mBuilder.s.icon = R.mipmap.ic_b_launcher
                mBuilder.f(1)
                mBuilder.g = contentIntent
                mBuilder.j = 1
                val notification = mBuilder.a()
                // Analytics failures are swallowed so a reporting error never stops the
                // notification from being posted.
                try{
                    val eventAttributes = HashMap<String, Any?>()
                    YandexMetrica.reportEvent("affirmation_push_send", eventAttributes)
                    Application.firebaseAnalytics.logEvent("affirmation_push_send", Bundle())
                }catch (e: Exception){

                }

                val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Channels exist only from API 26; creating one with an existing id is allowed,
                // and the sound and importance of an existing channel are not changed by this
                // call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    val notificationChannel = NotificationChannel(channelId, context.resources.getString(R.string.app_name), importance)
                    val audioAttributes = AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                    notificationChannel.setSound(uri, audioAttributes)
                    notificationManager.createNotificationChannel(notificationChannel)

                }
                // Id 1936 belongs to this receiver alone, so a new affirmation reminder replaces
                // the previous one instead of stacking.
                notificationManager.notify(1936, notification)

            }
        }

    }
}

/*
 * Posts the daily affirmation reminder from an alarm broadcast. It posts only when notifications
 * are enabled, at least one of the love, wealth or health affirmation switches is on, and no
 * affirmation of those kinds has been opened today. The Room database is built on first need, then
 * today's record is refreshed before its counts are read. Tapping the notification opens
 * MainActivity on the affirmations screen, and a send event goes to both analytics services just
 * before posting.
 */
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
import androidx.core.app.NotificationCompat
import androidx.room.Room
import app.tips.Prefs
import java.util.HashMap

class AffirmationNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The settings switch (notification_on_main, on by default) silences every reminder.
        if (!Prefs.getBoolean("notification_on_main", true)) return
        // The database is built only when no instance exists yet, under a lock on the AppDatabase
        // class. Main-thread queries are allowed because onReceive runs on the main thread and the
        // DAO calls below return their counts directly. A stored schema at version 2, 3 or 4 is
        // upgraded one step at a time through the listed migrations.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                val dbBuilder = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "my-first-oracle-db")
                dbBuilder.allowMainThreadQueries()
                dbBuilder.addMigrations(AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_4_5)
                AppDatabase.instance = dbBuilder.build()
            }
        }
        val db = AppDatabase.instance
        val prefs = Prefs.instance
        // All three switches default to off, so a user who never enabled an affirmation gets no
        // reminder and no DAO call is made.
        if (prefs.getBoolean("start_affirmation_love", false) || prefs.getBoolean("start_affirmation_wealth", false) || prefs.getBoolean("start_affirmation_health", false)) {
            // Today's row is added first if missing, so the check below reads today's flags.
            db!!.infoDayDao.refresh()

            // The reminder goes out only while no love, wealth or health affirmation has been
            // opened today.
            if (db.infoDayDao.activeLoveCount() == 0 && db.infoDayDao.activeWealthCount() == 0 && db.infoDayDao.activeHealthCount() == 0) {
                val activityIntent = Intent(context, MainActivity::class.java)
                activityIntent.putExtra("open_fragment", "affirmations")
                activityIntent.putExtra("from_push", "affirmation")
                activityIntent.action = "affirmation"
                val stackBuilder = TaskStackBuilder.create(context)
                stackBuilder.addNextIntent(activityIntent)
                // The "affirmation" action set above keeps this pending intent from matching the
                // daytime, evening or monthly ones, which also use request code 0.
                val contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

                val title = context.resources.getString(R.string.app_name)
                val text = context.resources.getString(R.string.affirmationPushText)
                val channelId = "affirmation.notification.channelId"

                val builder = NotificationCompat.Builder(context, channelId)
                builder.setContentTitle(title)
                builder.setContentText(text)
                builder.setAutoCancel(true)
                builder.setSmallIcon(R.mipmap.ic_b_launcher)
                builder.setDefaults(NotificationCompat.DEFAULT_SOUND)
                builder.setContentIntent(contentIntent)
                builder.priority = NotificationCompat.PRIORITY_HIGH
                val notification = builder.build()
                // Analytics failures are swallowed so the notification still posts. The event is
                // reported only on the path where a notification is actually about to be shown.
                try{
                    val eventAttributes = HashMap<String, Any?>()
                    YandexMetrica.reportEvent("affirmation_push_send", eventAttributes)
                    Application.firebaseAnalytics.logEvent("affirmation_push_send", Bundle())
                }catch (e: Exception){

                }

                val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Channels exist only from Android O. Creating a channel whose id is already
                // registered leaves the sound and importance it was first given.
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
                // Id 1936 is used only here, so a new reminder replaces an unread earlier one
                // instead of stacking beside it.
                notificationManager.notify(1936, notification)

            }
        }

    }
}

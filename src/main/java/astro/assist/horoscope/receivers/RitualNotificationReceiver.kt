/*
 * Posts a ritual reminder only when the user has started at least one of the love, wealth or
 * health rituals and all three status queries on infoDayDao return 0. It builds the shared Room
 * database first if no instance exists yet. It then follows the same path as the other reminders:
 * a tap intent that opens MainActivity on the rituals fragment, a fixed title and body, a channel
 * on Android 8+, and a post under its own ID. Analytics is reported only on the branch that
 * actually posts.
 */
package astro.assist.horoscope.receivers

import android.app.NotificationChannel
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.room.Room
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.room.AppDatabase
import com.google.firebase.analytics.ktx.logEvent
import com.yandex.metrica.YandexMetrica
import app.tips.Prefs
import java.util.HashMap

class RitualNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The settings switch (notification_on_main, on by default) silences every reminder.
        if (!Prefs.getBoolean("notification_on_main", true)) return
        // The broadcast may arrive before anything else has opened the database, so the singleton
        // is built here from the application context, with migrations covering versions 2 to 5.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                // allowMainThreadQueries is required because onReceive runs on the main thread and
                // the DAO calls below are synchronous.
                AppDatabase.instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "my-first-oracle-db")
                    .allowMainThreadQueries()
                    .addMigrations(AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4, AppDatabase.MIGRATION_4_5)
                    .build()
            }
        }
        val database = AppDatabase.instance
        // One started ritual is enough to go on; with none started, the receiver returns without
        // posting or reporting anything.
        if (Prefs.getBoolean("start_ritual_love", false) ||
            Prefs.getBoolean("start_ritual_wealth", false) ||
            Prefs.getBoolean("start_ritual_health", false)
        ) {
            database!!.infoDayDao.getAll()
            // All three statuses must be 0; if any one is nonzero, nothing is posted.
            if (database.infoDayDao.loveStatus() == 0 && database.infoDayDao.wealthStatus() == 0 && database.infoDayDao.healthStatus() == 0) {
                val resultIntent = Intent(context, MainActivity::class.java);
                // Unlike the morning and weekly reminders, a tap here opens the rituals fragment.
                resultIntent.putExtra("open_fragment", "rituals")
                resultIntent.putExtra("from_push", "ritual")
                resultIntent.action = "ritual"

                //Create the PendingIntent with TaskStackBuilder
                val resultPendingIntent: PendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntent(resultIntent)
                    // Shares request code 0 with the other receivers' intents to MainActivity, so
                    // its action keeps it apart; FLAG_UPDATE_CURRENT renews an earlier ritual reminder's extras.
                    getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                val bodyTitle = context.resources.getString(R.string.app_name)
                val body = context.resources.getString(R.string.ritualPushText)
                // This channel ID must match the channel created below for Android 8+ to show the
                // notification.
                val builder = NotificationCompat.Builder(context, "ritual.notification.channelId").apply {
                        setContentTitle(bodyTitle)
                        setContentText(body)
                        setSmallIcon(R.mipmap.ic_b_launcher)
                        setDefaults(NotificationCompat.DEFAULT_SOUND)
                        priority = NotificationCompat.PRIORITY_HIGH
                        setContentIntent(resultPendingIntent)
                        setAutoCancel(true)
                    }
                val notification = builder.build()

                try{
                    // The send is reported only after the notification is built, so the count
                    // covers only reminders actually posted; analytics exceptions are dropped so
                    // posting still happens.
                    YandexMetrica.reportEvent("ritual_push_send", HashMap())
                    Application.firebaseAnalytics.logEvent("ritual_push_send") {}
                }catch (e: Exception){

                }

                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
// specific to Android O
                    val channel = NotificationChannel(
                        "ritual.notification.channelId",
                        context.resources.getString(R.string.app_name),
                        android.app.NotificationManager.IMPORTANCE_DEFAULT
                    )

                    channel.setSound(soundUri, AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build())
                    // Re-creating an existing channel keeps the user's settings, and the channel
                    // must exist before notify.
                    notificationManager.createNotificationChannel(channel)

                }
                // Its own fixed ID lets a new ritual reminder replace an earlier one without
                // touching the morning or weekly notifications.
                notificationManager.notify(1937, notification)
            }


        }
    }
}

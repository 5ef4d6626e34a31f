/*
 * Posts the weekly reminder each time this receiver gets a broadcast while the notification switch
 * is on. Like the morning reminder, it reports the send first and opens MainActivity on the main
 * fragment when tapped, but its title and body are fixed strings. On Android 8+ it creates its
 * channel before posting under its own ID.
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
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import com.google.firebase.analytics.ktx.logEvent
import com.yandex.metrica.YandexMetrica
import app.tips.Prefs
import java.util.HashMap

class WeeklyNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The settings switch (notification_on_main, on by default) silences every reminder.
        if (!Prefs.getBoolean("notification_on_main", true)) return
        try{
            // An exception from either analytics call is caught and dropped, so it never stops the
            // notification below from being posted.
            YandexMetrica.reportEvent("SEND_WEEKLY_PUSH", HashMap())
            Application.firebaseAnalytics.logEvent("SEND_WEEKLY_PUSH") {}
        }catch (e: Exception){

        }
        val resultIntent = Intent(context, MainActivity::class.java);
        // from_push and the action are the only things that set this tap apart from a morning
        // reminder, which asks for the same fragment.
        resultIntent.putExtra("from_push", "weekly")
        resultIntent.putExtra("open_fragment", "main")
        resultIntent.action = "weekly"

        //Create the PendingIntent with TaskStackBuilder
        val resultPendingIntent: PendingIntent = TaskStackBuilder.create(context).run {
            addNextIntent(resultIntent)
            // Request code 0 is shared with the other receivers, so the latest posted
            // weekly notification's extras win; the action keeps the other reminders apart.
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val bodyTitle = context.resources.getString(R.string.weekly_title)
        val body = context.resources.getString(R.string.weekly_body)
        // This channel ID must match the one created below, or Android 8+ will not show the
        // notification.
        val builder = NotificationCompat.Builder(context, "weekly.notification.channelId").apply {
                setContentTitle(bodyTitle)
                setContentText(body)
                setSmallIcon(R.mipmap.ic_b_launcher)
                setDefaults(NotificationCompat.DEFAULT_SOUND)
                // This priority matters only below Android 8; above that, the channel's
                // IMPORTANCE_DEFAULT applies.
                priority = NotificationCompat.PRIORITY_HIGH
                setContentIntent(resultPendingIntent)
                setAutoCancel(true)
            }
        val notification = builder.build()

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        // The channel must exist before notify; re-creating it on each receive leaves the user's
        // sound and importance choices unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
// specific to Android O
            val channel = NotificationChannel(
                "weekly.notification.channelId",
                context.resources.getString(R.string.app_name),
                android.app.NotificationManager.IMPORTANCE_DEFAULT
            )

            channel.setSound(soundUri, AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build())
            notificationManager.createNotificationChannel(channel)

        }
        // A fixed ID makes each weekly reminder replace one that is still showing instead of
        // stacking with it.
        notificationManager.notify(1975, notification)
    }
}

/*
 * Posts a monthly reminder with fixed title and body strings. It first checks the notification
 * switch, reports a send event to both analytics services, and builds a tap action into
 * MainActivity. It then ensures the monthly channel exists on Android O and later before posting.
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
import com.yandex.metrica.YandexMetrica
import androidx.core.app.NotificationCompat
import app.tips.Prefs
import java.util.HashMap

/**
 * Posts the fixed monthly notification, which opens the main activity with only the monthly
 * marker and the "main" screen extra.
 */
class MonthlyNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The settings switch (notification_on_main, on by default) silences every reminder.
        if (!Prefs.getBoolean("notification_on_main", true)) return
        // Exceptions from either analytics call are caught and ignored, and reporting happens
        // before any notification work, so the event is logged even if posting later fails.
        try{
            val eventAttributes = HashMap<String, Any?>()
            YandexMetrica.reportEvent("SEND_MONTHLY_PUSH", eventAttributes)
            Application.firebaseAnalytics.logEvent("SEND_MONTHLY_PUSH", Bundle())
        }catch (e: Exception){

        }
        val activityIntent = Intent(context, MainActivity::class.java)
        activityIntent.putExtra("from_push", "monthly")
        activityIntent.putExtra("open_fragment", "main")
        activityIntent.action = "monthly"
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntent(activityIntent)
        // Request code 0 with FLAG_UPDATE_CURRENT can replace extras on a matching pending intent
        // built by an earlier monthly reminder; the action keeps the other reminders apart.
        val contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        // Unlike the daytime and evening reminders, the text is not drawn at random; every monthly
        // notification shows the same pair of strings.
        val title = context.resources.getString(R.string.monthly_title)
        val body = context.resources.getString(R.string.monthly_body)
        val channelId = "monthly.notification.channelId"
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setAutoCancel(true)
        builder.setSmallIcon(R.mipmap.ic_b_launcher)
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND)
        builder.setContentIntent(contentIntent)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        val notification = builder.build()
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From Android O a notification needs a registered channel, so this one is created before
        // notify. If a channel with this id already exists, its original sound and importance stay
        // in place.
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
        // Id 1977 is used only by this receiver, so a new monthly reminder replaces an older one
        // that is still shown, and leaves the other reminders untouched.
        notificationManager.notify(1977, notification)
    }
}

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
        // Reporting comes first and is wrapped so an analytics failure cannot stop the
        // notification.
        try{
            val eventAttributes = HashMap<String, Any?>()
            YandexMetrica.reportEvent("SEND_MONTHLY_PUSH", eventAttributes)
            Application.firebaseAnalytics.logEvent("SEND_MONTHLY_PUSH", Bundle())
        }catch (e: Exception){

        }
        val startActivity = Intent(context, MainActivity::class.java)
        startActivity.putExtra("from_push", "monthly")
        startActivity.putExtra("open_fragment", "main")
        startActivity.action = "monthly"
        val pendingIntent = TaskStackBuilder.create(context)
        pendingIntent.addNextIntent(startActivity)
        // Request code 0 with FLAG_UPDATE_CURRENT can replace extras on a matching pending intent
        // built by an earlier monthly reminder; the action keeps the other reminders apart.
        val contentIntent = pendingIntent.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val title = context.resources.getString(R.string.monthly_title)
        val body = context.resources.getString(R.string.monthly_body)
        val channelId = "monthly.notification.channelId"
        val mBuilder = NotificationCompat.Builder(context, channelId)
        mBuilder.setContentTitle(title)
        mBuilder.setContentText(body)
        mBuilder.setAutoCancel(true)
        mBuilder.setSmallIcon(R.mipmap.ic_b_launcher)
        mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND)
        mBuilder.setContentIntent(contentIntent)
        mBuilder.priority = NotificationCompat.PRIORITY_HIGH
        val notification = mBuilder.build()
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created only on API 26 and above, where a notification without a
        // registered channel is not shown.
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
        // Id 1977 is used only here, so a new monthly notification replaces the previous one
        // without touching the other reminders.
        notificationManager.notify(1977, notification)
    }
}

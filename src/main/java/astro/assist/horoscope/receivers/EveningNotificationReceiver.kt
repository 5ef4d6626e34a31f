/*
 * Posts the evening reminder. It logs the send, builds a tap action into MainActivity tagged as
 * the evening push, picks one of 8 titles and one of 14 bodies at random, and shows the result on
 * its own channel. The flow mirrors the daytime receiver, but the draw sizes, string set, channel
 * id and screen extra differ.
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
 * Posts an evening notification with a random title and body; unlike the daytime one it adds no
 * screen other than "main", so the activity opens the main screen and logs the evening push.
 */
class EveningNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The settings switch (notification_on_main, on by default) silences every reminder.
        if (!Prefs.getBoolean("notification_on_main", true)) return
        val activityIntent = Intent(context, MainActivity::class.java)
        // Analytics runs first and any exception it throws is dropped, so a failing analytics
        // setup cannot stop the reminder from posting.
        try{
            val eventAttributes = HashMap<String, Any?>()
            YandexMetrica.reportEvent("SEND_EVENING_PUSH", eventAttributes)
            Application.firebaseAnalytics.logEvent("SEND_EVENING_PUSH", Bundle())
        }catch (e: Exception){

        }
        activityIntent.putExtra("from_push", "evening")
        activityIntent.putExtra("open_fragment", "main")
        activityIntent.action = "evening"
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntent(activityIntent)
        // Request code 0 with FLAG_UPDATE_CURRENT can overwrite extras on a matching pending
        // intent made by an earlier evening reminder; the action keeps the other reminders apart.
        val contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        // The draw covers 1 to 8 inclusive, and each value maps to one title string. For example,
        // a draw of 3 gives evening_title3, so title is always replaced before use.
        val index = (1..8).random()
        var title = ""
        when (index) {
            1 -> title = context.resources.getString(R.string.evening_title1)
            2 -> title = context.resources.getString(R.string.evening_title2)
            3 -> title = context.resources.getString(R.string.evening_title3)
            4 -> title = context.resources.getString(R.string.evening_title4)
            5 -> title = context.resources.getString(R.string.evening_title5)
            6 -> title = context.resources.getString(R.string.evening_title6)
            7 -> title = context.resources.getString(R.string.evening_title7)
            8 -> title = context.resources.getString(R.string.evening_title8)
        }
        // With 14 possible bodies and 8 titles, 112 combinations can appear. The else branch only
        // satisfies Kotlin's exhaustiveness rule for a when used as a value.
        val body = when ((1..14).random()) {
            1 -> { context.resources.getString(R.string.evening_body1) }
            2 -> { context.resources.getString(R.string.evening_body2) }
            3 -> { context.resources.getString(R.string.evening_body3) }
            4 -> { context.resources.getString(R.string.evening_body4) }
            5 -> { context.resources.getString(R.string.evening_body5) }
            6 -> { context.resources.getString(R.string.evening_body6) }
            7 -> { context.resources.getString(R.string.evening_body7) }
            8 -> { context.resources.getString(R.string.evening_body8) }
            9 -> { context.resources.getString(R.string.evening_body9) }
            10 -> { context.resources.getString(R.string.evening_body10) }
            11 -> { context.resources.getString(R.string.evening_body11) }
            12 -> { context.resources.getString(R.string.evening_body12) }
            13 -> { context.resources.getString(R.string.evening_body13) }
            14 -> { context.resources.getString(R.string.evening_body14) }
            else -> ""
        }
        val channelId = "evening.notification.channelId"
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setAutoCancel(true)
        builder.setSmallIcon(R.mipmap.ic_b_launcher)
        // These sound and priority settings govern only devices below Android O. Newer devices use
        // the channel configured below.
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND)
        builder.setContentIntent(contentIntent)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        val notification = builder.build()
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The evening channel is registered before notify, as Android O and later require.
        // Re-creating it each evening does not reset user changes to its sound or importance.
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
        // The shared id 1965 means an evening reminder replaces a still-visible daytime one, and
        // the reverse.
        notificationManager.notify(1965, notification)
    }
}

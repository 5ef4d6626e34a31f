/*
 * Posts the daytime reminder. After the notification switch is checked, a send event is logged and
 * a tap action is built that opens MainActivity on the games screen. One of 15 titles and one of 8
 * bodies are then picked at random, and the notification is posted on its own channel. Title and
 * body are drawn independently, so 120 pairings can appear.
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

class DayTimeNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The settings switch (notification_on_main, on by default) silences every reminder.
        if (!Prefs.getBoolean("notification_on_main", true)) return
        val activityIntent = Intent(context, MainActivity::class.java)
        // The event is recorded before the notification is built, so a later failure still leaves
        // a send logged. Any exception from either analytics call is ignored.
        try{
            val eventAttributes = HashMap<String, Any?>()
            YandexMetrica.reportEvent("SEND_DAYTIME_PUSH", eventAttributes)
            Application.firebaseAnalytics.logEvent("SEND_DAYTIME_PUSH", Bundle())
        }catch (e: Exception){

        }
        activityIntent.putExtra("open_fragment", "games")
        activityIntent.putExtra("from_push", "daytime")
        activityIntent.action = "daytime"
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntent(activityIntent)
        // Request code 0 is shared with the other receivers' pending intents for the same
        // activity, and FLAG_UPDATE_CURRENT overwrites the extras of a matching one, so an older
        // daytime notification may open with these extras; the action keeps the other reminders apart.
        val contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        // random() on an inclusive range gives 1 to 15 with equal chance, and every value has a
        // branch. For example, a draw of 7 selects daytime_title7, so the title never stays empty.
        val index = (1..15).random()
        var title = ""
        when (index) {
            1 -> title = context.resources.getString(R.string.daytime_title1)
            2 -> title = context.resources.getString(R.string.daytime_title2)
            3 -> title = context.resources.getString(R.string.daytime_title3)
            4 -> title = context.resources.getString(R.string.daytime_title4)
            5 -> title = context.resources.getString(R.string.daytime_title5)
            6 -> title = context.resources.getString(R.string.daytime_title6)
            7 -> title = context.resources.getString(R.string.daytime_title7)
            8 -> title = context.resources.getString(R.string.daytime_title8)
            9 -> title = context.resources.getString(R.string.daytime_title9)
            10 -> title = context.resources.getString(R.string.daytime_title10)
            11 -> title = context.resources.getString(R.string.daytime_title11)
            12 -> title = context.resources.getString(R.string.daytime_title12)
            13 -> title = context.resources.getString(R.string.daytime_title13)
            14 -> title = context.resources.getString(R.string.daytime_title14)
            15 -> title = context.resources.getString(R.string.daytime_title15)
        }
        // The draw is 1 to 8, so the else branch is never taken. It is there only because Kotlin
        // requires a when used as a value to be exhaustive.
        val body = when ((1..8).random()) {
            1 -> { context.resources.getString(R.string.daytime_body1) }
            2 -> { context.resources.getString(R.string.daytime_body2) }
            3 -> { context.resources.getString(R.string.daytime_body3) }
            4 -> { context.resources.getString(R.string.daytime_body4) }
            5 -> { context.resources.getString(R.string.daytime_body5) }
            6 -> { context.resources.getString(R.string.daytime_body6) }
            7 -> { context.resources.getString(R.string.daytime_body7) }
            8 -> { context.resources.getString(R.string.daytime_body8) }
            else -> ""
        }
        val channelId = "daytime.notification.channelId"
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setAutoCancel(true)
        builder.setSmallIcon(R.mipmap.ic_b_launcher)
        // The default sound and high priority take effect only below Android O. From O on, the
        // channel's sound and its default importance decide how the notification alerts.
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND)
        builder.setContentIntent(contentIntent)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        val notification = builder.build()
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel gets the notification sound with notification-usage audio attributes.
        // Calling this on every broadcast is harmless, because a channel that already exists keeps
        // its first settings.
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
        // Id 1965 is also used by the evening receiver, so whichever of the two posts later
        // replaces the other if it is still shown.
        notificationManager.notify(1965, notification)
    }
}

/*
 * Posts a morning reminder each time this receiver gets a broadcast, unless the notification
 * switch in Prefs is off. It first reports the send to two analytics services. It then builds a
 * tap intent that opens MainActivity on its main fragment and picks a random title and body from
 * string resources. On Android 8+ it makes sure the channel exists, and finally posts the
 * notification under a fixed ID.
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

class MorningNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The settings switch (notification_on_main, on by default) silences every reminder.
        if (!Prefs.getBoolean("notification_on_main", true)) return
        try{
            // Analytics runs before anything is built, and an exception from either call is caught
            // and dropped so that the notification is still posted.
            YandexMetrica.reportEvent("SEND_MORNING_PUSH", HashMap())
            Application.firebaseAnalytics.logEvent("SEND_MORNING_PUSH") {}
        }catch (e: Exception){

        }

        val resultIntent = Intent(context, MainActivity::class.java);
        // from_push tells MainActivity the tap came from this reminder; the weekly reminder asks
        // for the same "main" fragment, so only this extra and the action tell the two apart.
        resultIntent.putExtra("from_push", "morning")
        resultIntent.putExtra("open_fragment", "main")
        // PendingIntent matching ignores extras, and request code 0 is shared with the other
        // receivers, so this action keeps the morning pending intent apart from theirs.
        resultIntent.action = "morning"

        //Create the PendingIntent with TaskStackBuilder
        val resultPendingIntent: PendingIntent = TaskStackBuilder.create(context).run {
            addNextIntent(resultIntent)
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        var bodyTitle = "";
        // random() draws uniformly from 1..7 and each value has a branch, so bodyTitle never stays
        // empty; a roll of 4 gives morning_title4.
        when(IntRange(1, 7).random()){
            1 -> bodyTitle = context.resources.getString(R.string.morning_title1)
            2 -> bodyTitle = context.resources.getString(R.string.morning_title2)
            3 -> bodyTitle = context.resources.getString(R.string.morning_title3)
            4 -> bodyTitle = context.resources.getString(R.string.morning_title4)
            5 -> bodyTitle = context.resources.getString(R.string.morning_title5)
            6 -> bodyTitle = context.resources.getString(R.string.morning_title6)
            7 -> bodyTitle = context.resources.getString(R.string.morning_title7)
        }
        var body = "";
        // Drawn independently of the title, so 7 × 13 = 91 title/body pairs are possible; a roll
        // of 10 gives morning_body10.
        when(IntRange(1, 13).random()){
            1 -> body = context.resources.getString(R.string.morning_body1)
            2 -> body = context.resources.getString(R.string.morning_body2)
            3 -> body = context.resources.getString(R.string.morning_body3)
            4 -> body = context.resources.getString(R.string.morning_body4)
            5 -> body = context.resources.getString(R.string.morning_body5)
            6 -> body = context.resources.getString(R.string.morning_body6)
            7 -> body = context.resources.getString(R.string.morning_body7)
            8 -> body = context.resources.getString(R.string.morning_body8)
            9 -> body = context.resources.getString(R.string.morning_body9)
            10 -> body = context.resources.getString(R.string.morning_body10)
            11 -> body = context.resources.getString(R.string.morning_body11)
            12 -> body = context.resources.getString(R.string.morning_body12)
            13 -> body = context.resources.getString(R.string.morning_body13)
        }

        // This channel ID must match the one created below, or Android 8+ will not show the
        // notification.
        val builder = NotificationCompat.Builder(context, "morning.notification.channelId").apply {
            setContentTitle(bodyTitle)
            setContentText(body)
            setSmallIcon(R.mipmap.ic_b_launcher)
            setDefaults(NotificationCompat.DEFAULT_SOUND)
            // PRIORITY_HIGH only affects devices below Android 8; from then on the channel's
            // IMPORTANCE_DEFAULT decides how it interrupts.
            priority = NotificationCompat.PRIORITY_HIGH
            setContentIntent(resultPendingIntent)
            setAutoCancel(true)
        }
        val notification = builder.build()

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        // The channel is created on every receive, which is harmless because re-creating an
        // existing ID keeps its user-set sound and importance; it must exist before notify runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
// specific to Android O
            val channel = NotificationChannel(
                "morning.notification.channelId",
                context.resources.getString(R.string.app_name),
                android.app.NotificationManager.IMPORTANCE_DEFAULT
            )

            channel.setSound(soundUri, AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build())
            notificationManager.createNotificationChannel(channel)

        }

        // A fixed ID means a new morning reminder replaces an earlier one that is still showing
        // rather than stacking with it; the other reminders use different IDs.
        notificationManager.notify(1931, notification)
    }
}

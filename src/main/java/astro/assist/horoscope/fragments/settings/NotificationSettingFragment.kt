/*
 * Runs the notification settings screen: a switch that turns reminders on or off, and a list of
 * reminder times with an inline picker for adding one. On creation it loads the saved times from
 * Prefs, seeds 9:00 and 18:00 when nothing is saved and the first-run flag is still set, and hands
 * the list to ItemAdapter together with this fragment. The picker and the list share one screen
 * area, so the add, close, cancel and OK controls only swap which container is visible. OK passes
 * the latest picked time string to the adapter.
 */
package astro.assist.horoscope.fragments.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.SettingActivity
import app.databinding.NotificationSettingsBaseBinding
import app.tips.Prefs
import notifications.ItemAdapter
import com.yandex.metrica.YandexMetrica

class NotificationSettingFragment : Fragment() {

    lateinit var binding: NotificationSettingsBaseBinding

    /**
     * Zero-padded time text of the picker. It is set from the picker's initial value in
     * onCreateView and kept current by its change listener, so OK can add it without reading the
     * picker.
     */
    var selectedTime: String = ""

    /**
     * Replaced by the parsed saved list when one exists, otherwise filled with defaults or left
     * empty; this same reference is then given to ItemAdapter.
     */
    var notificationTimes: MutableList<String> = mutableListOf()

    val maxNotificationTimes = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_notification_setting,
            container,
            false
        )

        try {
            YandexMetrica.reportEvent("OPEN_MODULE_SETTING", HashMap<String, Any>())

            Application.firebaseAnalytics.logEvent("OPEN_MODULE_SETTING", Bundle())
        } catch (e: Exception) {
        }

        binding.apply {
            backContainer.setOnClickListener {
                // Pops back to the settings list this screen was navigated from.
                findNavController().popBackStack()
            }

            if (Prefs.getBoolean("notification_on_setting", true)) {
                switchNotification.isChecked = true
                notificationItemContainer.visibility = View.VISIBLE
            } else {
                switchNotification.isChecked = false
                notificationItemContainer.visibility = View.INVISIBLE
            }

            // Writes "notification_on_setting" and "notification_on_main" to the same value, and
            // hides the times list while reminders are off.
            switchNotification.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    Prefs.setBoolean("notification_on_setting", true)
                    Prefs.setBoolean("notification_on_main", true)
                    notificationItemContainer.visibility = View.VISIBLE
                } else {
                    Prefs.setBoolean("notification_on_setting", false)
                    Prefs.setBoolean("notification_on_main", false)
                    notificationItemContainer.visibility = View.INVISIBLE
                }
            }

            // Saved times are one "#"-joined string, so "09:00#18:00" splits into two entries. The
            // empty check is needed because splitting an empty string yields one blank entry, not
            // an empty list.
            val savedTimes = Prefs.getString("times_notification1", "")
            val times: MutableList<String> = if (savedTimes == "") {
                mutableListOf()
            } else {
                savedTimes.trim().split("#").toMutableList()
            }

            // When the store is empty and the first-run flag is already false, notificationTimes
            // stays empty and the defaults are not added again.
            if (times.isEmpty()) {
                if (Prefs.getBoolean("first_notification1", true)) {
                    notificationTimes.add("9:00")
                    notificationTimes.add("18:00")
                    Prefs.saveNotificationTimes(notificationTimes)
                    Prefs.setBoolean("first_notification1", false)
                }
            } else {
                notificationTimes = times
            }

            val activity = activity as SettingActivity

            val adapter = ItemAdapter(activity, notificationTimes, this@NotificationSettingFragment)
            notificationList.adapter = adapter

            timePicker.setIs24HourView(true)

            // TimePicker.hour and minute exist from API 23 (M); older versions use the deprecated
            // currentHour and currentMinute.
            val hour = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.hour
            } else {
                timePicker.currentHour
            }
            val minute = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.minute
            } else {
                timePicker.currentMinute
            }

            // Pads single digits so both parts have two characters; for example, hour 9 and minute
            // 5 become "09:05".
            val correctH = if (hour < 10) "0$hour" else "$hour"
            val correctM = if (minute < 10) "0$minute" else "$minute"
            selectedTime = "$correctH:$correctM"

            addButton.setOnClickListener {
                // Acts only while the picker is hidden, so a tap while it is already open does
                // nothing.
                if (timePickerContainer.visibility == View.INVISIBLE) {
                    timePickerContainer.visibility = View.VISIBLE
                    listContainer.visibility = View.INVISIBLE
                } else return@setOnClickListener
            }

            closeTime.setOnClickListener {
                listContainer.visibility = View.VISIBLE
                timePickerContainer.visibility = View.INVISIBLE
            }

            cancelBtn.setOnClickListener {
                listContainer.visibility = View.VISIBLE
                timePickerContainer.visibility = View.INVISIBLE
            }

            okBtn.setOnClickListener {
                listContainer.visibility = View.VISIBLE
                timePickerContainer.visibility = View.INVISIBLE
                // Adds the time last reported by the picker; if the user never moved it, that is
                // the time the picker showed at creation.
                adapter.add(selectedTime)
            }

            timePicker.setOnTimeChangedListener { _, hour, minute ->
                val correctH = if (hour < 10) "0$hour" else "$hour"
                val correctM = if (minute < 10) "0$minute" else "$minute"
                selectedTime = "$correctH:$correctM"
            }
        }

        return binding.root
    }
}

/*
 * Builds the settings list screen inside SettingActivity. It fills the star-sign, text-size and
 * notification rows from values kept in Prefs, and wires taps on those rows and on the two privacy
 * entries. The text-size state is painted in two places that must stay in step:
 * updateTextSizeViews at creation, and the three option listeners afterwards, which also write the
 * "font_setting" key that updateTextSizeViews reads next time. The notification row only reports
 * the "notification_on_setting" flag, which the switch in NotificationSettingFragment writes. The
 * fragment must be hosted by SettingActivity, because onCreateView casts its activity to that
 * type.
 */
package astro.assist.horoscope.fragments.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.activities.PrivacyActivity
import astro.assist.horoscope.activities.SettingActivity
import app.databinding.BaseSettingsBinding
import app.tips.Prefs
import com.yandex.metrica.YandexMetrica

class InfoSettingFragment : Fragment() {

    /**
     * Assigned in onCreateView; updateTextSizeViews reads it, so calling that method before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_info_settings,
            container,
            false
        )

        // Both analytics calls share one try block, and any exception is swallowed so reporting
        // cannot stop the screen from being built; a failure in the first call skips the second.
        try {
            YandexMetrica.reportEvent("OPEN_MODULE_SETTING", HashMap<String, Any>())

            Application.firebaseAnalytics.logEvent("OPEN_MODULE_SETTING", Bundle())
        } catch (e: Exception) {
        }

        // The cast throws ClassCastException under any other host activity; the listeners below
        // use this reference for intents and colors.
        val activity = activity as SettingActivity
        binding.apply {
            // Maps the stored English sign key to its localized name; a value matching no branch
            // leaves mySignField with the text the layout gives it.
            when (Prefs.getString("sign", "")) {
                "aries" -> mySignField.text = getString(R.string.aries)
                "taurus" -> mySignField.text = getString(R.string.taurus)
                "gemini" -> mySignField.text = getString(R.string.gemini)
                "cancer" -> mySignField.text = getString(R.string.cancer)
                "leo" -> mySignField.text = getString(R.string.leo)
                "virgo" -> mySignField.text = getString(R.string.virgo)
                "libra" -> mySignField.text = getString(R.string.libra)
                "scorpio" -> mySignField.text = getString(R.string.scorpio)
                "sagittarius" -> mySignField.text = getString(R.string.sagittarius)
                "capricorn" -> mySignField.text = getString(R.string.capricorn)
                "aquarius" -> mySignField.text = getString(R.string.aquarius)
                "pisces" -> mySignField.text = getString(R.string.pisces)
            }
            backContainer.setOnClickListener {
                // Main closed itself when settings opened, so it is started again on the way back.
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // Finishing right after the start removes the settings activity, so going back
                // from MainActivity does not return here.
                activity.finish()
            }

            // The text size row reveals the size options; the notification row opens the
            // notification settings.
            textSizeContainer.setOnClickListener(app.ui.ClickHandler(this@InfoSettingFragment))
            notificationContainer.setOnClickListener(app.handlers.ClickHandler(this@InfoSettingFragment))

            // With no stored value the key defaults to "font_medium", so the medium option starts
            // checked.
            updateTextSizeViews(activity, Prefs.getString("font_setting", "font_medium"))

            // Each option repeats the highlight logic of updateTextSizeViews and updates the
            // textSizeField label.
            mediumOption.setOnClickListener {
                mediumCheck.visibility = View.VISIBLE
                largeCheck.visibility = View.INVISIBLE
                extraLargeCheck.visibility = View.INVISIBLE

                mediumLabel.setTextColor(ContextCompat.getColor(activity, R.color.white))
                largeLabel.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                extraLargeLabel.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                textSizeField.text = getString(R.string.medium)


                // Saving the key lets updateTextSizeViews restore this choice the next time the
                // view is created.
                Prefs.setString("font_setting", "font_medium")
            }

            largeOption.setOnClickListener {
                mediumCheck.visibility = View.INVISIBLE
                largeCheck.visibility = View.VISIBLE
                extraLargeCheck.visibility = View.INVISIBLE

                mediumLabel.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                largeLabel.setTextColor(ContextCompat.getColor(activity, R.color.white))
                extraLargeLabel.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                textSizeField.text = getString(R.string.large)


                Prefs.setString("font_setting", "font_large")
            }

            extraLargeOption.setOnClickListener {
                mediumCheck.visibility = View.INVISIBLE
                largeCheck.visibility = View.INVISIBLE
                extraLargeCheck.visibility = View.VISIBLE

                mediumLabel.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                largeLabel.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                extraLargeLabel.setTextColor(ContextCompat.getColor(activity, R.color.white))
                textSizeField.text = getString(R.string.extra_large)


                Prefs.setString("font_setting", "font_extra_large")
            }

            // The flag defaults to true, so a user who has never touched the switch sees the "on"
            // label.
            if (Prefs.getBoolean("notification_on_setting", true)) notificationField.text =
                getString(R.string.on) else notificationField.text = getString(R.string.off)

            // The address comes from the "privacy_policy" preference and is handed to ACTION_VIEW,
            // so whichever installed app handles that URI opens it.
            privacyPolicyContainer.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse(Prefs.getString("privacy_policy", "")))
                activity.startActivity(intent)
            }

            // The button opens the bundled privacy page.
            privacyPolicyButton.setOnClickListener {
                activity.startActivity(Intent(activity, PrivacyActivity::class.java))
            }
        }

        return binding.root
    }

    /** Shows the chosen text size and highlights its option. */
    fun updateTextSizeViews(context: Context, fontSetting: String) {
        // Only the three stored keys are handled, and any other string leaves the label, checks
        // and colors untouched. The chosen option gets a visible check and a white label, and the
        // other two get an invisible check and a light violet label; for example, "font_large"
        // shows only largeCheck. Colors come from the passed context, but strings come from the
        // fragment's own getString, so the fragment must be attached.
        when (fontSetting) {
            "font_medium" -> {
                binding.textSizeField.text = getString(R.string.medium)
                binding.mediumCheck.visibility = View.VISIBLE
                binding.largeCheck.visibility = View.INVISIBLE
                binding.extraLargeCheck.visibility = View.INVISIBLE
                binding.mediumLabel.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.largeLabel.setTextColor(ContextCompat.getColor(context, R.color.light_violet))
                binding.extraLargeLabel.setTextColor(ContextCompat.getColor(context, R.color.light_violet))
            }
            "font_large" -> {
                binding.textSizeField.text = getString(R.string.large)
                binding.mediumCheck.visibility = View.INVISIBLE
                binding.largeCheck.visibility = View.VISIBLE
                binding.extraLargeCheck.visibility = View.INVISIBLE
                binding.mediumLabel.setTextColor(ContextCompat.getColor(context, R.color.light_violet))
                binding.largeLabel.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.extraLargeLabel.setTextColor(ContextCompat.getColor(context, R.color.light_violet))
            }
            "font_extra_large" -> {
                binding.textSizeField.text = getString(R.string.extra_large)
                binding.mediumCheck.visibility = View.INVISIBLE
                binding.largeCheck.visibility = View.INVISIBLE
                binding.extraLargeCheck.visibility = View.VISIBLE
                binding.mediumLabel.setTextColor(ContextCompat.getColor(context, R.color.light_violet))
                binding.largeLabel.setTextColor(ContextCompat.getColor(context, R.color.light_violet))
                binding.extraLargeLabel.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }
}

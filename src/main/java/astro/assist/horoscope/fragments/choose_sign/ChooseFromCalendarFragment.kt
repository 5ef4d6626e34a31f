/*
 * Lets the user pick a date on a calendar after reporting an open event to two analytics services
 * and, on a first start, preloading the onboarding interstitial. Today is preselected and
 * decorated, and the selected date appears as a locale-formatted label. Date changes, the OK and
 * cancel buttons and the back area are handed to listener objects that receive this fragment. The
 * two CalendarNavListener instances are told apart by index 0 for cancel and 1 for back.
 */
package astro.assist.horoscope.fragments.choose_sign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ads.InterstitialAds
import app.databinding.DatePickerBaseBinding
import decorators.TodayDecorator
import dispatch.DateChangeListener
import app.ui.ClickHandler
import app.horoscope.ui.CalendarNavListener
import app.tips.Prefs
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.yandex.metrica.YandexMetrica
import java.text.DateFormat
import java.util.Calendar
import java.util.HashMap

class ChooseFromCalendarFragment : Fragment() {
    lateinit var binding: DatePickerBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_choose_from_calendar, container, false)

        // Any exception from either analytics call is swallowed so the screen still opens.
        try {
            YandexMetrica.reportEvent("OPEN_MODULE_CHOOSE_SIGN_FROM_CALENDAR", HashMap())
            Application.firebaseAnalytics.logEvent("OPEN_MODULE_CHOOSE_SIGN_FROM_CALENDAR", Bundle())
        } catch (ignored: Exception) {
        }

        val isFirstStart =
            Prefs.getBoolean("IS_FIRST_START", true)

        // request interstitial for onboarding if needed
        if (isFirstStart) InterstitialAds.loadInterstitial(activity as AppCompatActivity, "onboarding")

        val cal = Calendar.getInstance()
        // The MEDIUM style is locale-dependent, so the label text varies with the device language.
        val dateFormat      = DateFormat.getDateInstance(DateFormat.MEDIUM)

        // today set as current
        binding.calendarView.setCurrentDate(CalendarDay.today())
        binding.calendarView.setDateSelected(CalendarDay.today(), true)
        binding.calendarView.setSelected(true)

        // Read back from the view after selecting today. If it is null, cal keeps the current time
        // from getInstance, so the label shows today either way.
        val curSelectedDate = binding.calendarView.selectedDate
        if (curSelectedDate != null) {
            val date = curSelectedDate.date
            // java.time months run 1..12 while Calendar months run 0..11, so March arrives as 3
            // and is stored as 2.
            cal.set(date.year, date.monthValue - 1, date.dayOfMonth)
        }

        binding.calendarView.addDecorators(TodayDecorator(activity, CalendarDay.today()))
        // Only the initial date is formatted here. Later selections are handled by
        // DateChangeListener, which receives this fragment.
        binding.chooseDateLabel.text = dateFormat.format(cal.time)

        binding.calendarView.setOnDateChangedListener(DateChangeListener(this))
        binding.cancelBtn.setOnClickListener(CalendarNavListener(this, 0))
        binding.okBtn.setOnClickListener(ClickHandler(this))

        binding.backContainer.setOnClickListener(CalendarNavListener(this, 1))

        return binding.root
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}

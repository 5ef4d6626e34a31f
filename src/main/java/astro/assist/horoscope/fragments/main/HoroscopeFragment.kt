/*
 * Shows one stored horoscope text for the user's sign, chosen by a period (yesterday, today,
 * tomorrow, week, month or year) and a category (general, love, career, money or health).
 * onCreateView inflates the layout and applies the banner, font size and ad setup. onViewCreated
 * reads the period and category from the fragment arguments, highlights the matching buttons,
 * picks the date the lookup is keyed on and loads the text through updateHoroscopeText. Tapping a
 * period or category button changes only that field and calls openLoader, which navigates to the
 * loader destination with both values, so the new selection is built again from arguments rather
 * than updated in place. After the text is shown, a stored paywall test variant may open a modal.
 */
package astro.assist.horoscope.fragments.main

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.BannerAdLoader
import app.ads.InterstitialAds
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.room.AppDatabase
import com.yandex.metrica.YandexMetrica
import app.databinding.HoroscopeDetailsBinding
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import app.modal.NoAdsTimer
import app.modal.RewardModal
import app.tips.HoroscopeRepository
import app.tips.Prefs

/**
 * The host must be MainActivity, since onCreateView and onViewCreated both cast the activity to
 * it.
 */
class HoroscopeFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any method that touches views must run after that.
     */
    lateinit var  binding: HoroscopeDetailsBinding

    /**
     * Current category; stays "general" when no arguments are passed and is overwritten from
     * TO_CATEGORY when they are. It must match one of the five keys in updateHoroscopeText, or the
     * text stays empty.
     */
    @JvmField var category: String = "general"
    /**
     * Current period; stays "today" without arguments. The value read from TO_PERIOD must be one
     * of the six handled in onViewCreated, because only those branches assign selectDate, which
     * updateHoroscopeText reads.
     */
    @JvmField var period: String = "today"

    /**
     * The day whose "dd.MM.yyyy" form keys the database lookup: the shown day for day periods, the
     * Monday of the current week, the first of the month, or the first day of January.
     */
    private lateinit var selectDate: Date

    /**
     * Built in onViewCreated from the stored sign, before the first call to updateHoroscopeText.
     */
    private lateinit var horoscopeRepository: HoroscopeRepository

    /**
     * Reads both fields at the moment of the call, so each click handler assigns its changed field
     * first and the other selection carries over unchanged.
     */
    fun openLoader(){
        // Each period or category tap counts as one click in Prefs.
        Prefs.incrementClickCount()

        // These keys match the ones onViewCreated reads, so the next screen restores both
        // selections from them.
        val bundle = Bundle().apply {
            putString("TO_CATEGORY", category)
            putString("TO_PERIOD", period)
        }
        // Opens the loader destination instead of refreshing this view.
        findNavController().navigate(R.id.action_global_loaderFragment, bundle)
    }

    /**
     * Bound to the back container; leaves this screen for the main destination. The click counter
     * is incremented and then reset.
     */
    fun initSession() {
        Prefs.incrementClickCount()
        Prefs.resetClickCount()

        // The observer is tied to viewLifecycleOwner, so it stops when this view is destroyed; any
        // value it delivers triggers navigation to the main destination.
        InterstitialAds.loadStateFlow.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_global_mainFragment)
        }

        // Below Android N the main destination is opened right away instead of waiting for the
        // observer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            findNavController().navigate(R.id.action_global_mainFragment)
        }
    }

    /**
     * The suppression covers the one-argument Html.fromHtml used below Android N.
     */
    @Suppress("DEPRECATION")
    private fun updateHoroscopeText(){
        // Reads the text for the current sign, period and category from the database and shows it
        // with its HTML markup applied.
        val sign = horoscopeRepository.sign

        // The three day periods share the "day" key and differ only by date; for example
        // "tomorrow" queries "day" with tomorrow's date. An unknown period maps to an empty key.
        val period = when(this.period){
            "today" -> "day"
            "tomorrow" -> "day"
            "yesterday" -> "day"
            "week" -> "week"
            "month" -> "month"
            "year" -> "year"
            else -> ""
        }

        // Locale.ENGLISH keeps the digits and pattern fixed whatever the device locale, so the key
        // has the same form as the stored date string.
        val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)

        // The !! makes a null database throw here. For the month period the date passed is the
        // first of the month, in the form "01.MM.yyyy".
        val horoscope = horoscopeRepository.database!!.horoscopeDao.findBySignPeriodDate(sign, period, formatter.format(selectDate))

        // Stays empty when no row matches or the category is none of the five keys, which leaves
        // the text view blank.
        var text = ""

        if(horoscope != null) {
            when (category) {
                "love" -> text = horoscope.love.toString()
                "career" -> text = horoscope.career.toString()
                "money" -> text = horoscope.money.toString()
                "health" -> text = horoscope.health.toString()
                "general" -> text = horoscope.general.toString()
            }
        }

        binding.contentThisHoroscope.setText(text)

        // Both branches parse the stored text as HTML so its tags become styled spans; Android N
        // and later take the explicit legacy mode flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.contentThisHoroscope.setText(
                Html.fromHtml(
                    text,
                    Html.FROM_HTML_MODE_LEGACY
                ), TextView.BufferType.SPANNABLE
            )
        } else {
            binding.contentThisHoroscope.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Inflates the layout and applies the settings that do not depend on the chosen period or
     * category.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_horoscope, container, false)
        val activity = activity as MainActivity

        // The banner is resized and loaded only when SHOW_BANNER is 1; otherwise the view keeps
        // its layout size and nothing is loaded into it.
        if(Prefs.getInt("SHOW_BANNER", 0) == 1){
            val layoutParams = binding.horoscopeBanner.layoutParams

            // Converted with dpToPx: on a 480 dpi screen, 300 by 250 dp becomes 900 by 750 px.
            layoutParams.width = dpToPx(300).toInt()
            layoutParams.height = dpToPx(250).toInt()

            // Reassigning the params makes the view request a new layout with the new size.
            binding.horoscopeBanner.layoutParams = layoutParams

            BannerAdLoader.showBanner(activity, binding.horoscopeBanner)
        }

        // Runs every time the view is created, including each reopening through the loader.
        AppDatabase.getInstance(activity).infoDayDao.recordHoroscope()

        // Starts loading an interstitial with the "main" argument as soon as the view is built.
        InterstitialAds.loadInterstitial(activity, "main")

        binding.backContainer.setOnClickListener {
            initSession()
        }

        // The saved font setting picks 16, 20 or 24 sp for the horoscope text; any other value
        // leaves the size set by the layout.
        when(Prefs.getString("font_setting", "font_medium")){
            "font_medium" -> {
                binding.contentThisHoroscope.textSize = 16f
            }
            "font_large" -> {
                binding.contentThisHoroscope.textSize = 20f
            }
            "font_extra_large" -> {
                binding.contentThisHoroscope.textSize = 24f
            }
        }

        return binding.root
    }

    companion object{
        const val DEFAULT_CODE = 0
    }

    /**
     * Reports the open event, restores the selections from arguments, wires the buttons, then
     * shows the text and possibly a modal. The period block must run before the category block and
     * the final updateHoroscopeText, because it sets selectDate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Analytics failures are swallowed so they cannot stop the screen from opening.
        try {
            YandexMetrica.reportEvent("OPEN_MODULE_HOROSCOPE", HashMap())
            Application.firebaseAnalytics.logEvent("OPEN_MODULE_HOROSCOPE", Bundle())
        }
        catch (e: Exception){

        }

        // A missing key gives null, and toString turns it into the string "null", which matches no
        // branch below.
        arguments?.let {
            category = it.getString("TO_CATEGORY").toString()
            period = it.getString("TO_PERIOD").toString()
        }

        val activity = activity as MainActivity

        // Period and category buttons reopen the screen through the loader
        binding.yesterdayFrame.setOnClickListener {
            period = "yesterday"
            openLoader()
        }
        binding.todayFrame.setOnClickListener {
            period = "today"
            openLoader()
        }
        binding.tomorrowFrame.setOnClickListener {
            period = "tomorrow"
            openLoader()
        }
        binding.weekFrame.setOnClickListener {
            period = "week"
            openLoader()
        }
        binding.monthFrame.setOnClickListener {
            period = "month"
            openLoader()
        }
        binding.yearFrame.setOnClickListener {
            period = "year"
            openLoader()
        }
        binding.filterDaily.setOnClickListener {
            category = "general"
            openLoader()
        }
        binding.filterLove.setOnClickListener {
            category = "love"
            openLoader()
        }
        binding.filterHealth.setOnClickListener {
            category = "health"
            openLoader()
        }
        binding.filterCareer.setOnClickListener {
            category = "career"
            openLoader()
        }
        binding.filterMoney.setOnClickListener {
            category = "money"
            openLoader()
        }

        // Must exist before the period block, whose branches call updateHoroscopeText.
        horoscopeRepository = HoroscopeRepository(Prefs.getString("sign", ""))

        // Each branch sets the title, marks its own button with btn_light_violet and white text,
        // resets the other five, then sets selectDate and loads the text. All six buttons are set
        // every time, so no earlier highlight stays.
        when(period){
            "yesterday" -> {
                val calendar = Calendar.getInstance()
                // One day back, rolling over month and year borders; on the first of a month this
                // gives the last day of the month before.
                calendar.add(Calendar.DAY_OF_YEAR, -1)
                // MEDIUM style in the default locale, so the title follows the device language
                // while the lookup key keeps its fixed form.
                val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
                binding.titleThisHoroscope.setText(dateFormat.format(calendar.time).toString())

                binding.yesterdayFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_light_violet)
                binding.todayFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.tomorrowFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.weekFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.monthFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.yearFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.yesterdayText.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.todayText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.tomorrowText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.weekText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.monthText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.yearText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))


                period = "yesterday"
                selectDate = calendar.time
                updateHoroscopeText()
            }
            "tomorrow" -> {
                val calendar = Calendar.getInstance()
                // One day forward; on the last day of a month this rolls into the first of the
                // next month.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
                binding.titleThisHoroscope.setText(dateFormat.format(calendar.time).toString())

                binding.yesterdayFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.todayFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.tomorrowFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_light_violet)
                binding.weekFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.monthFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.yearFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.yesterdayText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.todayText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.tomorrowText.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.weekText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.monthText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.yearText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))


                period = "tomorrow"
                selectDate = calendar.time
                updateHoroscopeText()
            }
            "week" -> {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY,0)
                calendar.clear(Calendar.MINUTE)
                calendar.clear(Calendar.SECOND)
                calendar.clear(Calendar.MILLISECOND)
                // Moves to the Monday of the current week as this Calendar's locale defines the
                // week; for a Wednesday that is two days earlier.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
                val start = dateFormat.format(calendar.time).toString()
                // Captured before the calendar moves on, so the lookup is keyed on the Monday;
                // getTime returns a new Date, so later changes to the calendar do not alter it.
                selectDate = calendar.time
                // One week forward, then one day back, gives the Sunday that closes the range:
                // Monday plus seven days minus one.
                calendar.add(Calendar.WEEK_OF_YEAR, 1)
                calendar.add(Calendar.DAY_OF_WEEK , -1)
                val end = dateFormat.format(calendar.time).toString()

                // Title reads "start - end", both in MEDIUM date style.
                binding.titleThisHoroscope.setText("$start - $end")

                binding.yesterdayFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.todayFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.tomorrowFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.weekFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_light_violet)
                binding.monthFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.yearFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.yesterdayText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.todayText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.tomorrowText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.weekText.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.monthText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.yearText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))

                period = "week"
                updateHoroscopeText()
            }
            "month" -> {
                val calendar = Calendar.getInstance()
                // Keeps the time of day and moves only to day 1, so the key becomes "01.MM.yyyy"
                // for the whole month.
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1)
                // Calendar.MONTH is zero-based like the months array; a value of 0 gives the
                // default locale's name for January.
                val monthName = DateFormatSymbols().months[calendar.get(Calendar.MONTH)]
                binding.titleThisHoroscope.setText(monthName + ", " + calendar.get(Calendar.YEAR))

                binding.yesterdayFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.todayFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.tomorrowFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.weekFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.monthFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_light_violet)
                binding.yearFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.yesterdayText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.todayText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.tomorrowText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.weekText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.monthText.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.yearText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))

                period = "month"
                selectDate = calendar.time
                updateHoroscopeText()
            }
            "year" -> {
                val calendar = Calendar.getInstance()
                // The first day of January of the current year keys the year lookup as
                // "01.01.yyyy"; the title shows only the year number.
                calendar.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1)
                binding.titleThisHoroscope.setText(calendar.get(Calendar.YEAR).toString())

                binding.yesterdayFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.todayFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.tomorrowFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.weekFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.monthFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.yearFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_light_violet)
                binding.yesterdayText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.todayText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.tomorrowText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.weekText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.monthText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.yearText.setTextColor(ContextCompat.getColor(activity, R.color.white))

                period = "year"
                selectDate = calendar.time
                updateHoroscopeText()
            }
            "today" -> {
                // Today needs no shift; the current instant gives both the title and the key.
                val calendar = Calendar.getInstance()
                val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
                binding.titleThisHoroscope.setText(dateFormat.format(calendar.time).toString())

                binding.yesterdayFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.todayFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_light_violet)
                binding.tomorrowFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.weekFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.monthFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.yearFrame.background = ContextCompat.getDrawable(activity, R.drawable.btn_blue_rectangle)
                binding.yesterdayText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.todayText.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.tomorrowText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.weekText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.monthText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))
                binding.yearText.setTextColor(ContextCompat.getColor(activity, R.color.light_violet))

                period = "today"
                selectDate = calendar.time
                updateHoroscopeText()
            }
        }

        // Marks the selected category with the blue colour and the other four with textBlack; each
        // branch reloads the text with the selectDate already set.
        when(category){
            "general" -> {
                category = "general"
                binding.filterDaily.background = ContextCompat.getDrawable(activity, R.color.blue)
                binding.filterLove.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterHealth.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterCareer.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterMoney.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                updateHoroscopeText()
            }
            "love" -> {
                category = "love"
                binding.filterDaily.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterLove.background = ContextCompat.getDrawable(activity, R.color.blue)
                binding.filterHealth.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterCareer.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterMoney.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                updateHoroscopeText()
            }
            "money" -> {
                category = "money"
                binding.filterDaily.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterLove.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterHealth.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterCareer.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterMoney.background = ContextCompat.getDrawable(activity, R.color.blue)
                updateHoroscopeText()
            }
            "health" -> {
                category = "health"
                binding.filterDaily.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterLove.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterHealth.background = ContextCompat.getDrawable(activity, R.color.blue)
                binding.filterCareer.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterMoney.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                updateHoroscopeText()
            }
            "career" -> {
                category = "career"
                binding.filterDaily.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterLove.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterHealth.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                binding.filterCareer.background = ContextCompat.getDrawable(activity, R.color.blue)
                binding.filterMoney.background = ContextCompat.getDrawable(activity, R.color.textBlack)
                updateHoroscopeText()
            }
        }

        // Runs even when the category matched no branch above, so an unknown category still ends
        // with an empty text view.
        updateHoroscopeText()

        // Paywall test variant 1 shows the paywall modal, variant 2 the reward modal
        when(Prefs.getInt("test_paywall", 0)){
            1 -> {
                // Skipped when pay_status is true or once is_open_horoscope has been set. A set
                // open_head_paywall_modal flag holds back one showing and is cleared either way.
                if (!Prefs.getBoolean("pay_status", false) && !Prefs.getBoolean("is_open_horoscope", false)) {
                    if (!Prefs.getBoolean("open_head_paywall_modal", false)) {
                        // Set before the timer starts, so later openings of this screen skip it
                        // while the flag stays true.
                        Prefs.putBoolean("is_open_horoscope", true)

                        val noAdsTimer = NoAdsTimer()
                        // Runs with an empty callback; nothing here reacts when it finishes.
                        noAdsTimer.runWithCallback(this.activity as MainActivity) {}
                    }
                    Prefs.putBoolean("open_head_paywall_modal", false)
                }
            }
            2 -> {
                // Same pattern as variant 1, gated on is_noads and open_head_reward_modal, and
                // showing RewardModal instead.
                if (!Prefs.getBoolean("is_noads", false) && !Prefs.getBoolean("is_open_horoscope", false)) {
                    if (!Prefs.getBoolean("open_head_reward_modal", false)) {
                        Prefs.putBoolean("is_open_horoscope", true)
                        val rewardModal = RewardModal()
                        rewardModal.show(this.activity as MainActivity, requireContext(), false)
                    }
                    Prefs.putBoolean("open_head_reward_modal", false)
                }
            }
        }
    }

    /**
     * Converts dp to pixels as densityDpi / 160 × dp; for 440 dpi, 250 dp gives 2.75 × 250 =
     * 687.5, which the callers' toInt cuts to 687. It reads the system display metrics, not this
     * fragment's own resources.
     */
    private fun dpToPx(dp: Number): Float {
        val dens = Resources.getSystem().displayMetrics.densityDpi
        return dens.toFloat() / DisplayMetrics.DENSITY_DEFAULT * dp.toFloat()
    }
}

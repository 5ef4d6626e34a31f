/*
 * Shows a staged progress screen that counts from 1% to 100%, then ends onboarding by clearing the
 * first-start flag, making sure the shared Room database exists, starting MainActivity and
 * finishing the host activity. onCreateView starts the counting coroutine on the fragment's
 * lifecycleScope and observes InterstitialAds.loadStateFlow through a DispatchTask tied to
 * viewLifecycleOwner, so both follow the fragment's lifecycle. The public fastProgress flag is
 * read on every step, so setting it while counting speeds up only the remaining steps. The
 * IS_FIRST_START preference is shared with the other sign-choice screens and is set to false here
 * only by openMainAndFinish.
 */
package astro.assist.horoscope.fragments.choose_sign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import app.ads.InterstitialAds
import app.databinding.ContentBindingBase
import app.dispatch.ScreenTask
import app.dispatch.DispatchTask
import app.tips.Prefs
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.ChooseSignActivity
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.room.AppDatabase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChooseCalculateFragment : Fragment() {

    /**
     * When true, later steps wait 60 ms instead of 130 ms, and a ScreenTask is posted before
     * leaving if the first start is still pending when counting ends.
     */
    var fastProgress = false
    lateinit var binding: ContentBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_choose_calculate,
                container,
                false
            )


        // Defaults to true, so a device with no stored flag counts as a first start and preloads
        // the onboarding interstitial.
        val newStart = Prefs.getBoolean("IS_FIRST_START", true)

        // request interstitial for onboarding if needed
        if (newStart) InterstitialAds.loadInterstitial(activity as AppCompatActivity, "onboarding")

        Prefs.putInt("COUNT_CLICK_ELEMENT", DEFAULT_ZERO)
        Prefs.putInt("COUNT_CLICK_STEP", 2)

        binding.calculateProcessingPointer.text = getString(R.string.calculateProcessing)

        // At 130 ms per step, a full run of 100 steps takes about 13 s. A run entirely at the 60
        // ms fast pace takes about 6 s.
        var stepDelay = 130L

        lifecycleScope.launch {

            // start progress
            var i = 0
            // The post-increment compares before adding one, so the body sees i from 1 to 100,
            // exactly 100 steps.
            while (i++ < 100) {

                if (fastProgress) stepDelay = 60L
                // count percentages
                binding.calculateProcessingPercent.text = i.toString() + "%"

                // Because i starts at 1, the first message covers 1..15 and the last covers
                // 61..100. For example, i = 46 shows message 4 and i = 61 shows message 5.
                val messageRes = when (i) {
                    in 0..15  -> R.string.calculateProcessingMsg1
                    in 16..30 -> R.string.calculateProcessingMsg2
                    in 31..45 -> R.string.calculateProcessingMsg3
                    in 46..60 -> R.string.calculateProcessingMsg4
                    else -> R.string.calculateProcessingMsg5
                }

                binding.calculateProcessingLabel.text = getString(messageRes)

                delay(stepDelay)
            }


            if (fastProgress && Prefs.getBoolean("IS_FIRST_START", true)) {

                // lifecycleScope runs on the main thread, so this posted task runs only after
                // openMainAndFinish below has returned. By then IS_FIRST_START is already false.
                Handler(Looper.getMainLooper()).post(ScreenTask(this@ChooseCalculateFragment))

            }

            openMainAndFinish(this@ChooseCalculateFragment)

        }

        // observe the interstitial load state
        InterstitialAds.loadStateFlow.observe(
            viewLifecycleOwner,
            DispatchTask(this)
        )

        return  binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val DEFAULT_ZERO = 0

        /**
         * Needs the fragment to be hosted by ChooseSignActivity, because the cast below throws
         * otherwise. The first-start flag is cleared before the database or activity work.
         */
        fun openMainAndFinish(fragment: ChooseCalculateFragment) {

            // reset click counters
            Prefs.resetClickCount()

            // first start is over
            Prefs.putBoolean("IS_FIRST_START", false)

            // Uses the application context so the database does not keep a reference to this
            // fragment or its activity.
            val context: Context = Application.getInstance().applicationContext

            // build the database once
            if (null == AppDatabase.instance) {

                synchronized(AppDatabase::class) {
                    val databaseBuilder = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "my-first-oracle-db"
                    )
                    // Required because queries such as getAll below run here on the main thread.
                    databaseBuilder.allowMainThreadQueries()
                    databaseBuilder.addMigrations(
                        AppDatabase.MIGRATION_2_3,
                        AppDatabase.MIGRATION_3_4,
                        AppDatabase.MIGRATION_4_5
                    )
                    AppDatabase.instance = databaseBuilder.build()
                }
            }
            // Non-null here because the block above assigns the instance whenever it was null.
            val database = AppDatabase.instance!!

            database.getHoroscopeDao().getAll()

            // open the main screen
            val chooseSignActivity = fragment.activity as ChooseSignActivity
            fragment.startActivity(Intent(chooseSignActivity, MainActivity::class.java))

            // after start - close current screen
            fragment.requireActivity().finish()

        }

    }
}

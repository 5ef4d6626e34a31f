/*
 * Shows a spinning loader and then opens the horoscope screen, passing on the TO_CATEGORY and
 * TO_PERIOD arguments unchanged. The arguments are copied into fields in onCreate and again in
 * onViewCreated. onViewCreated starts the "main" interstitial load, resets the click count and
 * runs one 2-second spin. When the spin ends on API 24 or later, an observer on
 * InterstitialAds.loadStateFlow posts a ScreenTask once the "main" load reports true; below API 24
 * the fragment navigates directly. navigateToHoroscope builds the destination arguments from the
 * fields at the moment it is called.
 */
package astro.assist.horoscope.fragments.main

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ads.InterstitialAds
import app.databinding.BaseImageBinding
import app.dispatch.ScreenTask
import android.os.Handler
import android.os.Looper
import app.tips.Prefs
import astro.assist.horoscope.R

class LoaderFragment : Fragment() {

    /**
     * Null when there are no arguments or the key is absent; it is forwarded as null.
     */
    var toCategory: String? = null
    var toPeriod: String? = null

    lateinit var binding: BaseImageBinding

    /**
     * Set just before the spin starts. If it were false when the spin ends, onAnimationEnd would
     * skip the observer and navigate at once.
     */
    var animationStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val arguments = this.arguments

        if (arguments != null) {
            toCategory = arguments.getString("TO_CATEGORY")
            toPeriod = arguments.getString("TO_PERIOD")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loader, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val arguments = this.arguments
        if (arguments != null) {

            // Read again so the fields reflect the arguments as they are when the view is created.
            toCategory = arguments.getString("TO_CATEGORY")
            toPeriod = arguments.getString("TO_PERIOD")
        }

        InterstitialAds.loadInterstitial(activity as AppCompatActivity, "main")

        Prefs.resetClickCount()

        animationStarted = true

        // Both pivots are 0.5 relative to the view itself, so it turns a full 0 to 360 degrees
        // about its own center.
        val rotateAnimation = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        )

        // Keeps the final angle, runs once with no repeats, and turns at constant speed for 2
        // seconds.
        rotateAnimation.setFillAfter(true)
        rotateAnimation.setDuration(2000L)
        rotateAnimation.setRepeatCount(0)
        rotateAnimation.setInterpolator(LinearInterpolator())

        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

                if (animationStarted) {

                    // Every emission reaches this lambda, but only a pair whose first item is
                    // "main" and whose second is true posts ScreenTask to the main thread. Below
                    // API 24 the observer is still registered before the direct navigation.
                    InterstitialAds.loadStateFlow.observe(viewLifecycleOwner) { if (it.first == "main" && it.second) Handler(Looper.getMainLooper()).post(ScreenTask(this@LoaderFragment)) }

                    // From API 24 on, navigation is left to the observer
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        return
                    }
                }

                // Reached below API 24, or whenever animationStarted is false.
                navigateToHoroscope(this@LoaderFragment)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

        binding.rotateLoader.startAnimation(rotateAnimation)
    }

    companion object {

        @JvmStatic
        fun navigateToHoroscope(loaderFragment: LoaderFragment) {

            // A fresh bundle is built from the current fields; null fields become null entries.
            val arguments = Bundle()

            arguments.putString("TO_CATEGORY", loaderFragment.toCategory)
            arguments.putString("TO_PERIOD", loaderFragment.toPeriod)

            // findNavController throws IllegalStateException if the fragment is not hosted in a
            // navigation graph.
            NavHostFragment.findNavController(loaderFragment).navigate(R.id.action_global_horoscopeFragment, arguments)
        }
    }

}

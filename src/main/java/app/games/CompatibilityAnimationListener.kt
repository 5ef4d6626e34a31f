/*
 * Drives the compatibility reveal once the fragment's first animation ends. It swaps the chooser
 * layout for the score layout and spins the rotating image. Each time a spin ends it checks the
 * fragment's secondSign. While that is empty it spins again. Once it is set, it may show a banner,
 * swaps to the bottom score layout and scales that layout in.
 */
package app.games

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import app.ads.BannerAdLoader
import app.tips.Prefs
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.fragments.games.CompatibilityFragment

class CompatibilityAnimationListener(
    private val mCompatibilityFragment: CompatibilityFragment
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {

        // Set animation layout visibility to gone
        mCompatibilityFragment.binding.chooseCompatibility.visibility = View.GONE

        // Set score layout visibility to visible
        mCompatibilityFragment.binding.scoreLayout.visibility = View.VISIBLE

        // Pivots at 0.5 of the view's own width and height, so the image turns one full circle
        // about its center.
        val mTurnAnimation =
            RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // Set ContinueToUseAfter run
        mTurnAnimation.fillAfter = true
        // Settings rotation time
        mTurnAnimation.duration = 1500
        // A repeat count of 1 plays the turn twice, so each run lasts 2 × 1500 = 3000 ms before
        // onAnimationEnd fires.
        mTurnAnimation.repeatCount = 1
        // Set the animation speed mode
        mTurnAnimation.interpolator = LinearInterpolator()
        mTurnAnimation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

                // An empty secondSign restarts this same animation in the else branch, so the
                // image keeps spinning every 3000 ms until a second sign is set.
                if (mCompatibilityFragment.secondSign != "") {
                    // Show banner here
                    if (Prefs.getInt("SHOW_BANNER", 0) == 1) {
                        val layoutParams = mCompatibilityFragment.binding.compatibilitySignBanner.layoutParams
                        // Sizes the banner to 300 by 250, converted through dpToPx, before the ad
                        // loads into it.
                        layoutParams.width = with(mCompatibilityFragment) { 300.dpToPx() }.toInt()
                        layoutParams.height = with(mCompatibilityFragment) { 250.dpToPx() }.toInt()
                        mCompatibilityFragment.binding.compatibilitySignBanner.layoutParams = layoutParams

                        BannerAdLoader.showBanner(
                            mCompatibilityFragment.activity as MainActivity,
                            mCompatibilityFragment.binding.compatibilitySignBanner
                        )
                    }

                    // Set score layout visibility to gone
                    mCompatibilityFragment.binding.scoreLayout.visibility = View.GONE

                    // Set score bottom layout visibility to visible
                    mCompatibilityFragment.binding.scoreBottomLayout.visibility = View.VISIBLE

                    // Scales from 0 to 1 on both axes with the pivot at the horizontal center and
                    // top edge, so the layout grows downward.
                    val revealAnimation =
                        ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f)
                    revealAnimation.fillAfter = true
                    revealAnimation.duration = 400
                    mCompatibilityFragment.binding.scoreBottomLayout.startAnimation(revealAnimation)
                } else {
                    mCompatibilityFragment.binding.rotatingImage.startAnimation(mTurnAnimation)
                }
            }
        })
        // Start initial rotation animation
        mCompatibilityFragment.binding.rotatingImage.startAnimation(mTurnAnimation)
    }
}

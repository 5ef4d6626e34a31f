/*
 * Serves as one click listener for three screens and picks its behavior by a kind tag that the
 * public constructors set. AskGenie clicks reveal or replay the answer card and show a random
 * answer. FortuneCookie clicks swap in the second cookie. Runa clicks log an install event and
 * open an install modal. Arguments are stored as Any and cast back for each kind, so every
 * constructor's argument order must match its branch.
 */
package app.games

import android.app.WallpaperManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import app.actions.ModalBindingHolder
import app.modal.RunaInstallModalRunnable
import app.ritual.callbacks.WallpaperInstallBothTask
import app.ritual.callbacks.WallpaperInstallHomeTask
import app.ritual.callbacks.WallpaperInstallLockTask
import app.tips.Prefs
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import astro.assist.horoscope.fragments.games.AskGenieFragment
import astro.assist.horoscope.fragments.games.FortuneCookieFragment
import astro.assist.horoscope.fragments.rituals.RunaFragment
import com.yandex.metrica.YandexMetrica
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * Kinds 0, 1 and 2 map to the AskGenie, FortuneCookie and Runa constructors below, and first,
 * second and third hold their arguments in the order given.
 */
class FragmentClickListener private constructor ( private val kind: Int, private val first: Any, private val second: Any, private val third: Any ) :
    View.OnClickListener {

// Click listener for AskGenieFragment
        constructor( isBackRotatePlayed: Ref.BooleanRef, askGenieFragment: AskGenieFragment, animation: Animation ) :
                    this(0, isBackRotatePlayed, askGenieFragment, animation)
// Click listener for FortuneCookieFragment
        constructor( fortuneCookieFragment: FortuneCookieFragment, holderAnimation: Animation, contentAnimation: Animation ) :
                    this(1, fortuneCookieFragment, holderAnimation, contentAnimation)
// Click listener for RunaFragment
        constructor( mRunaFragment: RunaFragment, wallpaperManager: WallpaperManager, wallpaperRes: Ref.IntRef ) :
                    this(2, mRunaFragment, wallpaperManager, wallpaperRes)

    override fun onClick(v: View?) {
// Click listener for AskGenieFragment
        if (kind == 0) {
            // isBackRotatePlayed is shared through a Ref, so its state lasts across clicks and the first
            // click only reveals the answer layout.
            val isBackRotatePlayed = first as Ref.BooleanRef
            val askGenieFragment = second as AskGenieFragment
            val animation = third as Animation
            askGenieFragment.run {
                // Counts the click in Prefs before updating views, as the FortuneCookie branch
                // also does.
                Prefs.incrementClickCount()
                if (!isBackRotatePlayed.element) {
                    isBackRotatePlayed.element = true
                    binding.containerPrediction.visibility = View.VISIBLE
                } else {
                    // Clearing first lets the same animation restart from its beginning on every
                    // later click.
                    binding.answerCard.clearAnimation()
                    binding.answerCard.startAnimation(animation)
                }
                // random() on 1..10 includes both ends, so each of the ten answers is equally
                // likely: a roll of 7 shows gens_answer7.
                when ((1..10).random()) {
                    in 1..1 -> binding.answerText.text = getString(R.string.gens_answer1)
                    in 2..2 -> binding.answerText.text = getString(R.string.gens_answer2)
                    in 3..3 -> binding.answerText.text = getString(R.string.gens_answer3)
                    in 4..4 -> binding.answerText.text = getString(R.string.gens_answer4)
                    in 5..5 -> binding.answerText.text = getString(R.string.gens_answer5)
                    in 6..6 -> binding.answerText.text = getString(R.string.gens_answer6)
                    in 7..7 -> binding.answerText.text = getString(R.string.gens_answer7)
                    in 8..8 -> binding.answerText.text = getString(R.string.gens_answer8)
                    in 9..9 -> binding.answerText.text = getString(R.string.gens_answer9)
                    in 10..10 -> binding.answerText.text = getString(R.string.gens_answer10)
                }
            }
            // Returning keeps the click from falling through to the Runa branch below.
            return
        }
// Click listener for FortuneCookieFragment
        if (kind == 1) {
            val fortuneCookieFragment = first as FortuneCookieFragment
            val holderAnimation = second as Animation
            val contentAnimation = third as Animation
            fortuneCookieFragment.run {
                Prefs.incrementClickCount()
                // Hides the first cookie, stops the cookie animation, plays holderAnimation on the
                // about text and reveals the second cookie with contentAnimation.
                binding.firstCookie.visibility = View.GONE
                binding.cookie.clearAnimation()
                binding.aboutGame.startAnimation(holderAnimation)
                binding.secondCookieContainer.visibility = View.VISIBLE
                binding.secondCookie.startAnimation(contentAnimation)
            }
            return
        }
// Click listener for RunaFragment
        val mRunaFragment = first as RunaFragment
        val wallpaperManager = second as WallpaperManager
        val wallpaperRes = third as Ref.IntRef
        mRunaFragment.run {
            // Analytics errors are caught and ignored, so a failed report doesn't stop the install
            // modal from opening.
            try {
                YandexMetrica.reportEvent("runa_install", HashMap<String, Any>())
                Application.firebaseAnalytics.logEvent("runa_install", Bundle())
            } catch ( e: Exception) {
                // Do nothing
            }
            // All three install tasks share this one ModalBindingHolder with the modal. They also share
            // the same manager and wallpaper reference.
            val bindingHolder = ModalBindingHolder(1)
            val mainActivity = activity as MainActivity
            // Posts the modal to the UI thread with one task each for the home screen, the lock
            // screen and both.
            mainActivity.runOnUiThread(RunaInstallModalRunnable(bindingHolder, mainActivity,
                WallpaperInstallHomeTask(wallpaperManager, wallpaperRes, mRunaFragment),
                    WallpaperInstallLockTask(wallpaperManager, wallpaperRes, mRunaFragment),
                        WallpaperInstallBothTask(wallpaperManager, wallpaperRes, mRunaFragment)
            ))
        }
    }
}

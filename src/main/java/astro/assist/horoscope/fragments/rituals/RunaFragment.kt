/*
 * Shows one step of a rune ritual. It reads the ritual name from the fragment arguments and looks
 * up that ritual's stored step counter in Prefs. For steps 1 to 10 it fills in the matching
 * description text, rune picture and wallpaper drawable. It also logs an open event to two
 * analytics services, starts loading an interstitial ad, and hands this fragment to three click
 * handlers. The two observeLoadState methods use viewLifecycleOwner, so they must only be called
 * while the fragment's view exists.
 */
package astro.assist.horoscope.fragments.rituals

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ads.InterstitialAds
import app.databinding.BaseDialogBinding
import app.games.FragmentClickListener
import app.handlers.ClickHandler as RunaClickListener
import app.ritual.callbacks.RunaResultListener
import app.tips.Prefs
import app.ui.ClickHandler
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import astro.assist.horoscope.activities.MainActivity
import com.yandex.metrica.YandexMetrica
import java.util.HashMap
import kotlin.jvm.internal.Ref

class RunaFragment : Fragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Stays "love" unless arguments are present, in which case onCreateView overwrites it before
     * any lookup uses it.
     */
    var ritual: String = "love"
    /**
     * Assigned first thing in onCreateView; every later UI step writes through it, so touching it
     * before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseDialogBinding

    /**
     * Holds the hosting activity, which onCreateView casts to MainActivity; it supplies the
     * context for drawables and the wallpaper manager.
     */
    lateinit var thisContext: Context

    /**
     * Backing out takes the same path as observeLoadStateFirst, so the result listener receives
     * code 1.
     */
    fun navigateBack() = observeLoadStateFirst()

    fun observeLoadStateFirst() {
        Prefs.incrementClickCount()
        Prefs.resetClickCount()

        // The observation is scoped to the view lifecycle, so it ends when the view is destroyed;
        // RunaResultListener receives this fragment and code 1.
        InterstitialAds.loadStateFlow
            .observe(viewLifecycleOwner, RunaResultListener(this, 1))

        // Older Android versions go straight back to the rituals list
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            NavHostFragment.findNavController(this).navigate(R.id.action_global_ritualsListFragment, null)
    }

    /**
     * Identical to observeLoadStateFirst except that the listener receives code 0 instead of 1.
     */
    fun observeLoadStateSecond() {
        Prefs.incrementClickCount()
        Prefs.resetClickCount()

        InterstitialAds.loadStateFlow
            .observe(viewLifecycleOwner, RunaResultListener(this, 0))

        // Older Android versions go straight back to the rituals list
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            NavHostFragment.findNavController(this).navigate(R.id.action_global_ritualsListFragment, null)
    }

    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_runa, container, false)

        arguments?.let {
            // If the bundle has no "ritual" key, getString returns null and toString() yields
            // "null". That value matches no branch below, so counter becomes 1, no description is
            // set, and the step-1 rune is shown.
            ritual = it.getString("ritual").toString()
        }

        // Any exception from either analytics call is swallowed, so reporting can never stop the
        // view from being built.
        try {
            YandexMetrica.reportEvent("open_runa", HashMap())
            Application.firebaseAnalytics.logEvent("open_runa", Bundle())
        } catch (_: Exception) {
        }

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        thisContext = activity as MainActivity

        // Obtained here only to pass to the install button's handler.
        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(thisContext)

        // Starts the "main" interstitial load early, so the state observed later by the
        // observeLoadState methods reflects this request.
        InterstitialAds.loadInterstitial(
            activity as AppCompatActivity,
            "main"
        )

        // Step of the selected ritual; unknown rituals start at the first step
        val counter = when (ritual) {
            "love" -> Prefs.getInt("ritual_love_counter", 0)
            "wealth" -> Prefs.getInt("ritual_wealth_counter", 0)
            "health" -> Prefs.getInt("ritual_health_counter", 0)
            else -> 1
        }

        // Only counters 1 to 10 set text. A stored counter outside that range, such as the Prefs
        // default of 0 for a ritual never started, leaves the layout's own description text in
        // place.
        when (ritual) {
            "love" -> {
                when (counter) {
                    1 -> binding.runaDescription.text = getString(R.string.ritualsLoveLabel1)
                    2 -> binding.runaDescription.text = getString(R.string.ritualsLoveLabel2)
                    3 -> binding.runaDescription.text = getString(R.string.ritualsLoveLabel3)
                    4 -> binding.runaDescription.text = getString(R.string.ritualsLoveLabel4)
                    5 -> binding.runaDescription.text = getString(R.string.ritualsLoveLabel5)
                    6 -> binding.runaDescription.text = getString(R.string.ritualsLoveLabel6)
                    7 -> binding.runaDescription.text = getString(R.string.ritualsLoveLabel7)
                    8 -> binding.runaDescription.text = getString(R.string.ritualsLoveLabel8)
                    9 -> binding.runaDescription.text = getString(R.string.ritualsLoveLabel9)
                    10 -> binding.runaDescription.text = getString(R.string.ritualsLoveLabel10)
                }
            }
            "wealth" -> {
                when (counter) {
                    1 -> binding.runaDescription.text = getString(R.string.ritualsWealthLabel1)
                    2 -> binding.runaDescription.text = getString(R.string.ritualsWealthLabel2)
                    3 -> binding.runaDescription.text = getString(R.string.ritualsWealthLabel3)
                    4 -> binding.runaDescription.text = getString(R.string.ritualsWealthLabel4)
                    5 -> binding.runaDescription.text = getString(R.string.ritualsWealthLabel5)
                    6 -> binding.runaDescription.text = getString(R.string.ritualsWealthLabel6)
                    7 -> binding.runaDescription.text = getString(R.string.ritualsWealthLabel7)
                    8 -> binding.runaDescription.text = getString(R.string.ritualsWealthLabel8)
                    9 -> binding.runaDescription.text = getString(R.string.ritualsWealthLabel9)
                    10 -> binding.runaDescription.text = getString(R.string.ritualsWealthLabel10)
                }
            }
            "health" -> {
                when (counter) {
                    1 -> binding.runaDescription.text = getString(R.string.ritualsHealthLabel1)
                    2 -> binding.runaDescription.text = getString(R.string.ritualsHealthLabel2)
                    3 -> binding.runaDescription.text = getString(R.string.ritualsHealthLabel3)
                    4 -> binding.runaDescription.text = getString(R.string.ritualsHealthLabel4)
                    5 -> binding.runaDescription.text = getString(R.string.ritualsHealthLabel5)
                    6 -> binding.runaDescription.text = getString(R.string.ritualsHealthLabel6)
                    7 -> binding.runaDescription.text = getString(R.string.ritualsHealthLabel7)
                    8 -> binding.runaDescription.text = getString(R.string.ritualsHealthLabel8)
                    9 -> binding.runaDescription.text = getString(R.string.ritualsHealthLabel9)
                    10 -> binding.runaDescription.text = getString(R.string.ritualsHealthLabel10)
                }
            }
        }

        // A mutable box, so that FragmentClickListener can read the drawable chosen below.
        val wallpaperRune = Ref.IntRef()
        // Fehu is the fallback, so a counter outside 1 to 10 (for example 0) still has a wallpaper
        // to install while the rune view keeps its layout background.
        wallpaperRune.element = R.drawable.fehu_wallpaper_rune

        // The rune depends only on the step number, not on the ritual: step 3 of love, wealth and
        // health all show the same rune. Each branch sets the on-screen background and the
        // matching wallpaper drawable together, so the two stay paired.
        when (counter) {
            1 -> {
                binding.runa.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.runes_fehu_w)
                wallpaperRune.element = R.drawable.fehu_wallpaper_rune
            }
            2 -> {
                binding.runa.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.runes_ansus_w)
                wallpaperRune.element = R.drawable.ansus_wallpaper_rune
            }
            3 -> {
                binding.runa.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.runes_vunio_w)
                wallpaperRune.element = R.drawable.vunio_wallpaper_rune
            }
            4 -> {
                binding.runa.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.runes_gebo_w)
                wallpaperRune.element = R.drawable.gebo_wallpaper_rune
            }
            5 -> {
                binding.runa.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.runes_algiz_w)
                wallpaperRune.element = R.drawable.algiz_wallpaper_rune
            }
            6 -> {
                binding.runa.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.runes_soulu_w)
                wallpaperRune.element = R.drawable.soulu_wallpaper_rune
            }
            7 -> {
                binding.runa.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.runes_teyvaz_w)
                wallpaperRune.element = R.drawable.teyvaz_wallpaper_rune
            }
            8 -> {
                binding.runa.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.runes_mannaz_w)
                wallpaperRune.element = R.drawable.mannaz_wallpaper_rune
            }
            9 -> {
                binding.runa.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.runes_laguz_w)
                wallpaperRune.element = R.drawable.laguz_wallpaper_rune
            }
            10 -> {
                binding.runa.background = ContextCompat
                    .getDrawable(thisContext, R.drawable.runes_dagaz_w)
                wallpaperRune.element = R.drawable.dagaz_wallpaper_rune
            }
        }

        // The back area and the cancel button use two different ClickHandler classes, the cancel
        // one imported under the alias RunaClickListener; both receive this fragment.
        binding.backContainer.setOnClickListener(ClickHandler(this))
        binding.runaCancel.setOnClickListener(RunaClickListener(this))
        // The install handler gets the wallpaper manager and the IntRef box, so it uses whatever
        // drawable the counter switch left in wallpaperRune.element.
        binding.runaInstall.setOnClickListener(
            FragmentClickListener(this, wallpaperManager, wallpaperRune)
        )

        // Returns the root of the data-binding layout inflated above, with all text, background
        // and listeners already applied.
        return binding.root
    }
}

/*
 * Shows one onboarding page whose look depends on step. applyStepUi maps steps 1 to 4 onto a
 * themed set: background, glow and icon images, title text and color, bullet rows, progress dots,
 * and the Next button's style. onCreateView inflates the layout, reports an open event to two
 * analytics services, draws the current step, and hands Next clicks to ClickHandler along with
 * this fragment. Because the same views are reused for every step, a step that changes a view's
 * visibility affects later steps that do not set it. A step value outside 1 to 4 leaves all views
 * as they were.
 */
package astro.assist.horoscope.fragments.onboarding

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.OnboardingBindingBase
import app.handlers.ClickHandler
import astro.assist.horoscope.Application
import astro.assist.horoscope.R
import com.yandex.metrica.YandexMetrica

class OnboardingFragment : Fragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned in onCreateView; applyStepUi reads it, so it must not run before then.
     */
    lateinit var binding: OnboardingBindingBase
    @JvmField
    var step = DEFAULT_STATE + 1

    /**
     * Views keep whatever an earlier call set unless this branch sets them again. For example,
     * step 1 hides row 4 but never sets row 3's visibility.
     */
    fun applyStepUi() {

        val state = step
        // There is no else branch, so any value other than 1 to 4 changes nothing.
        if (state == 1) {

            // Every drawable lookup casts activity, which throws if the fragment is not attached
            // to an AppCompatActivity.
            binding.contentScroll.setBackground(ContextCompat.getDrawable((activity as AppCompatActivity), R.drawable.horoscope_background))
            binding.onboardingShine.setImageResource(R.drawable.bg_horoscope_onb)
            binding.onboardingIcon.setImageResource(R.drawable.icon_horoscope_onb)

            binding.onboardingTitle.setText(getString(R.string.onboardingTitleHoroscope))
            binding.onboardingTitle.setTextColor(Color.parseColor("#FFFFFF"))

            binding.onboardingContainerPointer1.setImageResource(R.drawable.horoscope_point_list)
            binding.onboardingContainerPointer2.setImageResource(R.drawable.horoscope_point_list)
            binding.onboardingContainerPointer3.setImageResource(R.drawable.horoscope_point_list)

            // Step 1 shows three bullet rows, so the fourth row is hidden.
            binding.onboardingContainerPointer4.setVisibility(View.GONE)
            binding.onboardingContainerText4.setVisibility(View.GONE)

            binding.onboardingContainerText1.setText(getString(R.string.onboardingContainerText1Horoscope))
            binding.onboardingContainerText2.setText(getString(R.string.onboardingContainerText2Horoscope))
            binding.onboardingContainerText3.setText(getString(R.string.onboardingContainerText3Horoscope))

            // The number of active dots equals the step number: one here, two on step 2, three on
            // step 3, and all four on step 4.
            binding.onboardingPoint1.setImageResource(R.drawable.horoscope_point_active)
            binding.onboardingPoint2.setImageResource(R.drawable.onboarding_point_disable)
            binding.onboardingPoint3.setImageResource(R.drawable.onboarding_point_disable)
            binding.onboardingPoint4.setImageResource(R.drawable.onboarding_point_disable)

            binding.onboardingNext.setBackground(
                    ContextCompat.getDrawable((activity as AppCompatActivity), R.drawable.horoscope_btn_next))

            binding.onboardingNext.setTextColor(Color.parseColor("#FFFFFF"))

        } else if (state == 2) {

            binding.contentScroll.setBackground(ContextCompat.getDrawable((activity as AppCompatActivity), R.drawable.lovetest_background))
            binding.onboardingShine.setImageResource(R.drawable.bg_love_onb)
            binding.onboardingIcon.setImageResource(R.drawable.icon_lovetests_onb)

            binding.onboardingTitle.setText(getString(R.string.onboardingTitleLoveTest))
            // Step 2 uses red for both the title and the Next text, where the other steps use
            // white.
            binding.onboardingTitle.setTextColor(Color.parseColor("#D91824"))

            // Step 2 is the only step with four rows, so it makes row 4 visible again after step 1
            // or 3 hid it.
            binding.onboardingContainerPointer4.setVisibility(View.VISIBLE)
            binding.onboardingContainerText4.setVisibility(View.VISIBLE)

            binding.onboardingContainerPointer1.setImageResource(R.drawable.lovetest_point_list)
            binding.onboardingContainerPointer2.setImageResource(R.drawable.lovetest_point_list)
            binding.onboardingContainerPointer3.setImageResource(R.drawable.lovetest_point_list)
            binding.onboardingContainerPointer4.setImageResource(R.drawable.lovetest_point_list)

            binding.onboardingContainerText1.setText(getString(R.string.onboardingContainerText1LoveTest))
            binding.onboardingContainerText2.setText(getString(R.string.onboardingContainerText2LoveTest))
            binding.onboardingContainerText3.setText(getString(R.string.onboardingContainerText3LoveTest))
            binding.onboardingContainerText4.setText(getString(R.string.onboardingContainerText3LoveTest))

            binding.onboardingPoint1.setImageResource(R.drawable.lovetest_point_active)
            binding.onboardingPoint2.setImageResource(R.drawable.lovetest_point_active)
            binding.onboardingPoint3.setImageResource(R.drawable.onboarding_point_disable)
            binding.onboardingPoint4.setImageResource(R.drawable.onboarding_point_disable)

            binding.onboardingNext.setBackground(ContextCompat.getDrawable((activity as AppCompatActivity), R.drawable.lovetest_btn_next))

            binding.onboardingNext.setTextColor(Color.parseColor("#D91824"))

        } else if (state == 3) {

            binding.contentScroll.setBackground(ContextCompat.getDrawable((activity as AppCompatActivity), R.drawable.affirmation_background))
            binding.onboardingShine.setImageResource(R.drawable.bg_affirmations_onb)
            binding.onboardingIcon.setImageResource(R.drawable.icon_affirmations_onb)

            binding.onboardingTitle.setText(getString(R.string.onboardingTitleAffirmation))
            binding.onboardingTitle.setTextColor(Color.parseColor("#FFFFFF"))

            // Row 4 is hidden again in case step 2 showed it.
            binding.onboardingContainerPointer4.setVisibility(View.GONE)
            binding.onboardingContainerText4.setVisibility(View.GONE)

            binding.onboardingContainerPointer1.setImageResource(R.drawable.affirmation_point_list)
            binding.onboardingContainerPointer2.setImageResource(R.drawable.affirmation_point_list)
            binding.onboardingContainerPointer3.setImageResource(R.drawable.affirmation_point_list)

            binding.onboardingContainerText1.setText(getString(R.string.onboardingContainerText1Affirmation))
            binding.onboardingContainerText2.setText(getString(R.string.onboardingContainerText2Affirmation))
            binding.onboardingContainerText3.setText(getString(R.string.onboardingContainerText3Affirmation))

            binding.onboardingPoint1.setImageResource(R.drawable.affirmation_point_active)
            binding.onboardingPoint2.setImageResource(R.drawable.affirmation_point_active)
            binding.onboardingPoint3.setImageResource(R.drawable.affirmation_point_active)
            binding.onboardingPoint4.setImageResource(R.drawable.onboarding_point_disable)

            binding.onboardingNext.setBackground(ContextCompat.getDrawable((activity as AppCompatActivity), R.drawable.affirmation_btn_next))

            binding.onboardingNext.setTextColor(Color.parseColor("#FFFFFF"))

        } else if (state == 4) {

            binding.contentScroll.setBackground(ContextCompat.getDrawable((activity as AppCompatActivity), R.drawable.ritual_background))
            binding.onboardingShine.setImageResource(R.drawable.bg_rituals_onb)
            binding.onboardingIcon.setImageResource(R.drawable.icon_rituals_onb)

            binding.onboardingTitle.setText(getString(R.string.rituals))
            binding.onboardingTitle.setTextColor(Color.parseColor("#FFFFFF"))

            // Step 4 keeps only two bullet rows, so rows 3 and 4 are both hidden.
            binding.onboardingContainerPointer3.setVisibility(View.GONE)
            binding.onboardingContainerPointer4.setVisibility(View.GONE)
            binding.onboardingContainerText3.setVisibility(View.GONE)
            binding.onboardingContainerText4.setVisibility(View.GONE)

            binding.onboardingContainerPointer1.setImageResource(R.drawable.ritual_point_list)
            binding.onboardingContainerPointer2.setImageResource(R.drawable.ritual_point_list)

            binding.onboardingContainerText1.setText(getString(R.string.onboardingContainerText1Ritual))
            binding.onboardingContainerText2.setText(getString(R.string.onboardingContainerText2Ritual))

            // Unlike the other steps, all four dots are marked active here.
            binding.onboardingPoint1.setImageResource(R.drawable.ritual_point_active)
            binding.onboardingPoint2.setImageResource(R.drawable.ritual_point_active)
            binding.onboardingPoint3.setImageResource(R.drawable.ritual_point_active)
            binding.onboardingPoint4.setImageResource(R.drawable.ritual_point_active)

            binding.onboardingNext.setBackground(ContextCompat.getDrawable((activity as AppCompatActivity), R.drawable.ritual_btn_next))

            binding.onboardingNext.setTextColor(Color.parseColor("#FFFFFF"))

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false)

        // Analytics failures are swallowed so the onboarding still renders.
        try {
            YandexMetrica.reportEvent("open_module_onboarding", HashMap<String, Any>())
            Application.firebaseAnalytics.logEvent("open_module_onboarding", Bundle())
        } catch (ignored: Exception) {

        }

        // The current step is drawn before the view is returned. That is step 1 unless step was
        // changed before the view was created.
        applyStepUi()

        // The handler receives this fragment, which gives it access to step, binding and
        // applyStepUi.
        binding.onboardingNext.setOnClickListener(ClickHandler(this))
        return binding.root
    }
}

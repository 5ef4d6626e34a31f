/*
 * Maps Android layout resource ids to the data-binding classes that wrap views inflated from those
 * layouts. A static table turns each of 40 layout resource ids into a local index from 1 to 40.
 * getDataBinder switches on that index, checks that the root view's tag names the expected layout,
 * and constructs the matching binding class around the view. Layout ids missing from the table
 * give null instead of an error. collectDependencies reports the androidx base-adapters mapper as
 * the single further mapper.
 */
package astro.assist.horoscope;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import util.Strings;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.ContainerLayoutBindingImpl;
import app.databinding.BareLayoutBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.RootLayoutBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.AffirmationBindingImpl;
import app.databinding.AffirmationsBinding;
import app.databinding.PredictionBinding;
import app.databinding.CardBinding;
import app.databinding.CalculateProcessingBinding;
import app.databinding.DatePickerBinding;
import app.databinding.SignListBinding;
import app.databinding.CompatibilityBinding;
import app.databinding.CookieLayoutBindingImpl;
import app.databinding.GameListBindingImpl;
import app.databinding.HoroscopeFragmentBinding;
import app.databinding.SettingsBinding;
import app.databinding.RotateLoaderBindingImpl;
import app.databinding.FragmentMagicBallBindingImpl;
import app.databinding.HoroscopeMainBinding;
import app.databinding.FragmentModalRunaInstallBindingImpl;
import app.databinding.RunaOkBinding;
import app.databinding.ProgressBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.OnboardingBinding;
import app.databinding.FragmentPaywall1BindingImpl;
import app.databinding.FragmentPaywall2BindingImpl;
import app.databinding.FragmentReward1BindingImpl;
import app.databinding.RitualDetailBinding;
import app.databinding.RitualsBinding;
import app.databinding.RunaBindingImpl;
import app.databinding.FragmentTestToxicBindingImpl;
import app.databinding.FragmentTestToxicResultBindingImpl;
import app.databinding.FragmentTestTreasonBindingImpl;
import app.databinding.FragmentTestTreasonResultBindingImpl;
import app.databinding.FragmentTutorialBindingImpl;
import app.databinding.PaywallModalBinding;
import app.databinding.RewardModalBinding;
import app.databinding.RewardDialogBinding;
import app.databinding.QuestionsLoaderBindingImpl;

/**
 * Holds no per-instance state: both getDataBinder overrides read only the shared static table, so
 * every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are the local indices 1 to 40 used by the switch in
   * getDataBinder. Index 0 is never stored, because SparseIntArray.get returns 0 for a missing
   * key, and both lookups use that 0 to tell an unknown layout from a known one. The initial
   * capacity of 40 equals the number of entries put in below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(40);

  static {
    // Each index must equal its case label in the switch. For example, activity_choose_sign maps
    // to 1, and case 1 expects the tag layout/activity_choose_sign_0. If an index here moves
    // without its case, that layout's view is checked against another layout's tag and throws
    // IllegalArgumentException.
    layoutIds.put(R.layout.activity_choose_sign, 1);
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.activity_privacy, 3);
    layoutIds.put(R.layout.activity_settings, 4);
    layoutIds.put(R.layout.activity_splash, 5);
    // Entries run in alphabetical order of layout name, activity_ then fragment_ then modal_ then
    // test_, and the indices count up in that same order.
    layoutIds.put(R.layout.fragment_affirmation, 6);
    layoutIds.put(R.layout.fragment_affirmations_list, 7);
    layoutIds.put(R.layout.fragment_ask_genie, 8);
    layoutIds.put(R.layout.fragment_card_of_day, 9);
    layoutIds.put(R.layout.fragment_choose_calculate, 10);
    layoutIds.put(R.layout.fragment_choose_from_calendar, 11);
    layoutIds.put(R.layout.fragment_choose_from_list_sign, 12);
    layoutIds.put(R.layout.fragment_compatibility, 13);
    layoutIds.put(R.layout.fragment_fortune_cookie, 14);
    layoutIds.put(R.layout.fragment_game_list, 15);
    layoutIds.put(R.layout.fragment_horoscope, 16);
    layoutIds.put(R.layout.fragment_info_settings, 17);
    layoutIds.put(R.layout.fragment_loader, 18);
    layoutIds.put(R.layout.fragment_magic_ball, 19);
    layoutIds.put(R.layout.fragment_main, 20);
    layoutIds.put(R.layout.fragment_modal_runa_install, 21);
    layoutIds.put(R.layout.fragment_modal_runa_installed, 22);
    layoutIds.put(R.layout.fragment_modal_runa_installing, 23);
    layoutIds.put(R.layout.fragment_notification_setting, 24);
    layoutIds.put(R.layout.fragment_onboarding, 25);
    layoutIds.put(R.layout.fragment_paywall1, 26);
    layoutIds.put(R.layout.fragment_paywall2, 27);
    layoutIds.put(R.layout.fragment_reward1, 28);
    layoutIds.put(R.layout.fragment_ritual, 29);
    layoutIds.put(R.layout.fragment_rituals_list, 30);
    layoutIds.put(R.layout.fragment_runa, 31);
    layoutIds.put(R.layout.fragment_test_toxic, 32);
    layoutIds.put(R.layout.fragment_test_toxic_result, 33);
    layoutIds.put(R.layout.fragment_test_treason, 34);
    layoutIds.put(R.layout.fragment_test_treason_result, 35);
    layoutIds.put(R.layout.fragment_tutorial, 36);
    layoutIds.put(R.layout.modal_paywall1, 37);
    layoutIds.put(R.layout.modal_reward1, 38);
    layoutIds.put(R.layout.modal_reward1_scale, 39);
    // test_creator holds the last index, 40. A new layout needs both a put here and a matching
    // case below. Without the put, getDataBinder returns null before reading the tag. Without the
    // case, it checks the tag and then falls out of the switch to null.
    layoutIds.put(R.layout.test_creator, 40);
  }

  /**
   * Returns a new one-element list holding the androidx base-adapters mapper, sized 1 to match.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local index through
   * layoutIds, then a null-tag check, then the switch, which compares the tag with the one string
   * its layout expects. A known layout therefore ends in either a new binding or an exception.
   * Only an unknown layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in the table, get yields 0. The method then skips straight to return
    // null without reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the case. Because the check comes before the switch, a
      // null tag on a known layout throws RuntimeException rather than the
      // IllegalArgumentException of the cases.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string layout/<layout name>_0, tested as
      // "...".equals(tag). A non-String tag, or one with another suffix, fails the test and throws
      // IllegalArgumentException, whose message Strings.concat builds from fixed text and the
      // received tag.
      switch(localizedLayoutId) {
        // Worked pass: activity_choose_sign gives index 1, and a view tagged
        // layout/activity_choose_sign_0 gets a ContainerLayoutBindingImpl. A view tagged
        // layout/activity_main_0 passed with this same id throws here, even though that tag is
        // valid under case 2.
        case  1: {
          if ("layout/activity_choose_sign_0".equals(tag)) {
            return new ContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_choose_sign is invalid. Received: ", tag));
        }
        // activity_main is wrapped by BareLayoutBindingImpl. To find the class for any layout,
        // search this switch for the layout's tag string.
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new BareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_privacy is invalid. Received: ", tag));
        }
        // activity_settings is wrapped by RootLayoutBinding. It receives the same two arguments,
        // the component and the root view, as every other case.
        case  4: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new RootLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/fragment_affirmation_0".equals(tag)) {
            return new AffirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_affirmation is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/fragment_affirmations_list_0".equals(tag)) {
            return new AffirmationsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_affirmations_list is invalid. Received: ", tag));
        }
        // fragment_ask_genie is paired with PredictionBinding. Constructing any other binding for
        // this tag would hand callers a class that does not match the inflated layout.
        case  8: {
          if ("layout/fragment_ask_genie_0".equals(tag)) {
            return new PredictionBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_ask_genie is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/fragment_card_of_day_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_card_of_day is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/fragment_choose_calculate_0".equals(tag)) {
            return new CalculateProcessingBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_choose_calculate is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/fragment_choose_from_calendar_0".equals(tag)) {
            return new DatePickerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_choose_from_calendar is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_choose_from_list_sign_0".equals(tag)) {
            return new SignListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_choose_from_list_sign is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_compatibility_0".equals(tag)) {
            return new CompatibilityBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_compatibility is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_fortune_cookie_0".equals(tag)) {
            return new CookieLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_fortune_cookie is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_game_list_0".equals(tag)) {
            return new GameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_game_list is invalid. Received: ", tag));
        }
        // Example: R.layout.fragment_horoscope resolves to 16, and a view tagged
        // layout/fragment_horoscope_0 returns a new HoroscopeFragmentBinding. The same view tagged
        // layout/fragment_horoscope_1 throws, because no case accepts a suffix other than _0.
        case  16: {
          if ("layout/fragment_horoscope_0".equals(tag)) {
            return new HoroscopeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_horoscope is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_info_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_info_settings is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_loader_0".equals(tag)) {
            return new RotateLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_loader is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_magic_ball_0".equals(tag)) {
            return new FragmentMagicBallBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_magic_ball is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new HoroscopeMainBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_main is invalid. Received: ", tag));
        }
        // The install modal layout is bound to FragmentModalRunaInstallBindingImpl. The pairing follows this
        // switch, not the class name.
        case  21: {
          if ("layout/fragment_modal_runa_install_0".equals(tag)) {
            return new FragmentModalRunaInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_modal_runa_install is invalid. Received: ", tag));
        }
        // The three runa modal layouts (install, installed, installing) take consecutive indices
        // 21 to 23, each with its own binding class. Their tags share a prefix, so only the exact
        // equals test keeps one modal's view from being accepted under another.
        case  22: {
          if ("layout/fragment_modal_runa_installed_0".equals(tag)) {
            return new RunaOkBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_modal_runa_installed is invalid. Received: ", tag));
        }
        // fragment_modal_runa_installing is wrapped by ProgressBinding. A view inflated from the
        // installed layout but looked up with this layout id would throw here.
        case  23: {
          if ("layout/fragment_modal_runa_installing_0".equals(tag)) {
            return new ProgressBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_modal_runa_installing is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new NotificationSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_notification_setting is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_onboarding is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/fragment_paywall1_0".equals(tag)) {
            return new FragmentPaywall1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_paywall1 is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/fragment_paywall2_0".equals(tag)) {
            return new FragmentPaywall2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_paywall2 is invalid. Received: ", tag));
        }
        // The fragment_reward1 layout is bound to FragmentReward1BindingImpl, so edits to either one
        // must keep the other in step.
        case  28: {
          if ("layout/fragment_reward1_0".equals(tag)) {
            return new FragmentReward1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_reward1 is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/fragment_ritual_0".equals(tag)) {
            return new RitualDetailBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_ritual is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/fragment_rituals_list_0".equals(tag)) {
            return new RitualsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_rituals_list is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/fragment_runa_0".equals(tag)) {
            return new RunaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_runa is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/fragment_test_toxic_0".equals(tag)) {
            return new FragmentTestToxicBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_test_toxic is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/fragment_test_toxic_result_0".equals(tag)) {
            return new FragmentTestToxicResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_test_toxic_result is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/fragment_test_treason_0".equals(tag)) {
            return new FragmentTestTreasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_test_treason is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/fragment_test_treason_result_0".equals(tag)) {
            return new FragmentTestTreasonResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_test_treason_result is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_tutorial is invalid. Received: ", tag));
        }
        // modal_paywall1 is wrapped by PaywallModalBinding. It is a separate layout, index and
        // binding class from fragment_paywall1 at 26, even though the names overlap.
        case  37: {
          if ("layout/modal_paywall1_0".equals(tag)) {
            return new PaywallModalBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for modal_paywall1 is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/modal_reward1_0".equals(tag)) {
            return new RewardModalBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for modal_reward1 is invalid. Received: ", tag));
        }
        // modal_reward1 and modal_reward1_scale, at 38 and 39, share the tag prefix
        // layout/modal_reward1. Exact matching keeps each from being built with the other's
        // binding class.
        case  39: {
          if ("layout/modal_reward1_scale_0".equals(tag)) {
            return new RewardDialogBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for modal_reward1_scale is invalid. Received: ", tag));
        }
        // In this last case, as in every case, a failed tag check throws before any binding is
        // constructed, so the view is left unbound.
        case  40: {
          if ("layout/test_creator_0".equals(tag)) {
            return new QuestionsLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for test_creator is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the layout id is absent from layoutIds, or when its index has no case label.
    // The table and the switch both cover 1 to 40, so as the code stands only the first of these
    // happens.
    return null;
  }

  /**
   * Overload for a layout whose root is split across several views. A null or empty array gives
   * null at once. For a known layout it throws RuntimeException if the first view has no tag, but
   * then returns null on every path, since no layout here is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload: an id missing from the table yields 0 and
    // skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}

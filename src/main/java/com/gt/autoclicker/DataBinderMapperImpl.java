/*
 * Maps Android layout resource ids to their data binding classes. A layout id is translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 18. The root view's tag is
 * then checked against the single string expected for that layout, and the matching binding is
 * constructed on the view. getLayoutId runs the other way, turning a tag string into a layout id
 * through InnerLayoutIdLookup.sKeys. Layouts outside the tables yield null or 0, and both tables
 * must change together when a layout is added or removed.
 */
package com.gt.autoclicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AutoClickCompactBinding;
import app.databinding.AutoClickBinding;
import app.databinding.ConfirmCardBindingImpl;
import app.databinding.ExitDialogBindingImpl;
import app.databinding.FragmentHostBindingImpl;
import app.databinding.HelpItemBindingImpl;
import app.databinding.HelpOverviewBinding;
import app.databinding.LanguageListBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.OnboardingBinding;
import app.databinding.ProfileItemBindingImpl;
import app.databinding.RadioItemBindingImpl;
import app.databinding.RecyclerListBinding;
import app.databinding.SettingsBinding;
import app.databinding.SplashBinding;
import app.databinding.StringPairBindingImpl;
import app.databinding.TimerSettingsBindingImpl;
import app.databinding.TroubleshootBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder treats as not mapped; each constant must be unique.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_DIALOGCLOSEAPP = 3;

  private static final int LAYOUT_DIALOGSELECTLANGUAGES = 4;

  private static final int LAYOUT_FRAGMENTALERT = 5;

  private static final int LAYOUT_FRAGMENTCONFIGSAVE = 6;

  private static final int LAYOUT_FRAGMENTHELP = 7;

  private static final int LAYOUT_FRAGMENTHELPSLIDER = 8;

  private static final int LAYOUT_FRAGMENTMULTI = 9;

  private static final int LAYOUT_FRAGMENTSETTING = 10;

  private static final int LAYOUT_FRAGMENTSINGLE = 11;

  private static final int LAYOUT_FRAGMENTSPLASH = 12;

  private static final int LAYOUT_FRAGMENTTIMEPICKER = 13;

  private static final int LAYOUT_FRAGMENTTROUBLE = 14;

  private static final int LAYOUT_ITEMHELP = 15;

  private static final int LAYOUT_ITEMHELPSLIDE = 16;

  private static final int LAYOUT_ITEMLANGUAGE = 17;

  private static final int LAYOUT_ITEMLISTCONFIGSAVED = 18;

  /**
   * Keyed by R.layout id, with the local constant as the value, and sized for its 18 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_app, LAYOUT_DIALOGCLOSEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_languages, LAYOUT_DIALOGSELECTLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert, LAYOUT_FRAGMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_save, LAYOUT_FRAGMENTCONFIGSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_slider, LAYOUT_FRAGMENTHELPSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi, LAYOUT_FRAGMENTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single, LAYOUT_FRAGMENTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timepicker, LAYOUT_FRAGMENTTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trouble, LAYOUT_FRAGMENTTROUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_slide, LAYOUT_ITEMHELPSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_config_saved, LAYOUT_ITEMLISTCONFIGSAVED);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a fresh list holding one new instance of the androidx base adapters
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper is fully qualified because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layout id comes back as 0 and falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is what separates mapped ids from unmapped ones, since every local constant is
    // positive.
    if(localizedLayoutId > 0) {
      // The tag is the only input that picks the binding class below, so a tagless view of a
      // mapped layout throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string. equals is called on the literal, so a
        // non-String tag is simply unequal and ends in the IllegalArgumentException, whose message
        // quotes the tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_splash binds to FragmentHostBindingImpl: this switch chooses the binding class,
        // not the layout's name.
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new FragmentHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOSEAPP: {
          if("layout/dialog_close_app_0".equals(tag)) {
            return new ExitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLANGUAGES: {
          if("layout/dialog_select_languages_0".equals(tag)) {
            return new LanguageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_languages is invalid. Received: " + tag);
        }
        // fragment_alert builds ConfirmCardBindingImpl; as in every case, the error message names
        // the layout and the tag actually received.
        case  LAYOUT_FRAGMENTALERT: {
          if("layout/fragment_alert_0".equals(tag)) {
            return new ConfirmCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGSAVE: {
          if("layout/fragment_config_save_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_save is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if("layout/fragment_help_0".equals(tag)) {
            return new HelpOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPSLIDER: {
          if("layout/fragment_help_slider_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_slider is invalid. Received: " + tag);
        }
        // fragment_multi maps to AutoClickBinding and fragment_single, below, to
        // AutoClickCompactBinding, so swapping their tag strings would swap the binding types.
        case  LAYOUT_FRAGMENTMULTI: {
          if("layout/fragment_multi_0".equals(tag)) {
            return new AutoClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if("layout/fragment_setting_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLE: {
          if("layout/fragment_single_0".equals(tag)) {
            return new AutoClickCompactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single is invalid. Received: " + tag);
        }
        // fragment_splash gets SplashBinding, while activity_splash above gets
        // FragmentHostBindingImpl, even though both tags end in _splash_0.
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEPICKER: {
          if("layout/fragment_timepicker_0".equals(tag)) {
            return new TimerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timepicker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTROUBLE: {
          if("layout/fragment_trouble_0".equals(tag)) {
            return new TroubleshootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trouble is invalid. Received: " + tag);
        }
        // item_help binds to StringPairBindingImpl, and item_help_slide below binds to
        // HelpItemBindingImpl.
        case  LAYOUT_ITEMHELP: {
          if("layout/item_help_0".equals(tag)) {
            return new StringPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPSLIDE: {
          if("layout/item_help_slide_0".equals(tag)) {
            return new HelpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if("layout/item_language_0".equals(tag)) {
            return new RadioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        // 18 is the last local constant. A new layout needs a new constant, an entry in both
        // tables and a case here; both tables grow past their initial capacity as needed.
        case  LAYOUT_ITEMLISTCONFIGSAVED: {
          if("layout/item_list_config_saved_0".equals(tag)) {
            return new ProfileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_config_saved is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unmapped ids and for any local constant that has no case in the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked: a missing tag on a mapped layout throws, and every
      // other path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access initialises InnerLayoutIdLookup, which fills sKeys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also gives 0; a found value is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse table of the switch in getDataBinder: each tag string accepted there maps to its
   * R.layout id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A tag added here can only be bound by getDataBinder if INTERNAL_LAYOUT_ID_LOOKUP and the
     * switch cover its layout too.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key is layout/ followed by the layout name and _0, and must match the string compared
      // in getDataBinder exactly.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_close_app_0", R.layout.dialog_close_app);
      sKeys.put("layout/dialog_select_languages_0", R.layout.dialog_select_languages);
      sKeys.put("layout/fragment_alert_0", R.layout.fragment_alert);
      sKeys.put("layout/fragment_config_save_0", R.layout.fragment_config_save);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_help_slider_0", R.layout.fragment_help_slider);
      sKeys.put("layout/fragment_multi_0", R.layout.fragment_multi);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_single_0", R.layout.fragment_single);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_timepicker_0", R.layout.fragment_timepicker);
      sKeys.put("layout/fragment_trouble_0", R.layout.fragment_trouble);
      sKeys.put("layout/item_help_0", R.layout.item_help);
      sKeys.put("layout/item_help_slide_0", R.layout.item_help_slide);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_list_config_saved_0", R.layout.item_list_config_saved);
    }
  }
}

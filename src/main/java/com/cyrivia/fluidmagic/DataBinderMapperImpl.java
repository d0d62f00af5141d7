/*
 * Resolves data-binding classes for this module's layouts. getDataBinder turns a layout resource
 * ID into a case number through layoutIdMap. It then requires the root view's tag to equal that
 * layout's expected tag string and constructs the matching binding class. getLayoutId runs the
 * other way, from such a tag string back to the layout ID, through InnerLayoutIdLookup.
 * collectDependencies adds the data-binding library's base-adapters mapper. Both tables are filled
 * by static initializers; a layout or tag this mapper does not know yields null or 0 rather than
 * an exception.
 */
package com.cyrivia.fluidmagic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ActivityThemes1Binding;
import app.ui.binding.FragmentPresetsCustomBinding;
import app.ui.binding.ActivityCreateDone1Binding;
import app.ui.binding.ActivityThemesBinding;
import app.ui.binding.FragmentPresetsHotBinding;
import app.ui.binding.ActivityCreateDoneBinding;
import app.ui.binding.FluidPreviewBinding;
import app.ui.binding.MainPresetListBinding;
import app.ui.binding.PresetScreenBinding;
import app.ui.binding.SetWallpaperBinding;
import app.ui.binding.PresetRecyclerBinding;
import app.ui.binding.ChooseEffectBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.LanguageItemBinding;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.NativeAdShimmerBinding;
import app.ui.binding.GuideItemBinding;
import app.ui.binding.SingleLayoutBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.WallpaperItemBinding;
import app.ui.binding.CustomTemplateBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.GiftBinding;
import app.ui.binding.PresetItemBinding;
import app.ui.binding.ActivityOnboardingBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.RandomWallpaperItemBinding;
import app.ui.binding.RateDialogBinding;
import app.ui.binding.PermissionBinding;
import app.ui.binding.ShimmerNativeSmallHostBinding;
import app.ui.binding.WatchAdsBinding;
import app.ui.binding.PremiumBinding;
import app.ui.binding.AddButtonBinding;
import app.ui.binding.IapBinding;
import app.ui.binding.RatingBinding;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.SettingsScreenBinding;
import app.ui.binding.CreateFileBinding;
import app.ui.binding.QrShareBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.PresetListBinding;

/**
 * Each of the 42 handled layouts is listed in three places that must agree: a number in
 * layoutIdMap, the matching case in getDataBinder, and a tag entry in InnerLayoutIdLookup.sKeys. A
 * layout missing from layoutIdMap makes getDataBinder return null, and so does a number with no
 * case in the switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds one entry per layout; the capacity of 42 matches the number of puts below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(42);

  static {
    // The values are the case numbers used in getDataBinder and must stay in step with them. They start at 1
    // because SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled
    // here.
    layoutIdMap.put(R.layout.activity_create_done, 1);
    // SparseIntArray keeps its keys sorted internally, so the order of these puts has no effect on
    // lookups; only the value paired with each layout matters.
    layoutIdMap.put(R.layout.activity_create_done_1, 2);
    layoutIdMap.put(R.layout.activity_custom_themes, 3);
    layoutIdMap.put(R.layout.activity_custom_wallpaper, 4);
    layoutIdMap.put(R.layout.activity_intro, 5);
    layoutIdMap.put(R.layout.activity_language, 6);
    layoutIdMap.put(R.layout.activity_lwp, 7);
    layoutIdMap.put(R.layout.activity_onboarding, 8);
    layoutIdMap.put(R.layout.activity_permission, 9);
    layoutIdMap.put(R.layout.activity_premium, 10);
    layoutIdMap.put(R.layout.activity_premium_1, 11);
    layoutIdMap.put(R.layout.activity_setting, 12);
    layoutIdMap.put(R.layout.activity_splash, 13);
    layoutIdMap.put(R.layout.activity_themes, 14);
    layoutIdMap.put(R.layout.activity_themes_1, 15);
    layoutIdMap.put(R.layout.activity_wallpaper, 16);
    layoutIdMap.put(R.layout.activity_wallpaper_live_view, 17);
    layoutIdMap.put(R.layout.ads_shimmer_native_permission, 18);
    layoutIdMap.put(R.layout.ads_shimmer_native_small, 19);
    layoutIdMap.put(R.layout.bottom_sheet_theme, 20);
    layoutIdMap.put(R.layout.choose_effect_view, 21);
    layoutIdMap.put(R.layout.dialog_gift, 22);
    layoutIdMap.put(R.layout.dialog_loading_preset, 23);
    layoutIdMap.put(R.layout.dialog_premium, 24);
    layoutIdMap.put(R.layout.dialog_premium_new, 25);
    layoutIdMap.put(R.layout.dialog_rating_app, 26);
    layoutIdMap.put(R.layout.dialog_set_name, 27);
    layoutIdMap.put(R.layout.dialog_share_image, 28);
    layoutIdMap.put(R.layout.fragment_preset_fragment_main, 29);
    layoutIdMap.put(R.layout.fragment_presets_custom, 30);
    layoutIdMap.put(R.layout.fragment_presets_hot, 31);
    layoutIdMap.put(R.layout.fragment_presets_new, 32);
    layoutIdMap.put(R.layout.fragment_presets_trending, 33);
    layoutIdMap.put(R.layout.item_language, 34);
    layoutIdMap.put(R.layout.item_on_boarding, 35);
    layoutIdMap.put(R.layout.item_wallpaper, 36);
    layoutIdMap.put(R.layout.item_wallpaper_custom, 37);
    layoutIdMap.put(R.layout.item_wallpaper_random, 38);
    layoutIdMap.put(R.layout.items_shimmer_ads_list, 39);
    layoutIdMap.put(R.layout.layout_empty, 40);
    layoutIdMap.put(R.layout.layout_flexbox_category_item, 41);
    // This entry comes last with 42 although the others follow layout-name order. Its value only
    // has to match case 42, whose binding class is in a different package from the rest.
    layoutIdMap.put(R.layout.activity_choose_hobbies, 42);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the base-adapters mapper lets the data-binding framework resolve that library's
    // layouts through this mapper's dependency list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout ID missing from the map comes back as 0, so the test below sends it straight to the
    // null return at the end. For example, R.layout.dialog_gift maps to 22, passes the test and
    // reaches case 22.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched against any case. For a handled layout this is an
      // error, so it throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. equals is called on the literal, so a tag that is not that
      // exact string fails the comparison. The case then either constructs the binding or throws
      // an IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_create_done_0".equals(tag)) {
            return new ActivityCreateDoneBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_create_done is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_create_done_1_0".equals(tag)) {
            return new ActivityCreateDone1Binding(view);
          }
          throw new IllegalArgumentException("The tag for activity_create_done_1 is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_custom_themes_0".equals(tag)) {
            // Binding class names do not follow layout names, so check the case itself when
            // editing: activity_custom_themes builds PresetScreenBinding.
            return new PresetScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_themes is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_custom_wallpaper_0".equals(tag)) {
            // activity_custom_wallpaper builds ChooseEffectBinding, while choose_effect_view in
            // case 21 builds CustomTemplateBinding.
            return new ChooseEffectBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_wallpaper is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new OnboardingBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  6: {
          // Worked path: a view inflated from activity_language maps to 6. Its tag
          // "layout/activity_language_0" matches, and a MainBinding is returned.
          if ("layout/activity_language_0".equals(tag)) {
            return new MainBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_lwp_0".equals(tag)) {
            // activity_lwp builds SettingsBinding, while activity_setting in case 12 builds
            // SettingsScreenBinding.
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_lwp is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new PermissionBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_premium_0".equals(tag)) {
            // activity_premium builds IapBinding and activity_premium_1 builds PremiumBinding.
            // Their tag strings differ only by the _1 segment, so a tag from one layout reaching
            // the other's case throws rather than building the other class.
            return new IapBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_premium_1_0".equals(tag)) {
            return new PremiumBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_1 is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingsScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_themes_0".equals(tag)) {
            return new ActivityThemesBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_themes is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_themes_1_0".equals(tag)) {
            return new ActivityThemes1Binding(view);
          }
          throw new IllegalArgumentException("The tag for activity_themes_1 is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_wallpaper_0".equals(tag)) {
            // activity_wallpaper builds FluidPreviewBinding, and activity_wallpaper_live_view in
            // case 17 builds SetWallpaperBinding.
            return new FluidPreviewBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_wallpaper_live_view_0".equals(tag)) {
            return new SetWallpaperBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_live_view is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/ads_shimmer_native_permission_0".equals(tag)) {
            // The two ad shimmer layouts use separate classes: ads_shimmer_native_permission
            // builds NativeAdBinding here, and ads_shimmer_native_small builds
            // NativeAdShimmerBinding in case 19.
            return new NativeAdBinding(view);
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/ads_shimmer_native_small_0".equals(tag)) {
            return new NativeAdShimmerBinding(view);
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_small is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/bottom_sheet_theme_0".equals(tag)) {
            return new SingleLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_theme is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/choose_effect_view_0".equals(tag)) {
            return new CustomTemplateBinding(view);
          }
          throw new IllegalArgumentException("The tag for choose_effect_view is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_gift_0".equals(tag)) {
            return new GiftBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_loading_preset_0".equals(tag)) {
            return new LoadingBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_preset is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/dialog_premium_0".equals(tag)) {
            // dialog_premium builds RateDialogBinding, whereas dialog_rating_app in case 26 builds
            // RatingBinding and dialog_premium_new in case 25 builds WatchAdsBinding.
            return new RateDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_premium is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/dialog_premium_new_0".equals(tag)) {
            return new WatchAdsBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_premium_new is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_rating_app_0".equals(tag)) {
            return new RatingBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_app is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/dialog_set_name_0".equals(tag)) {
            return new CreateFileBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_name is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/dialog_share_image_0".equals(tag)) {
            return new QrShareBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_image is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_preset_fragment_main_0".equals(tag)) {
            // Cases 29 to 33 build PresetListBinding, FragmentPresetsCustomBinding,
            // FragmentPresetsHotBinding, MainPresetListBinding and PresetRecyclerBinding, in that
            // order, for the five fragment layouts.
            return new PresetListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_preset_fragment_main is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_presets_custom_0".equals(tag)) {
            return new FragmentPresetsCustomBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_presets_custom is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_presets_hot_0".equals(tag)) {
            return new FragmentPresetsHotBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_presets_hot is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_presets_new_0".equals(tag)) {
            return new MainPresetListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_presets_new is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_presets_trending_0".equals(tag)) {
            return new PresetRecyclerBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_presets_trending is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_language_0".equals(tag)) {
            return new LanguageItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_on_boarding_0".equals(tag)) {
            return new GuideItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_wallpaper_0".equals(tag)) {
            return new WallpaperItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_wallpaper_custom_0".equals(tag)) {
            // item_wallpaper_custom builds PresetItemBinding, while item_wallpaper and
            // item_wallpaper_random build wallpaper-named classes.
            return new PresetItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_custom is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_wallpaper_random_0".equals(tag)) {
            return new RandomWallpaperItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_random is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/items_shimmer_ads_list_0".equals(tag)) {
            // items_shimmer_ads_list builds ShimmerNativeSmallHostBinding, a different class from
            // the NativeAdShimmerBinding that case 19 builds for ads_shimmer_native_small.
            return new ShimmerNativeSmallHostBinding(view);
          }
          throw new IllegalArgumentException("The tag for items_shimmer_ads_list is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/layout_empty_0".equals(tag)) {
            // layout_empty builds AddButtonBinding.
            return new AddButtonBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/layout_flexbox_category_item_0".equals(tag)) {
            return new ImageTextItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_flexbox_category_item is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_choose_hobbies_0".equals(tag)) {
            // Referenced by its fully qualified name because it lies outside the app.ui.binding
            // package the other bindings are imported from.
            return new com.cyrivia.fluidmagic.ui.component.choose_hobbies.ActivityChooseHobbiesBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_hobbies is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts absent from layoutIdMap, or for a mapped number with no case. Null tells
    // the caller this mapper provides no binding for the layout.
    return null;
  }

  /**
   * Multi-root variant that returns null on every path. A null or empty array returns before any
   * lookup. For a layout in layoutIdMap, views[0] must still carry a tag, or the same
   * RuntimeException as the single-view method is thrown.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other roots in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only BR._all and BR.handler are translated to names; any other ID maps to null.
    return localId == BR._all ? "_all" : localId == BR.handler ? "handler" : null;
  }

  /**
   * Holder class: the JVM initializes it, and so fills sKeys, on the first access from
   * getLayoutId, so the map is built only if that method is called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 42 becomes a 64-slot
     * table with a resize threshold of 48, so the 42 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key is the same literal that getDataBinder compares against for that layout. Changing
      // a tag string in one table but not the other makes getLayoutId and getDataBinder disagree.
      sKeys.put("layout/activity_create_done_0", R.layout.activity_create_done);
      sKeys.put("layout/activity_create_done_1_0", R.layout.activity_create_done_1);
      sKeys.put("layout/activity_custom_themes_0", R.layout.activity_custom_themes);
      sKeys.put("layout/activity_custom_wallpaper_0", R.layout.activity_custom_wallpaper);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_lwp_0", R.layout.activity_lwp);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_premium_1_0", R.layout.activity_premium_1);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_themes_0", R.layout.activity_themes);
      sKeys.put("layout/activity_themes_1_0", R.layout.activity_themes_1);
      sKeys.put("layout/activity_wallpaper_0", R.layout.activity_wallpaper);
      sKeys.put("layout/activity_wallpaper_live_view_0", R.layout.activity_wallpaper_live_view);
      sKeys.put("layout/ads_shimmer_native_permission_0", R.layout.ads_shimmer_native_permission);
      sKeys.put("layout/ads_shimmer_native_small_0", R.layout.ads_shimmer_native_small);
      sKeys.put("layout/bottom_sheet_theme_0", R.layout.bottom_sheet_theme);
      sKeys.put("layout/choose_effect_view_0", R.layout.choose_effect_view);
      sKeys.put("layout/dialog_gift_0", R.layout.dialog_gift);
      sKeys.put("layout/dialog_loading_preset_0", R.layout.dialog_loading_preset);
      sKeys.put("layout/dialog_premium_0", R.layout.dialog_premium);
      sKeys.put("layout/dialog_premium_new_0", R.layout.dialog_premium_new);
      sKeys.put("layout/dialog_rating_app_0", R.layout.dialog_rating_app);
      sKeys.put("layout/dialog_set_name_0", R.layout.dialog_set_name);
      sKeys.put("layout/dialog_share_image_0", R.layout.dialog_share_image);
      sKeys.put("layout/fragment_preset_fragment_main_0", R.layout.fragment_preset_fragment_main);
      sKeys.put("layout/fragment_presets_custom_0", R.layout.fragment_presets_custom);
      sKeys.put("layout/fragment_presets_hot_0", R.layout.fragment_presets_hot);
      sKeys.put("layout/fragment_presets_new_0", R.layout.fragment_presets_new);
      sKeys.put("layout/fragment_presets_trending_0", R.layout.fragment_presets_trending);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_on_boarding_0", R.layout.item_on_boarding);
      sKeys.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
      sKeys.put("layout/item_wallpaper_custom_0", R.layout.item_wallpaper_custom);
      sKeys.put("layout/item_wallpaper_random_0", R.layout.item_wallpaper_random);
      sKeys.put("layout/items_shimmer_ads_list_0", R.layout.items_shimmer_ads_list);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_flexbox_category_item_0", R.layout.layout_flexbox_category_item);
      sKeys.put("layout/activity_choose_hobbies_0", R.layout.activity_choose_hobbies);
    }
  }
}

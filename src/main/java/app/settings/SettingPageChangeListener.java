/*
 * Stores the selected ViewPager page index in a Config.IntVal and notifies the owning item's page
 * with change type 0. The scroll progress and scroll state callbacks do nothing.
 */
package app.settings;

import androidx.viewpager.widget.ViewPager;

import com.magicfluids.Config;

public final class SettingPageChangeListener implements ViewPager.OnPageChangeListener {
  public final PagerSettingItem owner;
  public final Config.IntVal value;

  public SettingPageChangeListener(PagerSettingItem owner, Config.IntVal value) {
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public final void onPageSelected(int i) {
    // The page index is used directly, so page i stores value i.
    value.Value = i;
    owner.page.onConfigChanged(0);
  }

  @Override
  public final void onPageScrollStateChanged(int state) {

  }
}

/*
 * Lets the user pick a Config.IntVal by swiping a ViewPager whose pages come from an
 * IntroPagerAdapter built with the given texts. Selecting a page stores its index through
 * SettingPageChangeListener.
 */
package app.settings;

import androidx.viewpager.widget.ViewPager;

import com.magicfluids.Config;

import onboarding.IntroPagerAdapter;

public final class PagerSettingItem extends SettingItem {
  public final ViewPager pager;
  public final Config.IntVal value;

  public PagerSettingItem(ViewPager pager, Config.IntVal value, String[] texts, SettingsPage category) {
    super(category);
    this.value = value;
    this.pager = pager;
    pager.setAdapter(new IntroPagerAdapter(pager.getContext(), texts));
    pager.addOnPageChangeListener(new SettingPageChangeListener(this, value));
  }

  @Override
  public final void update() {
    int i = value.Value;
    // A value outside the adapter's range, such as -1 or the page count itself, leaves the pager
    // where it is.
    if ((i < 0) || (i >= pager.getAdapter().getCount())) {
      return;
    }
    // Scrolls smoothly. A page change fires onPageSelected, which writes the same index back and
    // notifies the page.
    pager.setCurrentItem(value.Value, true);
  }
}

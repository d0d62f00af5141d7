/*
 * Builds the colour tab: a palette title and pager when any palettes exist, then three colour
 * items read from COLOR_1 to COLOR_3. Each item's enabled test compares its 1-based position with
 * the count of the palette at the current pager index, and updateItems reruns those tests whenever
 * the pager moves. With no palettes, every colour item stays enabled.
 */
package settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyrivia.fluidmagic.R;
import com.magicfluids.Config;
import com.magicfluids.ConfigID;

import java.util.ArrayList;

import app.settings.SettingsPage;
import onboarding.IntroPagerAdapter;
import presets.PresetItem;

/**
 * Colour page: a pager of the colour palettes (presets.PresetItem) and one colour item per dye
 * colour. The palette picked sets how many colours are in use; colour items past its count are
 * disabled.
 */
public final class ColorSettingsPage extends SettingsPage {
  /**
   * Order matters: the entry at index i is colour number i + 1, which is the count a palette must
   * reach to enable it.
   */
  private static final ConfigID[] COLORS = {ConfigID.COLOR_1, ConfigID.COLOR_2, ConfigID.COLOR_3};

  /** Index of the palette shown, in PresetItem.presets. */
  public int palette;

  public ColorSettingsPage(Context context, Config config) {
    super(context, config);
  }

  @Override
  public final String getTitle() {
    return context.getString(R.string.text_color);
  }

  @Override
  public final Drawable getIcon() {
    return null;
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }

  @Override
  public final LinearLayout createLayout() {
    super.createLayout();
    ArrayList<PresetItem> palettes = PresetItem.getPresets();
    if (!palettes.isEmpty()) {
      String[] names = new String[palettes.size()];
      for (int i = 0; i < names.length; i++) {
        names[i] = palettes.get(i).getName();
      }
      TextView title = new TextView(context);
      title.setText(R.string.text_palette);
      title.setTextColor(0xFFFFFFFF);
      layout.addView(title);
      ViewPager pager = new ViewPager(context);
      pager.setId(View.generateViewId());
      // The adapter is built from the names in list order, so a page position equals that
      // palette's index.
      pager.setAdapter(new IntroPagerAdapter(context, names));
      pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
          palette = position;
          updateItems();
        }
      });
      // The height is 40 dp converted to pixels, so a screen of density 2.75 gets 40 × 2.75 = 110
      // px.
      layout.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
          Math.round(40 * context.getResources().getDisplayMetrics().density)));
    }
    for (int i = 0; i < COLORS.length; i++) {
      // A fresh final copy per pass lets each lambda capture its own number; with a palette of
      // count 2, for example, colours 1 and 2 pass and colour 3 is disabled.
      final int count = i + 1;
      addColor(config.getIntVal(COLORS[i]), context.getString(R.string.text_color_n, count),
          () -> palettes.isEmpty() || palettes.get(palette).getCount() >= count);
    }
    updateItems();
    return layout;
  }
}

/*
 * Keeps the pages in the order they were added and shares one NativeInterface with them. The
 * TabHost is set up in the constructor, which has to happen before any tab is added.
 */
package settings;

import android.widget.ScrollView;
import android.widget.TabHost;

import com.magicfluids.NativeInterface;

import java.util.ArrayList;

import app.settings.SettingsPage;

/**
 * Fills the settings panel's TabHost: one tab per settings page, titled by the page, whose content
 * is the page's layout, built when the tab is first shown.
 */
public final class TabsHelper {
  public final TabHost tabHost;
  public final ArrayList<SettingsPage> tabs = new ArrayList<>();
  /** Handed to every page added after it is set, so their changes reach the engine. */
  public NativeInterface nativeInterface;

  public TabsHelper(TabHost tabHost) {
    this.tabHost = tabHost;
    tabHost.setup();
  }

  public void addTab(SettingsPage page) {
    page.nativeInterface = nativeInterface;
    tabs.add(page);
    // The title also serves as the tab's tag, so two pages with the same title give two tabs with
    // the same tag.
    tabHost.addTab(tabHost.newTabSpec(page.getTitle())
        .setIndicator(page.getTitle(), page.getIcon())
        .setContent(tag -> {
          // Wrapping the layout in a ScrollView lets long pages scroll inside the tab.
          ScrollView scroll = new ScrollView(page.context);
          scroll.addView(page.createLayout());
          return scroll;
        }));
  }
}

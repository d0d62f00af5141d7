/*
 * Builds a settings tab as a vertical LinearLayout of rows and keeps three parallel lists, items,
 * rows and conditions, with matching indexes. createLayout must run before any add method, because
 * add writes into layout, and it empties the lists so a rebuilt tab starts fresh. Every change
 * goes through onConfigChanged, which sends the whole config to nativeInterface when one is set
 * and then works out each row's enabled state from the page flag and that row's condition.
 * Subclasses supply the title, icon and isEnabled, and call the add methods to fill the tab.
 */
package app.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.magicfluids.Config;
import com.magicfluids.NativeInterface;

import java.util.ArrayList;

/**
 * One tab of the editor's settings panel: a column of items, each bound to a config value. Every
 * change pushes the config to the engine and re-checks the items' enabling conditions.
 */
public abstract class SettingsPage {
  public final Context context;
  public final Config config;
  /**
   * A page-wide switch: while it is false every row is disabled, whatever its condition says.
   */
  public boolean enabled = true;
  public LinearLayout layout;
  /** The engine the edited config goes to; the tabs helper hands in the editor's. */
  public NativeInterface nativeInterface;

  /**
   * The three lists grow together in add, so index i in each refers to the same row.
   */
  private final ArrayList<SettingItem> items = new ArrayList<>();
  private final ArrayList<View> rows = new ArrayList<>();
  private final ArrayList<BoolValueSource> conditions = new ArrayList<>();

  public SettingsPage(Context context, Config config) {
    this.context = context;
    this.config = config;
  }

  public abstract String getTitle();

  public abstract Drawable getIcon();

  public abstract boolean isEnabled();

  public LinearLayout createLayout() {
    layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    // Clearing matters because the new layout replaces the old rows; otherwise stale entries would
    // keep being toggled in a detached view.
    items.clear();
    rows.clear();
    conditions.clear();
    return layout;
  }

  /** Colour editor: red, green and blue sliders; OK stores the opaque colour. */
  public void editIntVal(final Config.IntVal value) {
    LinearLayout sliders = new LinearLayout(context);
    sliders.setOrientation(LinearLayout.VERTICAL);
    final SeekBar[] channels = new SeekBar[3];
    for (int i = 0; i < 3; i++) {
      channels[i] = new SeekBar(context);
      channels[i].setMax(255);
      // Unpacks the packed RGB value by shifting 16, 8 and 0 bits, so 0xFF3366CC gives red 0x33,
      // green 0x66 and blue 0xCC; alpha is ignored.
      channels[i].setProgress((value.Value >> (16 - 8 * i)) & 0xFF);
      sliders.addView(channels[i]);
    }
    new AlertDialog.Builder(context)
        .setView(sliders)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          // This runs only on OK; cancel leaves Value untouched and sends nothing to the engine.
          value.Value = Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
          // Reported as change type 0, after which updateItems calls update on every item so that
          // all items pick up the new value.
          onConfigChanged(0);
          updateItems();
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  /** Change type 0 comes from check boxes, choices and colours, 1 from sliders. */
  public void onConfigChanged(int changeType) {
    // Both change types are handled the same way here: the full config is pushed, then the
    // conditions are checked again.
    if (nativeInterface != null) {
      // Skipped while no engine is attached, but the enabled states still update.
      nativeInterface.updateConfig(config);
    }
    updateEnabled();
  }

  public void updateItems() {
    for (SettingItem item : items) {
      item.update();
    }
    updateEnabled();
  }

  private void updateEnabled() {
    for (int i = 0; i < rows.size(); i++) {
      // A row is on only when the page is enabled and its condition is null or true, so an enabled
      // page with a condition returning false gives a disabled row.
      boolean on = enabled && (conditions.get(i) == null || conditions.get(i).getBoolValue());
      setEnabled(rows.get(i), on);
    }
  }

  private static void setEnabled(View view, boolean on) {
    view.setEnabled(on);
    // A disabled row is also dimmed to 40% opacity.
    view.setAlpha(on ? 1f : 0.4f);
    // For container rows each direct child gets the same enabled flag, and the alpha set on the
    // row dims its children along with it.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        ((ViewGroup) view).getChildAt(i).setEnabled(on);
      }
    }
  }

  private void add(SettingItem item, View row, BoolValueSource condition) {
    items.add(item);
    rows.add(row);
    conditions.add(condition);
    // Rows appear on the page in the order the add methods are called.
    layout.addView(row);
  }

  private LinearLayout titledRow(String title) {
    LinearLayout row = new LinearLayout(context);
    row.setOrientation(LinearLayout.VERTICAL);
    row.setPadding(dp(16), dp(6), dp(16), dp(6));
    TextView text = new TextView(context);
    text.setText(title);
    text.setTextColor(Color.WHITE);
    row.addView(text);
    return row;
  }

  private int dp(int value) {
    // Rounds dp times density to whole pixels, so 16 dp at density 2.75 gives 44.
    return Math.round(value * context.getResources().getDisplayMetrics().density);
  }

  /** Puts the bar in the row with the label that follows its thumb over it. */
  private TextView sliderLabel(LinearLayout row, SeekBar bar) {
    FrameLayout frame = new FrameLayout(context);
    TextView label = new TextView(context);
    label.setTextColor(Color.WHITE);
    // The bar goes in first so that the label, added second, draws above it in the FrameLayout.
    frame.addView(bar);
    frame.addView(label);
    row.addView(frame);
    return label;
  }

  /** A pager of texts whose page index is the value. */
  public PagerSettingItem addChoice(Config.IntVal value, String title, String[] titles, BoolValueSource condition) {
    LinearLayout row = titledRow(title);
    ViewPager pager = new ViewPager(context);
    // A generated id gives the pager, which is built in code, a unique id for saving and restoring
    // its state.
    pager.setId(View.generateViewId());
    // A fixed 40 dp height is used because a ViewPager does not size itself to its pages.
    row.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
    PagerSettingItem item = new PagerSettingItem(pager, value, titles, this);
    add(item, row, condition);
    return item;
  }

  public FloatSettingItem addFloatSlider(Config.FloatVal value, String title, BoolValueSource condition) {
    LinearLayout row = titledRow(title);
    SeekBar bar = new SeekBar(context);
    FloatSettingItem item = new FloatSettingItem(bar, sliderLabel(row, bar), value, this);
    add(item, row, condition);
    return item;
  }

  public IntSettingItem addIntSlider(Config.IntVal value, String title, BoolValueSource condition) {
    LinearLayout row = titledRow(title);
    SeekBar bar = new SeekBar(context);
    IntSettingItem item = new IntSettingItem(bar, sliderLabel(row, bar), value, this);
    add(item, row, condition);
    return item;
  }

  public BoolSettingItem addCheckBox(Config.BoolVal value, String title, BoolValueSource condition) {
    // The check box is the row itself, so its text serves as the title and it is dimmed directly.
    CheckBox checkBox = new CheckBox(context);
    checkBox.setText(title);
    checkBox.setTextColor(Color.WHITE);
    checkBox.setPadding(dp(8), dp(6), dp(16), dp(6));
    BoolSettingItem item = new BoolSettingItem(checkBox, value, this);
    add(item, checkBox, condition);
    return item;
  }

  /** A button in the value's colour; a tap opens the colour editor. */
  public ColorSettingItem addColor(Config.IntVal value, String title, BoolValueSource condition) {
    // Like the check box, the button is its own row, with no separate title line.
    Button button = new Button(context);
    button.setText(title);
    ColorSettingItem item = new ColorSettingItem(button, value, this);
    add(item, button, condition);
    return item;
  }
}

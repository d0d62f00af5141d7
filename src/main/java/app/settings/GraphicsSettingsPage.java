/*
 * Builds the simulation settings page. createLayout adds choice controls for image quality,
 * simulation resolution, glow and shadow quality, fluid type and border mode. It also adds sliders
 * for simulation speed, energy, swirliness, random motion and gravity. Each control is tied to its
 * Config entry by ConfigID. Titles and choice labels come from string resources of the page's
 * context. The method then calls updateItems and returns the base page's layout field.
 */
package app.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.cyrivia.fluidmagic.R;
import com.magicfluids.Config;
import com.magicfluids.ConfigID;

public final class GraphicsSettingsPage extends SettingsPage {

  @Override
  public final String getTitle() {
    return context.getString(R.string.text_sim);
  }

  @Override
  public final Drawable getIcon() {
    // This page supplies no icon, so callers receive null.
    return null;
  }

  @Override
  public final boolean isEnabled() {
    // Reports the enabled field held by the base page.
    return enabled;
  }

  @Override
  public final LinearLayout createLayout() {
    // Runs the base createLayout before any control is added. The returned layout field comes from
    // the base page.
    super.createLayout();

    String title, titles[];
    Config.IntVal intVal = config.getIntVal(ConfigID.GPU_ANIMATION);
    // Six labels, ordered from lowest to best, go with the GPU_ANIMATION value to addChoice under
    // the image quality title.
    titles = new String[6];
    titles[0] = context.getString(R.string.text_lowest);
    titles[1] = context.getString(R.string.text_low);
    titles[2] = context.getString(R.string.text_medium);
    titles[3] = context.getString(R.string.text_high);
    titles[4] = context.getString(R.string.text_very_high);
    titles[5] = context.getString(R.string.text_best);
    title = context.getString(R.string.text_image_quality);
    // Every addChoice and addFloatSlider call on this page passes null as its last argument.
    addChoice(intVal,title,titles,null);

    intVal = config.getIntVal(ConfigID.QUALITY_BASE_VALUE);
    titles = new String[3];
    titles[0] = context.getString(R.string.text_low);
    titles[1] = context.getString(R.string.text_medium);
    titles[2] = context.getString(R.string.text_high);
    title = context.getString(R.string.text_simulation_resolution);
    addChoice(intVal,title,titles,null);

    // Glow and shadow quality offers four labels, from low to best.
    intVal = config.getIntVal(ConfigID.EFFECTS_QUALITY);
    titles = new String[4];
    titles[0] = context.getString(R.string.text_low);
    titles[1] = context.getString(R.string.text_medium);
    titles[2] = context.getString(R.string.text_high);
    titles[3] = context.getString(R.string.text_best);
    title = context.getString(R.string.text_glow_shadow_quality);
    addChoice(intVal,title,titles,null);

    // Fluid type offers smoke, water and jello, in that order.
    intVal = config.getIntVal(ConfigID.FLUID_TYPE);
    titles = new String[3];
    titles[0] = context.getString(R.string.text_smoke);
    titles[1] = context.getString(R.string.text_water);
    titles[2] = context.getString(R.string.text_jello);
    title = context.getString(R.string.text_fluid_type);
    addChoice(intVal,title,titles,null);

    // Each slider gets its FloatVal from config together with its title.
    addFloatSlider(config.getFloatVal(ConfigID.SIM_SPEED),context.getString(R.string.text_simulation_speed),null);
    addFloatSlider(config.getFloatVal(ConfigID.VEL_LIFE_TIME),context.getString(R.string.text_energy),null);
    addFloatSlider(config.getFloatVal(ConfigID.SWIRLINESS),context.getString(R.string.text_swirliness),null);
    addFloatSlider(config.getFloatVal(ConfigID.VEL_NOISE),context.getString(R.string.text_random_motion),null);
    addFloatSlider(config.getFloatVal(ConfigID.GRAVITY),context.getString(R.string.text_gravity),null);

    // Border mode offers wall, wrap, and wrap and mirror, in that order.
    intVal = config.getIntVal(ConfigID.BORDER_MODE);
    titles = new String[3];
    titles[0] = context.getString(R.string.text_wall);
    titles[1] = context.getString(R.string.text_wrap);
    titles[2] = context.getString(R.string.text_wrap_and_mirror);
    title = context.getString(R.string.text_border_mode);
    addChoice(intVal,title,titles,null);

	  // updateItems runs only after every control above has been added.
	  super.updateItems();

    return layout;
  }

  /**
   * This override and the two after it delegate unchanged to the base page.
   */
  @Override
  public final void editIntVal(Config.IntVal value) {
    super.editIntVal(value);
  }

  @Override
  public final void onConfigChanged(int changeType) {
    super.onConfigChanged(changeType);
  }

  @Override
  public final void updateItems() {
    super.updateItems();
  }

  public GraphicsSettingsPage(Context context, Config config) {
    super(context, config);
  }
}

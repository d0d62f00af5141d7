/*
 * Derives a boolean from a Config.IntVal according to mode. Mode 0 yields true unless the value is
 * 5; any other mode yields true for values up to 1.
 */
package app.settings;

import com.magicfluids.Config;

public final class BoolValueProvider implements BoolValueSource {
  public final int mode;
  public final Config.IntVal value;

  public BoolValueProvider(Config.IntVal value, int mode) {
    this.mode = mode;
    this.value = value;
  }

  @Override
  public final boolean getBoolValue() {
    switch (mode) {
      case 0:
        return value.Value != 5;
      default:
        return value.Value <= 1;
    }
  }
}

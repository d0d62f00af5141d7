/*
 * Carries an app bar's expanded, hidden, scroll position, scroll fraction and fitsSystemWindows
 * values through a Parcel round trip, on top of the parent's saved state.
 */
package app.appbar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.m3_2;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state written to and read from a {@link Parcel}.
 */
public final class AppBarSavedState extends AbsSavedState {
  public boolean expanded;
  public static final Parcelable.Creator<AppBarSavedState> CREATOR = new m3_2(8);
  public boolean hidden;
  public int scrollPosition;
  public boolean fitsSystemWindows;
  public float scrollFraction;

  /**
   * Fields are read in the same order that writeToParcel writes them, after the superclass reads
   * its own state. Changing either order would mix up the restored values.
   */
  public AppBarSavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    this.expanded = in.readByte() != 0;
    this.hidden = in.readByte() != 0;
    this.scrollPosition = in.readInt();
    this.scrollFraction = in.readFloat();
    this.fitsSystemWindows = in.readByte() != 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getSuperState(), flags);
    // Booleans are stored as single bytes, 1 for true and 0 for false. Reading treats any nonzero
    // byte as true.
    dest.writeByte((byte) (expanded ? 1 : 0));
    dest.writeByte((byte) (hidden ? 1 : 0));
    dest.writeInt(scrollPosition);
    dest.writeFloat(scrollFraction);
    dest.writeByte((byte) (fitsSystemWindows ? 1 : 0));
  }
}

package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.appbar.AppBarSavedState;

/**
 * Stand-in for the R8-merged Parcelable.ClassLoaderCreator of the AndroidX and Material saved states; kind 8 makes
 * the app bar's AppBarSavedState, the only kind the copied sources use.
 */
public final class m3_2 implements Parcelable.ClassLoaderCreator<AppBarSavedState> {
  public final int kind;

  public m3_2(int kind) {
    this.kind = kind;
  }

  @Override
  public AppBarSavedState createFromParcel(Parcel in, ClassLoader loader) {
    return new AppBarSavedState(in, loader);
  }

  @Override
  public AppBarSavedState createFromParcel(Parcel in) {
    return new AppBarSavedState(in, null);
  }

  @Override
  public AppBarSavedState[] newArray(int size) {
    return new AppBarSavedState[size];
  }
}

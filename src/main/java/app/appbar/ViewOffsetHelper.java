package app.appbar;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Moves a {@link View} by offsetting it from its laid-out position.
 */
public final class ViewOffsetHelper {

  public final View view;

  public int layoutTop;
  public int layoutLeft;
  public int offsetTarget;

  public ViewOffsetHelper(View view) {
    this.view = view;
  }

  public final void applyOffsets() {
    // Offset the vertical position to catch up with the layout top offset
    int offset = offsetTarget - (view.getTop() - layoutTop);
    ViewCompat.offsetTopAndBottom(view,offset);

    // Offset the horizontal position to catch up with the layout left offset
    int offsetLX = 0 - (view.getLeft() - layoutLeft);
    ViewCompat.offsetLeftAndRight(view,offsetLX);
  }
}

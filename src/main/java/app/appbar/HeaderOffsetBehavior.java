package app.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior that lets the parent lay out the child, then shifts it by an offset kept across layout
 * passes.
 */
public abstract class HeaderOffsetBehavior extends CoordinatorLayout.Behavior<View> {

  public ViewOffsetHelper offsetHelper;
  /**
   * 0 means nothing is pending, so an offset of exactly 0 cannot be queued this way.
   */
  public int pendingOffset = 0;

  public HeaderOffsetBehavior() {}

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    // Let the parent lay it out by default
    layoutChild(parent, child, layoutDirection);

    // Create the helper, if needed
    if (offsetHelper == null) {
      offsetHelper = new ViewOffsetHelper(child);
    }
    // Record the laid-out position, then re-apply the current offset
    View target = offsetHelper.view;
    // These must be recorded after the parent layout and before applyOffsets, which measures from
    // them.
    offsetHelper.layoutTop = target.getTop();
    offsetHelper.layoutLeft = target.getLeft();
    offsetHelper.applyOffsets();

    // Apply an offset that was set before this layout pass
    if (pendingOffset != 0) {
      if (offsetHelper.offsetTarget != pendingOffset) {
        offsetHelper.offsetTarget = pendingOffset;
        offsetHelper.applyOffsets();
      }
      // Cleared so the queued offset is applied only once.
      pendingOffset = 0;
    }

    // Returning true tells CoordinatorLayout the child has been laid out, so it does not lay it
    // out again.
    return true;
  }
  
  
  public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    parent.onLayoutChild(child, layoutDirection);
  }

  public HeaderOffsetBehavior(int variant) {
    super();
  }
}

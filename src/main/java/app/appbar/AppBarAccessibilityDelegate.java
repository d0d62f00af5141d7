/*
 * Exposes an app bar hosted in a CoordinatorLayout to accessibility services as a scrollable
 * container, and turns their scroll actions into header offsets through the behavior's s method.
 * The node info offers forward while the stored offset is above minus the host's height, and
 * backward while the offset is nonzero. Both checks read offsetHelper.offsetTarget and treat a
 * missing helper as offset 0. Backward first finds the sibling whose layout behavior is a
 * ScrollingViewBehavior, and declines while that sibling can still scroll up.
 */
package app.appbar;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout.ScrollingViewBehavior;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AppBarAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final BaseBehavior behavior;
  public final CoordinatorLayout layout;

  public AppBarAccessibilityDelegate(BaseBehavior behavior, CoordinatorLayout layout) {
    this.behavior = behavior;
    this.layout = layout;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // Reporting ScrollView as the class name lets accessibility services present the bar as
    // scrollable content.
    info.setClassName(ScrollView.class.getName());
    // Forward collapses the bar while it is not fully up; backward expands it while it is offset.
    int offset = behavior.offsetHelper != null ? behavior.offsetHelper.offsetTarget : 0;
    info.setScrollable(true);
    // With a 200-pixel host, offsets from 0 down to -199 still allow forward. At -200 the bar is
    // fully up and the action is left out.
    if (offset > -host.getHeight()) {
      info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_FORWARD);
    }
    if (offset != 0) {
      info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_BACKWARD);
    }
  }

  @Override
  public final boolean performAccessibilityAction(View host, int action, Bundle args) {
    if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
      // Asks s for an offset of minus the height. A zero return is reported as not handled.
      return behavior.s(layout, host, -host.getHeight()) != 0;
    }
    if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
      ViewOffsetHelper offsetHelper = behavior.offsetHelper;
      if ((offsetHelper != null ? offsetHelper.offsetTarget : 0) != 0) {
        View scrollingChild = null;
        ViewGroup coordinatorLayout = layout;
        int i = 0;
        for (int count = coordinatorLayout.getChildCount(); i < count; i++) {
          View child = coordinatorLayout.getChildAt(i);
          // Takes the first child whose behavior is a ScrollingViewBehavior. The cast assumes each
          // child carries CoordinatorLayout layout params.
          if (((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() instanceof ScrollingViewBehavior) {
            scrollingChild = child;
            break;
          }
        }
        // While the scrolling content is not at its top, it scrolls back first.
        if(scrollingChild.canScrollVertically(-1)) {
          return false;
        }
        // Only when the content is at its top is offset 0 requested.
        return behavior.s(layout, host, 0) != 0;
      }
      return false;
    }
    return super.performAccessibilityAction(host, action, args);
  }
}

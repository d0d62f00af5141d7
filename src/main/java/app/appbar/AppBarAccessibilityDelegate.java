package app.appbar;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout.BaseBehavior;
import com.google.android.material.appbar.AppBarLayout.ScrollingViewBehavior;

import accessibility.AccessibilityDelegateBase;
import coordinator.BehaviorLayoutParams;
import nodeinfo.NodeInfo;

/**
 * Accessibility delegate for an app bar inside a CoordinatorLayout that handles the scroll forward
 * and scroll backward actions.
 */
public final class AppBarAccessibilityDelegate extends AccessibilityDelegateBase {
  public final BaseBehavior behavior;
  public final CoordinatorLayout layout;

  public AppBarAccessibilityDelegate(BaseBehavior behavior, CoordinatorLayout layout) {
    this.behavior = behavior;
    this.layout = layout;
  }

  @Override
  public final void onInitializeNodeInfo(View host, NodeInfo info) {
    defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    // The class name ScrollView lets accessibility services treat the host as a scrollable
    // container.
    info.setClassName(ScrollView.class.getName());
    throw null;
  }

  @Override
  public final boolean performAction(View host, int action, Bundle args) {
    if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
      throw null;
    }
    if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
      ViewOffsetHelper offsetHelper = behavior.offsetHelper;
      // A missing helper counts as offset 0, and at offset 0 a backward scroll is not handled, so
      // the method returns false.
      if ((offsetHelper != null ? offsetHelper.offsetTarget : 0) != 0) {
        View scrollingChild = null;
        ViewGroup coordinatorLayout = layout;
        int i = 0;
        // The first child whose behavior is a ScrollingViewBehavior is used. Every child's layout
        // params must be BehaviorLayoutParams, or the cast throws.
        for (int count = coordinatorLayout.getChildCount(); i < count; i++) {
          View child = coordinatorLayout.getChildAt(i);
          if (((BehaviorLayoutParams) child.getLayoutParams()).behavior instanceof ScrollingViewBehavior) {
            scrollingChild = child;
            break;
          }
        }
        if(scrollingChild.canScrollVertically(-1)) {
          throw null;
        }
        throw null;
      }
      return false;
    }
    // All other actions go to the base delegate.
    return super.performAction(host, action, args);
  }
}

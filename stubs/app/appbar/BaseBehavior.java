package app.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Stand-in for Material's AppBarLayout.BaseBehavior as the copied app-bar pieces use it (the real one keeps its
 * offset helper and offset setter private): the drag and offset behaviour on one concrete class, which hands the
 * header its accessibility delegate after each layout.
 */
public class BaseBehavior extends AppBarDragBehavior {
  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    boolean handled = super.onLayoutChild(parent, child, layoutDirection);
    ViewCompat.setAccessibilityDelegate(child, new AppBarAccessibilityDelegate(this, parent));
    return handled;
  }
}

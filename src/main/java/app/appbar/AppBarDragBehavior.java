/*
 * Turns vertical touch drags on a header view into offsets between minus its height and 0, then
 * settles the header with an animation on release. onInterceptTouchEvent starts tracking when a
 * down event lands inside the view. It claims the gesture once a move made during a drag passes
 * the touch slop. onTouchEvent then moves the header by each move's delta through s. On up, it
 * animates from the current offset to fully up or fully down, depending on the sign of the
 * vertical velocity. Offsets go into offsetHelper once layout has created it, and into
 * pendingOffset before that.
 */
package app.appbar;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Objects;

/**
 * Behavior that tracks vertical touch drags on its view.
 */
public abstract class AppBarDragBehavior extends HeaderOffsetBehavior {

  public boolean isDragging;
  public int activePointerId = -1;
  public int lastTouchY;
  public int touchSlop = -1;
  public VelocityTracker velocityTracker;

  public AppBarDragBehavior() {}

  @Override
  public final boolean onInterceptTouchEvent(CoordinatorLayout layout, View appBar, MotionEvent ev) {
    // The touch slop is read lazily from the layout's context on the first intercepted event; -1
    // marks it as unset.
    if (touchSlop < 0) {
      touchSlop = ViewConfiguration.get(layout.getContext()).getScaledTouchSlop();
    }

    // Only a move beyond the slop from the last recorded y is intercepted. With slop 8 and
    // lastTouchY 100, a y of 109 is claimed and becomes the new reference, while a y of 105 is
    // not.
    if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isDragging) {
      if (activePointerId == -1) {
        return false;
      }

      int pointerIndex = ev.findPointerIndex(activePointerId);
      if (pointerIndex == -1) {
        return false;
      }

      int y = (int) ev.getY(pointerIndex);
      int yDiff = Math.abs(y - lastTouchY);
      if (yDiff > touchSlop) {
        lastTouchY = y;
        return true;
      }
    }

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // Each down event clears the previous pointer, so a down outside the view leaves no
        // pointer to track.
        activePointerId = -1;

        int x = (int) ev.getX();
        int y = (int) ev.getY();
        Objects.requireNonNull(appBar);
        // A drag starts when the pointer lands on the view.
        isDragging = layout.isPointInChildBounds(appBar, x, y);
        if (isDragging) {
          lastTouchY = y;
          activePointerId = ev.getPointerId(0);
          if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
          }
        }
        break;
    }

    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }

    return false;
  }

  @Override
  public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_UP:
        if (velocityTracker != null) {
          velocityTracker.addMovement(ev);
          // Units of 1000 give pixels per second, though only the sign of the velocity is used
          // below.
          velocityTracker.computeCurrentVelocity(1000);
          // A fling settles the view fully up (upward velocity) or fully down.
          int settle = velocityTracker.getYVelocity(activePointerId) < 0 ? -child.getHeight() : 0;
          Objects.requireNonNull(child);
          // Animates from the helper's current target (0 before the first layout) to the settle
          // offset. Each frame goes through AppBarAnimatorListener mode 0 back into s.
          ValueAnimator animator = ValueAnimator.ofInt(offsetHelper != null ? offsetHelper.offsetTarget : 0, settle);
          animator.addUpdateListener(new AppBarAnimatorListener(parent, child, 0, this));
          animator.start();
        }

        isDragging = false;
        activePointerId = -1;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        {
          int activePointerIndex = ev.findPointerIndex(activePointerId);
          if (activePointerIndex == -1) {
            return false;
          }

          int y = (int) ev.getY(activePointerIndex);
          // dy is positive when the finger moves up. A move from 300 to 280 gives dy 20, so the
          // requested offset drops by 20.
          int dy = lastTouchY - y;
          lastTouchY = y;
          Objects.requireNonNull(child);
          // Dragging up by dy moves the view up by dy.
          s(parent, child, (offsetHelper != null ? offsetHelper.offsetTarget : pendingOffset) - dy);
          break;
        }
      case MotionEvent.ACTION_CANCEL:
        isDragging = false;
        activePointerId = -1;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
        
      case MotionEvent.ACTION_POINTER_UP:
        // On any pointer lift, tracking switches to pointer 0, or to pointer 1 when index 0
        // lifted. lastTouchY is reset to the new pointer's rounded y so the next move does not
        // jump.
        final int newIndex = ev.getActionIndex() == 0 ? 1 : 0;
        activePointerId = ev.getPointerId(newIndex);
        lastTouchY = (int) (ev.getY(newIndex) + 0.5f);
        break;
          }

    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }

    // Returning isDragging keeps the gesture claimed while a drag is active.
    return isDragging;
  }

  /**
   * Moves the header to newOffset, kept between minus its height and 0, and returns how far it moved. Before the
   * first layout the offset waits in pendingOffset. A null header is bounded by the view the helper moves.
   */
  public int s(CoordinatorLayout parent, View header, int newOffset) {
    int current = offsetHelper != null ? offsetHelper.offsetTarget : pendingOffset;
    View target = header != null ? header : offsetHelper != null ? offsetHelper.view : null;
    // With no view to bound it, the lower limit becomes newOffset itself, so only the upper limit
    // of 0 applies.
    int min = target != null ? -target.getHeight() : newOffset;
    int clamped = Math.max(min, Math.min(0, newOffset));
    if (offsetHelper != null) {
      offsetHelper.offsetTarget = clamped;
      offsetHelper.applyOffsets();
    } else {
      pendingOffset = clamped;
    }
    // With a 100-pixel header at offset -50, a request of -300 clamps to -100 and returns -50 -
    // (-100) = 50.
    return current - clamped;
  }

  public AppBarDragBehavior(int variant) {
    super(0);
  }
}

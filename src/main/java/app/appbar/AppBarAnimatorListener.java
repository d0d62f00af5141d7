/*
 * Feeds each frame of a ValueAnimator into one of two targets, chosen by animationSource. Mode 0
 * passes the animated Integer to a BaseBehavior's s, together with the CoordinatorLayout and a
 * null header. Any other mode hands the animated fraction and both views to a ViewTweener.
 */
package app.appbar;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import tween.ViewTweener;

public final class AppBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final int animationSource;
  public final Object target;
  public final View view;
  public final View view2;

  /**
   * The arguments are stored crosswise: the first becomes view, the second view2, and the last
   * target.
   */
  public AppBarAnimatorListener(View target, View view, int animationSource, Object view2) {
    this.animationSource = animationSource;
    this.target = view2;
    this.view = target;
    this.view2 = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    switch (animationSource) {
      case 0:
        java.util.Objects.requireNonNull(view2);
        ((BaseBehavior) target).s((CoordinatorLayout) view, null, (Integer) animation.getAnimatedValue());
        break;
      default:
        ((ViewTweener) target).tween(view, view2, animation.getAnimatedFraction());
        break;
    }
  }
}

package tween;

import android.view.View;

/** Stand-in for an unidentified Material transition helper: moves one view towards another by a fraction 0..1. */
public interface ViewTweener {
  void tween(View from, View to, float fraction);
}

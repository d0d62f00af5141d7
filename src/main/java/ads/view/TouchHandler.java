/*
 * Single-method contract taking a MotionEvent and returning a boolean result.
 */
package ads.view;

import android.view.MotionEvent;

public interface TouchHandler {
    boolean onTouch(MotionEvent motionEvent);
}

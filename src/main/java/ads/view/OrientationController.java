/*
 * Single-method contract taking an integer orientation value to apply.
 */
package ads.view;

public interface OrientationController {
    void setOrientation(int orientation);
}

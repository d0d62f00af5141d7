package k;

import android.widget.RelativeLayout;

/** Stand-in for a layout helper R8 moved out of the Vungle SDK: RelativeLayout params of a size with one rule. */
public final class LayoutParamsFactory {
    public static RelativeLayout.LayoutParams create(int width, int height, int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb);
        return params;
    }
}

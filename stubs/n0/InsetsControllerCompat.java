package n0;

import android.view.View;
import android.view.WindowInsetsController;

/** Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl30 (package-private there): the platform insets controller of a window or view. */
public class InsetsControllerCompat {
    public final WindowInsetsController controller;

    public InsetsControllerCompat(WindowInsetsController controller) {
        this.controller = controller;
    }

    public InsetsControllerCompat(View view) {
        this(view.getWindowInsetsController());
    }
}

package n0;

/** Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl20 (package-private there): the insets of a view before API 30. */
public class LegacyInsetsController {
    public final android.view.View view;

    public LegacyInsetsController(android.view.View view) {
        this.view = view;
    }
}

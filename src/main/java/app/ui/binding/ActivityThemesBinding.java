/*
 * Adds nothing of its own; the root-only mapping and flag handling of ActivityCreateDoneBinding
 * are inherited unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/** Binding for the first themes layout (activity_themes); the screen inflates activity_themes_1. */
public final class ActivityThemesBinding extends ActivityCreateDoneBinding {
    public ActivityThemesBinding(@NonNull View root) {
        super(root);
    }
}

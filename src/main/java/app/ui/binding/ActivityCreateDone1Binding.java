/*
 * Adds no behavior of its own; the root-only mapping and flag handling come from
 * ActivityCreateDoneBinding unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/** Binding for the second create-done layout (activity_create_done_1), of the same shape. */
public final class ActivityCreateDone1Binding extends ActivityCreateDoneBinding {
    public ActivityCreateDone1Binding(@NonNull View root) {
        super(root);
    }
}

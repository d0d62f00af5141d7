/*
 * Hand-written view binding that only wraps the root LinearLayout, and instances come only from
 * bind because the constructor is private.
 */
package settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of settings_view, the settings panel (a LinearLayout holding the settings tabs). */
public final class SettingsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SettingsViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsViewBinding bind(@NonNull View rootView) {
        // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException.
        return new SettingsViewBinding((LinearLayout) rootView);
    }
}

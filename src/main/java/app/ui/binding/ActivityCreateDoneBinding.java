/*
 * The constructor maps a single slot (the root), clears the root's plain tag, stores the binding
 * on the root and marks itself dirty. No variables or observed fields exist, so executeBindings
 * only clears the flags, and setVariable and onFieldChange always return false.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding for the create-done screen (activity_create_done): only its root, no bound views. The
 * other root-only layouts (activity_create_done_1, activity_themes) share its shape.
 */
public class ActivityCreateDoneBinding extends ScreenBaseBinding {

    /**
     * Every bit is set at construction, but invalidateAll at the end of the constructor replaces
     * it with 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityCreateDoneBinding(@NonNull View root) {
        super(null, root);
        ((View) mapBindings(null, root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

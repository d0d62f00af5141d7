package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.hobbies.HobbyItem;
import com.cyrivia.fluidmagic.BR;
import com.cyrivia.fluidmagic.R;

/**
 * Binds one image and one label to the fields of the bound HobbyItem.
 */
public final class ImageTextItemBinding extends InputBaseBinding {
    public long mDirtyFlags;
    public final ImageView imageView;

    public ImageTextItemBinding(View view) {
        // Three views: indexes 0 to 2 are all cast below.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private ImageTextItemBinding(View view, Object[] objects) {
        super(null, view, (LinearLayout) objects[0], (TextView) objects[2]);
        mDirtyFlags = -1;

        layoutHobbies.setTag((Object) null);

        imageView = (ImageView) objects[1];
        imageView.setTag((Object) null);

        labelText.setTag((Object) null);

        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localFieldsDirtyFlags;
        HobbyItem viewState;
        int iconResId;
        int textResId;

        // Read and clear under the lock so a flag set by invalidateAll() after this point stays for the next
        // pass.
        synchronized (this) {
            localFieldsDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only bits 0 and 1 trigger a view update; after invalidateAll() the flags are 2, and 2 & 3 = 2.
        long localDirtyFlags = localFieldsDirtyFlags & 3;
        iconResId = 0;
        textResId = 0;
        if (localDirtyFlags != 0L) {
            viewState = this.handler;
            // A null handler leaves both ids at 0.
            if (viewState != null) {
                iconResId = viewState.iconResId;
                textResId = viewState.textResId;
            }
        }

        if (localDirtyFlags != 0L) {
            imageView.setImageResource(iconResId);
            labelText.setText(textResId);
        }

    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) {
            setHandler((HobbyItem) variable);
            return true;
        }
        return false;
    }

    /** Binds the handler's icon and label on the next rebind. */
    public void setHandler(HobbyItem handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

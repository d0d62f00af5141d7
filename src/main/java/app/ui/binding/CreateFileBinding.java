package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.e_2;

import com.cyrivia.fluidmagic.R;

public final class CreateFileBinding extends SearchBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public CreateFileBinding(View view) {
        // Six entries: the root at 0 plus ids mapped to 1 to 5.
        Object[] object = e_2.h(view, 6, null, sViewsWithIds);
        // Index 3 is btnCreate and index 2 is edt_file_name; both must match the map below.
        super(null, view, (LinearLayout) object[3], (EditText) object[2]);
        mDirtyFlags = -1;

        LinearLayout linearLayout = (LinearLayout) object[0];
        linearLayout.setTag((Object) null);

        view.setTag(R.id.dataBinding, this);
        this.f();
    }

    @Override
    public final void b() {
        // Nothing is bound, so applying changes only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        this.i();
    }

    static {
        sViewsWithIds.put(R.id.tv_loading, 1);
        sViewsWithIds.put(R.id.edt_file_name, 2);
        sViewsWithIds.put(R.id.btnCreate, 3);
        sViewsWithIds.put(R.id.tv_create, 4);
        sViewsWithIds.put(R.id.spin_kit, 5);
    }

}

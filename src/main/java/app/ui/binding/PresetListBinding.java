package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivia.fluidmagic.R;

public final class PresetListBinding extends AbstractSingleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public PresetListBinding(View view) {
        // Two entries: the root at 0 and recycle_preset at 1, matching the map below.
        Object[] object = e_2.h(view, 2, null, sViewsWithIds);
        // The cast index must equal the value stored for recycle_preset in sViewsWithIds.
        super(null, view, (RecyclerView) object[1]);
        mDirtyFlags = -1;

        ConstraintLayout constraintLayout = (ConstraintLayout) object[0];
        constraintLayout.setTag((Object) null);

        view.setTag(R.id.dataBinding, this);
        this.f();
    }

    @Override
    public final void b() {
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
            // Marks one bit, so e() reports pending work until b() runs.
            mDirtyFlags = 1;
        }

        this.i();
    }

    static {
        sViewsWithIds.put(R.id.recycle_preset, 1);
    }

}

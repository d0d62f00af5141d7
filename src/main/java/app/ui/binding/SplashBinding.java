package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.e_2;

import com.cyrivia.fluidmagic.R;

public final class SplashBinding extends CommonBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public SplashBinding(View view) {
        // Four entries: the root at 0 and three mapped ids at 1 to 3.
        Object[] object = e_2.h(view, 4, null, sViewsWithIds);
        // firstView is action_contain_ads (3), secondView is the guideline (1); img_splash (2) is
        // counted but kept in no field.
        super(null, view, (TextView) object[3], (Guideline) object[1]);
        mDirtyFlags = -1;

        ConstraintLayout constraintLayout = (ConstraintLayout) object[0];
        constraintLayout.setTag((Object) null);

        view.setTag(R.id.dataBinding, this);
        this.f();
    }

    @Override
    public final void b() {
        // Nothing is bound; only the flags are cleared.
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
        sViewsWithIds.put(R.id.gl_horizontal_50, 1);
        sViewsWithIds.put(R.id.img_splash, 2);
        sViewsWithIds.put(R.id.action_contain_ads, 3);
    }

}

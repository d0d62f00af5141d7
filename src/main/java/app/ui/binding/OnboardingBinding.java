/*
 * Binds the onboarding screen: a view pager with a dots indicator, two next buttons, a bottom bar,
 * a native-ad container and two ad templates. The constructor maps nine slots from the root,
 * passes six of them to the base in its parameter order, then marks itself dirty. With no
 * variables or observed fields, the dirty flag set by invalidateAll and cleared by executeBindings
 * is the only state the binding keeps.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.fluidmagic.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding extends OnboardingBindingBase {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.viewPager, 1);
        viewIdIndex.put(R.id.lnBottom, 2);
        viewIdIndex.put(R.id.dotIndicator, 3);
        viewIdIndex.put(R.id.btnNext, 4);
        viewIdIndex.put(R.id.layoutNative, 5);
        viewIdIndex.put(R.id.btnNextBottom, 6);
        viewIdIndex.put(R.id.myTemplate, 7);
        viewIdIndex.put(R.id.myTemplateFull, 8);
    }

    public OnboardingBinding(@NonNull View root) {
        // 9 slots: the root at 0 and eight id-mapped views at 1 to 8.
        this(root, mapBindings(null, root, 9, null, viewIdIndex));
    }

    private OnboardingBinding(View root, Object[] bindings) {
        // Order is the base's: btnNext (slot 4), btnNextBottom (6), dotIndicator (3), myTemplate
        // (7), myTemplateFull (8), viewPager (1); slots 2 and 5 stay local.
        super(null, root, (TextView) bindings[4], (TextView) bindings[6], (DotsIndicator) bindings[3],
                (TemplateView) bindings[7], (TemplateView) bindings[8], (ViewPager) bindings[1]);
        // mapped views that have no field of their own
        ConstraintLayout layoutNative = (ConstraintLayout) bindings[5];
        RelativeLayout lnBottom = (RelativeLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

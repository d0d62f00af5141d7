/*
 * Binds a native ad layout whose root is a shimmer container wrapping the ad unit: a
 * call-to-action button, app icon, headline, advertiser and body texts, and a media view. Only the
 * root reaches the base class, as shimmerContainer; the seven children are mapped into slots 1 to
 * 7 but kept as constructor locals. invalidateAll sets the lone dirty flag, executeBindings clears
 * it, and no variables or fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.cyrivia.fluidmagic.R;

public final class NativeAdBinding extends ShimmerAdBindingBase {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.ad_unit_content, 1);
        viewIdIndex.put(R.id.ad_call_to_action, 2);
        viewIdIndex.put(R.id.ad_app_icon, 3);
        viewIdIndex.put(R.id.ad_headline, 4);
        viewIdIndex.put(R.id.ad_advertiser, 5);
        viewIdIndex.put(R.id.ad_body, 6);
        viewIdIndex.put(R.id.ad_media, 7);
    }

    public NativeAdBinding(@NonNull View root) {
        // 8 slots: the shimmer root plus seven id-mapped children.
        this(root, mapBindings(null, root, 8, null, viewIdIndex));
    }

    private NativeAdBinding(View root, Object[] bindings) {
        // Slot 0 is the root itself, so the base's shimmerContainer is the inflated root view.
        super(null, root, (ShimmerFrameLayout) bindings[0]);
        // mapped views that have no field of their own
        TextView adAdvertiser = (TextView) bindings[5];
        ImageView adAppIcon = (ImageView) bindings[3];
        TextView adBody = (TextView) bindings[6];
        Button adCallToAction = (Button) bindings[2];
        TextView adHeadline = (TextView) bindings[4];
        MediaView adMedia = (MediaView) bindings[7];
        RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
        // Clears the root's tag through the field, which refers to the slot 0 view.
        this.shimmerContainer.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 so a rebind is pending until executeBindings runs.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

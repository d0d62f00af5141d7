/*
 * Maps a 22-slot view tree, the root plus 21 ids, into local variables and keeps no variables or
 * observed fields. Subclasses elsewhere here pass views up to their parent; this one instead calls
 * ScreenBaseBinding's constructor with only the root and maps the views afterwards. After mapping
 * it writes a string tag on the root, registers itself on the root view and calls invalidateAll. A
 * later rebind pass just clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrivia.fluidmagic.R;

public final class IapBinding extends ScreenBaseBinding {

    /**
     * Slot numbers here must match the indexes the constructor casts. Slot 0 is the root, so the
     * 21 entries plus the root give the count of 22 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.imageIap, 2);
        sViewsWithIds.put(R.id.ll_select_iap, 3);
        sViewsWithIds.put(R.id.iv_sale, 4);
        sViewsWithIds.put(R.id.btn_weekly, 5);
        sViewsWithIds.put(R.id.iv_item, 6);
        sViewsWithIds.put(R.id.tv_weekly, 7);
        sViewsWithIds.put(R.id.tv_details_price, 8);
        sViewsWithIds.put(R.id.tv_price_weekly, 9);
        sViewsWithIds.put(R.id.btn_monthly, 10);
        sViewsWithIds.put(R.id.iv_item_monthly, 11);
        sViewsWithIds.put(R.id.tv_monthly, 12);
        sViewsWithIds.put(R.id.tv_details_monthly, 13);
        sViewsWithIds.put(R.id.tv_price_monthly, 14);
        sViewsWithIds.put(R.id.btn_yearly, 15);
        sViewsWithIds.put(R.id.iv_item_yearly, 16);
        sViewsWithIds.put(R.id.tv_yearly, 17);
        sViewsWithIds.put(R.id.tv_details_yearly, 18);
        sViewsWithIds.put(R.id.tv_price_yearly, 19);
        sViewsWithIds.put(R.id.ll_buy_sub, 20);
        sViewsWithIds.put(R.id.btn_continue, 21);
    }

    /**
     * Begins as all ones and is set to 0x1 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public IapBinding(View view) {
        super(null, view);
        // Each cast below assumes the view at that slot has that type; a mismatch in the layout
        // throws ClassCastException during construction.
        final Object[] bindings = mapBindings(null, view, 22, null, sViewsWithIds);
        LinearLayout btnContinue = (LinearLayout) bindings[21];
        ConstraintLayout btnMonthly = (ConstraintLayout) bindings[10];
        ConstraintLayout btnWeekly = (ConstraintLayout) bindings[5];
        ConstraintLayout btnYearly = (ConstraintLayout) bindings[15];
        ImageView imageIap = (ImageView) bindings[2];
        ImageView ivClose = (ImageView) bindings[1];
        ImageView ivItem = (ImageView) bindings[6];
        ImageView ivItemMonthly = (ImageView) bindings[11];
        ImageView ivItemYearly = (ImageView) bindings[16];
        ImageView ivSale = (ImageView) bindings[4];
        LinearLayout llBuySub = (LinearLayout) bindings[20];
        LinearLayout llSelectIap = (LinearLayout) bindings[3];
        TextView tvDetailsMonthly = (TextView) bindings[13];
        TextView tvDetailsPrice = (TextView) bindings[8];
        TextView tvDetailsYearly = (TextView) bindings[18];
        TextView tvMonthly = (TextView) bindings[12];
        TextView tvPriceMonthly = (TextView) bindings[14];
        TextView tvPriceWeekly = (TextView) bindings[9];
        TextView tvPriceYearly = (TextView) bindings[19];
        TextView tvWeekly = (TextView) bindings[7];
        TextView tvYearly = (TextView) bindings[17];
        ((RelativeLayout) bindings[0]).setTag("layout/activity_iap_0");
        // Records this binding on the root view so it can be found from that view later; this runs
        // only after the views are mapped.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

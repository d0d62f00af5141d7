/*
 * Maps a 24-slot layout, the root plus 23 ids, and fills PremiumBaseBinding's nine fields from
 * chosen slots, leaving the rest in locals. It has no variables or observed fields, so the dirty
 * flag only tracks whether a rebind requested by invalidateAll has run. executeBindings clears
 * that flag and sets nothing on the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrivia.fluidmagic.R;

import io.devlight.xtreeivi.cornercutlinearlayout.CornerCutLinearLayout;

public final class PremiumBinding extends PremiumBaseBinding {

    /**
     * The value on each line is the slot the constructor reads; R.id.a goes to slot 3, which is
     * cast to ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_wallpaper_fullscreen, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.a, 3);
        sViewsWithIds.put(R.id.linearLayout6, 4);
        sViewsWithIds.put(R.id.ivNoAds, 5);
        sViewsWithIds.put(R.id.lnBottom, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.radioWeekly, 8);
        sViewsWithIds.put(R.id.radioYearly, 9);
        sViewsWithIds.put(R.id.radioMonthly, 10);
        sViewsWithIds.put(R.id.layout_iap, 11);
        sViewsWithIds.put(R.id.ln_price, 12);
        sViewsWithIds.put(R.id.tvPlan, 13);
        sViewsWithIds.put(R.id.tvPrice, 14);
        sViewsWithIds.put(R.id.tvPricePerWeek, 15);
        sViewsWithIds.put(R.id.iv_tag, 16);
        sViewsWithIds.put(R.id.tv_tag_premium, 17);
        sViewsWithIds.put(R.id.btnBuy, 18);
        sViewsWithIds.put(R.id.tv_btn_apply, 19);
        sViewsWithIds.put(R.id.tv_subtitle, 20);
        sViewsWithIds.put(R.id.linearLayout4, 21);
        sViewsWithIds.put(R.id.btnTermOfUse, 22);
        sViewsWithIds.put(R.id.btnPrivacy, 23);
    }

    /**
     * All bits are set until the constructor's invalidateAll stores 0x1. executeBindings then
     * resets it to 0, after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1L;

    public PremiumBinding(View view) {
        this(view, mapBindings(null, view, 24, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the super constructor.
    private PremiumBinding(View view, Object[] bindings) {
        // Going by the ids above, slots map to fields as follows: btnBack (2) fills cardContainer,
        // iv_tag (16) previewImage, the root (0) contentLayout, radioGroup (7) planGroup,
        // tv_btn_apply (19) planLabel, tvPlan (13) priceText, tvPrice (14) priceWeeklyText,
        // tvPricePerWeek (15) priceMonthlyText and tv_tag_premium (17) priceYearlyText. To change
        // what a field holds, change the slot here, not the field name.
        super(null, view,
                ((CardView) bindings[2]),
                ((ImageView) bindings[16]),
                ((ConstraintLayout) bindings[0]),
                ((RadioGroup) bindings[7]),
                ((TextView) bindings[19]),
                ((TextView) bindings[13]),
                ((TextView) bindings[14]),
                ((TextView) bindings[15]),
                ((TextView) bindings[17]));
        ImageView imageView = (ImageView) bindings[3];
        // Slot 18 must be a CornerCutLinearLayout, or this cast throws during construction.
        CornerCutLinearLayout btnBuy = (CornerCutLinearLayout) bindings[18];
        TextView btnPrivacy = (TextView) bindings[23];
        TextView btnTermOfUse = (TextView) bindings[22];
        ImageView ivNoAds = (ImageView) bindings[5];
        ImageView ivWallpaperFullscreen = (ImageView) bindings[1];
        ConstraintLayout layoutIap = (ConstraintLayout) bindings[11];
        LinearLayout linearLayout4 = (LinearLayout) bindings[21];
        LinearLayout linearLayout6 = (LinearLayout) bindings[4];
        ConstraintLayout lnBottom = (ConstraintLayout) bindings[6];
        LinearLayout lnPrice = (LinearLayout) bindings[12];
        RadioButton radioMonthly = (RadioButton) bindings[10];
        RadioButton radioWeekly = (RadioButton) bindings[8];
        RadioButton radioYearly = (RadioButton) bindings[9];
        TextView tvSubtitle = (TextView) bindings[20];
        // contentLayout is slot 0, the root, so this clears the root's tag before setRootTag
        // registers the binding.
        this.contentLayout.setTag(null);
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

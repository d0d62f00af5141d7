/*
 * Base binding holding a ConstraintLayout, a LinearLayoutCompat and two TextViews, plus a static
 * inflate helper for the dialog_premium_new layout. The constructor stores its arguments by
 * position: rootLayout into btnBuyPremium, actionContainer into btnWatchAds, titleText into
 * tvGetItNow and subtitleText into tvWatchAds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrivia.fluidmagic.R;

public abstract class WatchAdsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ConstraintLayout btnBuyPremium;
    public final LinearLayoutCompat btnWatchAds;
    public final TextView tvGetItNow;
    public final TextView tvWatchAds;

    public WatchAdsBaseBinding(
            Object component, View root, ConstraintLayout rootLayout,
            LinearLayoutCompat actionContainer, TextView titleText, TextView subtitleText) {
        super(component, root, 0);
        this.btnBuyPremium = rootLayout;
        this.btnWatchAds = actionContainer;
        this.tvGetItNow = titleText;
        this.tvWatchAds = subtitleText;
    }

    /**
     * The generic inflateInternal result is cast to WatchAdsBaseBinding on return, so the binding
     * built for dialog_premium_new must extend it, or the call throws ClassCastException; no
     * binding component is passed.
     */
    public static WatchAdsBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.dialog_premium_new, parent, attachToParent, null);
    }
}

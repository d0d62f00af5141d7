/*
 * A plain view binding for the success dialog. inflate builds the layout without attaching it,
 * adds it to the parent only when asked, and then bind looks up each child by id under the
 * ConstraintLayout root. There are no dirty flags and no rebinding: the fields are found once and
 * never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrivia.ads.nativead.TemplateView;
import com.cyrivia.fluidmagic.R;

/**
 * View binding of the success dialog (activity_successfull): the saved preset's preview, suggested
 * presets, a native ad and the buttons to leave.
 */
public final class ActivitySuccessfullBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final ImageView imvBack;
    public final ImageView imvGotoHome;
    public final ImageView imvPreset;
    public final ImageView ivPro;
    public final LinearLayout layoutBtnSet;
    public final TemplateView myTemplate;
    public final RecyclerView rcvSuggest;
    public final TextView tvLiveGotoSettings;

    private ActivitySuccessfullBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        // findChildViewById returns null for an id that is not under the root, and nothing checks
        // the result, so each of these fields may be null.
        imvBack = ViewBindings.findChildViewById(rootView, R.id.imv_back);
        imvGotoHome = ViewBindings.findChildViewById(rootView, R.id.imv_goto_home);
        imvPreset = ViewBindings.findChildViewById(rootView, R.id.imv_preset);
        ivPro = ViewBindings.findChildViewById(rootView, R.id.iv_pro);
        layoutBtnSet = ViewBindings.findChildViewById(rootView, R.id.layout_btn_set);
        myTemplate = ViewBindings.findChildViewById(rootView, R.id.myTemplate);
        rcvSuggest = ViewBindings.findChildViewById(rootView, R.id.rcv_suggest);
        tvLiveGotoSettings = ViewBindings.findChildViewById(rootView, R.id.tv_live_goto_settings);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuccessfullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the parent supply layout params without adding the view; the view is
        // added on the next line only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_successfull, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuccessfullBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the view is not a ConstraintLayout.
        return new ActivitySuccessfullBinding((ConstraintLayout) rootView);
    }
}

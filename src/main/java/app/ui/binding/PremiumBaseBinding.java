/*
 * Base binding that holds nine views passed in by a subclass: a CardView, an ImageView, a
 * ConstraintLayout, a RadioGroup and five TextViews. Each field takes the constructor argument of
 * the same name, in order, so the subclass decides which view fills each field; the field names
 * alone do not say which layout view that is. The 0 passed to ViewDataBinding reserves no observed
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PremiumBaseBinding extends ViewDataBinding {
    public final CardView cardContainer;
    public final ImageView previewImage;
    public final ConstraintLayout contentLayout;
    public final RadioGroup planGroup;
    public final TextView planLabel;
    public final TextView priceText;
    public final TextView priceWeeklyText;
    public final TextView priceMonthlyText;
    public final TextView priceYearlyText;

    public PremiumBaseBinding(
            Object component,
            View root,
            CardView cardContainer,
            ImageView previewImage,
            ConstraintLayout contentLayout,
            RadioGroup planGroup,
            TextView planLabel,
            TextView priceText,
            TextView priceWeeklyText,
            TextView priceMonthlyText,
            TextView priceYearlyText
    ) {
        super(component, root, 0);
        this.cardContainer = cardContainer;
        this.previewImage = previewImage;
        this.contentLayout = contentLayout;
        this.planGroup = planGroup;
        this.planLabel = planLabel;
        this.priceText = priceText;
        this.priceWeeklyText = priceWeeklyText;
        this.priceMonthlyText = priceMonthlyText;
        this.priceYearlyText = priceYearlyText;
    }
}

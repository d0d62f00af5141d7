/*
 * Base binding holding a ScaleRatingBar and a TextView supplied by the subclass, stored as
 * ratingBar and rateNowText; the 0 passed to ViewDataBinding means no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.willy.ratingbar.ScaleRatingBar;

import androidx.databinding.ViewDataBinding;

public abstract class RatingBaseBinding extends ViewDataBinding {

    public final ScaleRatingBar ratingBar;
    public final TextView rateNowText;

    public RatingBaseBinding(Object component, View root, ScaleRatingBar ratingBar, TextView rateNowText) {
        super(component, root, 0);

        this.ratingBar = ratingBar;
        this.rateNowText = rateNowText;
    }
}

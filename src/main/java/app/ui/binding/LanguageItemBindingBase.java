/*
 * Holds the four views of a language row in public final fields assigned once at construction,
 * with the concrete subclass supplying them from its mapped view array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields for one language row: a radio button, a circular flag image, a title and the row itself.
 */
public abstract class LanguageItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final CircleImageView flagImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout itemContainer;

    /**
     * Parameters carry the layout's view-id names and each is stored under a different field name,
     * for example checkboxLanguage becomes radioButton and container becomes itemContainer.
     */
    public LanguageItemBindingBase(Object _bindingComponent, View _root,
            RadioButton checkboxLanguage, CircleImageView imgLanguage, TextView tvTitleLanguage,
            ConstraintLayout container) {
        // Zero observable slots, so this binding watches no fields.
        super(_bindingComponent, _root, 0);
        this.radioButton = checkboxLanguage;
        this.flagImage = imgLanguage;
        this.titleText = tvTitleLanguage;
        this.itemContainer = container;
    }
}

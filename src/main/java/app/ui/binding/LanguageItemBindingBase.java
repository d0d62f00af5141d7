package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields for one language row: a radio button, a circular flag image and a title.
 */
public abstract class LanguageItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RadioButton checkboxLanguage;
    @NonNull
    public final CircleImageView imgLanguage;
    @NonNull
    public final TextView tvTitleLanguage;

    /**
     * Argument order is checkbox, image, then title. These match the subclass's slots 4, 2 and 3.
     */
    public LanguageItemBindingBase(Object _bindingComponent, View _root,
            RadioButton checkboxLanguage, CircleImageView imgLanguage, TextView tvTitleLanguage) {
        super(_root, 0, _bindingComponent);
        this.checkboxLanguage = checkboxLanguage;
        this.imgLanguage = imgLanguage;
        this.tvTitleLanguage = tvTitleLanguage;
    }
}

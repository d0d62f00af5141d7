/*
 * Holds the onboarding screen's pager, dots indicator, two next buttons and two ad templates as
 * public final fields, assigned once from the subclass's mapped views. Field names match the
 * constructor parameters, so each argument is stored under its own name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyrivia.ads.nativead.TemplateView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class OnboardingBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final TextView btnNextBottom;
    @NonNull
    public final DotsIndicator dotIndicator;
    @NonNull
    public final TemplateView myTemplate;
    @NonNull
    public final TemplateView myTemplateFull;
    @NonNull
    public final ViewPager viewPager;

    public OnboardingBindingBase(Object _bindingComponent, View _root, TextView btnNext,
            TextView btnNextBottom, DotsIndicator dotIndicator, TemplateView myTemplate,
            TemplateView myTemplateFull, ViewPager viewPager) {
        // Zero observable slots, so this binding receives no field-change callbacks to act on.
        super(_bindingComponent, _root, 0);
        this.btnNext = btnNext;
        this.btnNextBottom = btnNextBottom;
        this.dotIndicator = dotIndicator;
        this.myTemplate = myTemplate;
        this.myTemplateFull = myTemplateFull;
        this.viewPager = viewPager;
    }
}

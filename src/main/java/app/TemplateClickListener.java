/*
 * Ties one action code to a native-ad template's clicks. Only action 5 has an effect here, and
 * clicks with any other code are ignored.
 */
package app;

import android.view.View;

import com.cyrivia.ads.nativead.TemplateView;

/** Clicks on a native-ad template's controls; action 5 is the close button, which hides the ad. */
public class TemplateClickListener implements View.OnClickListener {
    private final TemplateView template;
    private final int action;

    public TemplateClickListener(TemplateView template, int action) {
        this.template = template;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (action == 5) {
            // GONE also frees the template's layout space.
            template.setVisibility(View.GONE);
        }
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyrivia.ads.nativead.TemplateView;

/**
 * Base for a loading layout with a button, its container, a progress bar, a message and an ad
 * template; each is assigned once.
 */
public abstract class AbstractProgressBinding extends androidx.databinding.ViewDataBinding {

    /** The button. */
    public final Button btnGotIt;

    /** The linear layout. */
    public final LinearLayoutCompat layoutBtnGotIt;

    /** The my template. */
    public final TemplateView myTemplate;

    /** The pb loading. */
    public final ProgressBar progressBar;

    /** The tv loading. */
    public final TextView messageText;

    /**
     * Creates a new AbstractProgressBinding instance.
     *
     * @param pickListener the pick listener
     * @param view the view
     * @param button the button
     * @param linearLayout the linear layout
     * @param myTemplate the my template
     * @param progressBar the progress bar
     * @param messageText the message text
     */
    public AbstractProgressBinding(Object pickListener, View view, Button button, LinearLayoutCompat linearLayout, TemplateView myTemplate, ProgressBar progressBar, TextView messageText) {
        // The first argument reaches the parent unchanged, with index 0.
        super(pickListener, view, 0);
        this.btnGotIt = button;
        this.layoutBtnGotIt = linearLayout;
        // The myTemplate parameter is stored under the name templateView.
        this.myTemplate = myTemplate;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}

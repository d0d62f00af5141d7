package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivia.ads.nativead.TemplateView;

/**
 * Base holding a TemplateView and a RecyclerView; the parent always gets index 0.
 */
public abstract class AbstractCustomBinding extends androidx.databinding.ViewDataBinding {


	/**
	 * Creates a new AbstractCustomBinding instance.
	 *
	 * @param scrollable the scrollable
	 * @param view the view
	 * @param templateView the template view
	 * @param recyclerView the recycler view
	 */
	public AbstractCustomBinding(Object scrollable, View view, TemplateView templateView, RecyclerView recyclerView) {
		// The fields are declared after the constructor, yet each final one is assigned here
		// exactly once.
		super(scrollable, view, 0);
		this.templateView = templateView;
		this.recyclerView = recyclerView;
	}

	/** The template view. */
	public final TemplateView templateView;

	/** The recycler view. */
	public final RecyclerView recyclerView;
}

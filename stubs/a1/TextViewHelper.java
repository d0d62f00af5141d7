/*
 * Holds only the text view; AppCompat's AppCompatTextHelper also loads and applies the view's text
 * attributes.
 */
package a1;

/** Stand-in for AppCompat's AppCompatTextHelper (restricted there): the helper of one text view. */
public class TextViewHelper {
    public final android.widget.TextView view;

    public TextViewHelper(android.widget.TextView view) {
        this.view = view;
    }
}

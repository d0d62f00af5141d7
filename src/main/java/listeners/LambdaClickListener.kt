/*
 * Wraps a UnaryFunction as a click listener and drops whatever the function returns.
 */
package listeners

import android.view.View
import functions.UnaryFunction

/** A click listener that hands the clicked view to [action]. */
class LambdaClickListener(private val action: UnaryFunction<Any?, Any?>) : View.OnClickListener {
    override fun onClick(v: View) {
        action.invoke(v)
    }
}

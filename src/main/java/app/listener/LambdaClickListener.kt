/*
 * Wraps a Kotlin function as a View.OnClickListener so that listener setters can take a lambda.
 */
package app.listener

import android.view.View

/** A click listener that hands the clicked view to [onClick]. */
class LambdaClickListener(private val onClick: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        onClick.invoke(view)
    }
}

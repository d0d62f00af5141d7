/*
 * Adapts a Kotlin function to LiveData's Observer. Exposing the function through FunctionAdapter
 * lets LiveData.removeObserver match a new wrapper built around the same function.
 */
package app.presets

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to a function; equality follows that function
class FunctionObserver<T>(
    val index: Int,
    val call: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        call.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function only; index is ignored, so observers wrapping
     * the same callback are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && call == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return call
    }

    override fun hashCode(): Int {
        // Hashing the same function keeps hashCode consistent with equals.
        return call.hashCode()
    }

}

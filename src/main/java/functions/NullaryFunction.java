/*
 * Kotlin function type taking no arguments and returning a result of type R.
 */
package functions;

public interface NullaryFunction<R> extends kotlin.Function<R> {
    R invoke();
}

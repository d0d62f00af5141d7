/*
 * Kotlin function type taking one argument and returning a result of type R.
 */
package functions;

public interface UnaryFunction<T1, R> extends kotlin.Function<R> {
    R invoke(T1 arg1);
}

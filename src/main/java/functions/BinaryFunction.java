/*
 * Kotlin function type taking two arguments and returning a result of type R.
 */
package functions;

public interface BinaryFunction<T1, T2, R> extends kotlin.Function<R> {
    R invoke(T1 arg1, T2 arg2);
}

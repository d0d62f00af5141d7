/*
 * Kotlin function type taking three arguments and returning a result of type R.
 */
package functions;

public interface TernaryFunction<T1, T2, T3, R> extends kotlin.Function<R> {
   R invoke(T1 arg1, T2 arg2, T3 arg3);
}

/*
 * Kotlin function type taking six arguments and returning a result of type R.
 */
package functions;

public interface SenaryFunction<T1, T2, T3, T4, T5, T6, R> extends kotlin.Function<R> {
   R invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5, T6 arg6);
}

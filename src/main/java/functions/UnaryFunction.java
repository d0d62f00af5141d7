package functions;

import lambdas.FunctionMarker;

/**
 * Function type taking one argument, returning R.
 */
public interface UnaryFunction<T1, R> extends FunctionMarker {
    R invoke(T1 arg1);
}

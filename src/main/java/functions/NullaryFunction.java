package functions;

import lambdas.FunctionMarker;

/**
 * Function type with no arguments, returning R.
 */
public interface NullaryFunction<R> extends FunctionMarker {
    R invoke();
}

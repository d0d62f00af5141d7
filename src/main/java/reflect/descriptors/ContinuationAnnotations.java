/*
 * Holds the fully qualified name of the experimental coroutines Continuation type.
 */
package reflect.descriptors;

import names.FqNameHolder;

public abstract class ContinuationAnnotations {
    public static final FqNameHolder continuationFqName = new FqNameHolder("kotlin.coroutines.experimental.Continuation");
}

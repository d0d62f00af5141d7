/*
 * Function type mapping a non-null ResolveContext to a ResolvedDescriptor that may be null.
 */
package annotations.lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import model.ResolvedDescriptor;
import scope.ResolveContext;

public interface ResolveFunction {
    @Nullable
    ResolvedDescriptor resolve(@NotNull ResolveContext settings);

}

/*
 * Builds a KotlinType from a proto type and a name, with optional lower and upper bounds; the
 * result may be null.
 */
package reflect.descriptors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import proto.ProtoType;
import types.KotlinType;
import types.KotlinBound;

public interface FunctionFactory {
    @Nullable
    KotlinType createFunction(@NotNull ProtoType proto,
                                @NotNull String name,
                                @Nullable KotlinBound lowerBound,
                                @Nullable KotlinBound upperBound);
}

/*
 * Extends MemberProvider with two lookups, one for a property and one for a function. Each takes a
 * descriptor, a callable proto and a Kotlin type, and returns an untyped result that may be null.
 */
package reflect.descriptors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import proto.ProtoCallable;
import types.KotlinType;

public interface CallResolver extends MemberProvider {
    @Nullable
    Object resolveProperty(@NotNull DescriptorBase descriptor,
                           @NotNull ProtoCallable proto,
                           @NotNull KotlinType type);

    @Nullable
    Object resolveFunction(@NotNull DescriptorBase descriptor,
                           @NotNull ProtoCallable proto,
                           @NotNull KotlinType type);
}

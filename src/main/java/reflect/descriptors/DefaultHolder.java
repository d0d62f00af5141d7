/*
 * Exposes one shared Placeholder instance as the constant EMPTY.
 */
package reflect.descriptors;

import org.jetbrains.annotations.NotNull;

import common.Placeholder;

public final class DefaultHolder {

    @NotNull
    public static final Placeholder EMPTY = new Placeholder();
}

package builtins;

import names.FqNameHolder;

/** Stand-in for kotlin-reflect's StandardNames (internal): the built-ins' base package. */
public final class BuiltinNames {
    public static final FqNameHolder basePackage = new FqNameHolder("kotlin");
}

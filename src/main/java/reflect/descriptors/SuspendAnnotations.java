/*
 * Holds the fully qualified name kotlin.suspend as a shared FqNameHolder constant.
 */
package reflect.descriptors;

import builtins.BuiltinNames;
import names.FqNameHolder;
import names.NameKey;
import names.SimpleName;

public abstract class SuspendAnnotations {
    public static final FqNameHolder suspendFqName = new FqNameHolder("kotlin.suspend");

    static {
        new NameKey(BuiltinNames.basePackage, SimpleName.of("suspend"));
    }
}

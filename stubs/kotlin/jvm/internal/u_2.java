package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

/** Stand-in for kotlin-stdlib's PropertyReference1Impl as R8 renamed it: a reference to a class's property by name. */
public final class u_2 extends PropertyReference1Impl {
    public u_2(KClass owner, String name, String signature) {
        super((KDeclarationContainer) owner, name, signature);
    }
}

/*
 * Holds five class-keyed maps that are all empty and immutable, so every lookup yields null;
 * requireSerializer passes the result for kClass to ValueChecks.verify.
 */
package serialization

import common.ValueChecks
import kotlin.jvm.internal.ClassReference

class SerializerRegistry {
    @JvmField
    val serializers: Map<ClassReference, Any?> = emptyMap()
    @JvmField
    val polymorphic: Map<ClassReference, Any?> = emptyMap()
    @JvmField
    val contextual: Map<ClassReference, Any?> = emptyMap()
    @JvmField
    val typeArgs: Map<ClassReference, Any?> = emptyMap()
    @JvmField
    val pending: Map<ClassReference, Any?> = emptyMap()

    public fun requireSerializer(kClass: ClassReference, typeArgumentsSerializers: List<*>) {
        ValueChecks.verify(serializers[kClass])
    }
}

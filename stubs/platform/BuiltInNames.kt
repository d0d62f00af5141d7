package platform

import names.FqNameHolder
import names.NameKey
import names.SimpleName

/**
 * Stand-in for kotlin-reflect's JavaToKotlinClassMap (internal): Java classes mapped to Kotlin built-ins, and each
 * read-only collection to its mutable form.
 */
object BuiltInNames {
    @JvmField
    val namePrefix = "kotlin.collections."

    private val collections = listOf("Iterable", "Collection", "List", "Set", "Map", "Iterator", "ListIterator")

    @JvmField
    val mutableByReadOnly: Map<FqNameHolder, FqNameHolder> =
        collections.associate { FqNameHolder(namePrefix + it) to FqNameHolder(namePrefix + "Mutable" + it) }

    /**
     * Only these map here; JavaToKotlinClassMap also maps boxed primitives like java.lang.Integer
     * and function types, which give null here.
     */
    private val javaToKotlin: Map<String, NameKey> =
        collections.associate { "java.util.$it" to NameKey(FqNameHolder("kotlin.collections"), SimpleName.of(it)) }
            .plus("java.lang.Iterable" to NameKey(FqNameHolder("kotlin.collections"), SimpleName.of("Iterable")))
            .plus(listOf("Object" to "Any", "String" to "String", "CharSequence" to "CharSequence", "Throwable" to "Throwable",
                "Number" to "Number", "Comparable" to "Comparable", "Enum" to "Enum").map { (java, kotlin) ->
                "java.lang.$java" to NameKey(FqNameHolder("kotlin"), SimpleName.of(kotlin))
            })

    @JvmStatic
    fun mapJavaToKotlin(fqName: FqNameHolder?): NameKey? = fqName?.let { javaToKotlin[it.asString()] }
}

package af

import se.KotlinRetention
import xe.ReflectJavaEnumValueAnnotationArgument

/**
 * Stand-in for kotlin-reflect's JavaAnnotationTargetMapper (internal): Java retention names to Kotlin's, and a list
 * of Java ElementType constants to the Kotlin target names they allow (null for none).
 */
object JavaAnnotationTargetMapper {
    @JvmField
    val retentionNameList: Map<String, KotlinRetention> =
        mapOf("RUNTIME" to KotlinRetention.RUNTIME, "CLASS" to KotlinRetention.BINARY, "SOURCE" to KotlinRetention.SOURCE)

    /**
     * Keeps Java's names; kotlin-reflect maps them to Kotlin targets.
     */
    @JvmStatic
    fun mapJavaTargetArguments(arguments: List<Any?>): Any? =
        arguments.filterIsInstance<ReflectJavaEnumValueAnnotationArgument>().map { it.value.name }.takeIf { it.isNotEmpty() }
}

package rf

/**
 * Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl (internal): each option is a delegate field; f() and
 * j() read and set the names of annotations left out, and a locks the options.
 */
class q_2 {
    @JvmField
    var a = false

    private var excludedAnnotationClasses: ee.a_2<q_2, Any?> = o_2(emptyList<Any?>(), this)

    private var verbose: ee.a_2<q_2, Any?> = o_2(false, this)

    @Suppress("UNCHECKED_CAST")
    fun f(): List<Any?> = (excludedAnnotationClasses as o_2).value as List<Any?>

    fun j(names: List<Any?>) {
        check(!a) { "Cannot modify readonly DescriptorRendererOptions" }
        (excludedAnnotationClasses as o_2).value = names
    }

    fun isVerbose() = (verbose as o_2).value as Boolean
}

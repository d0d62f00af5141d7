package pf

/** Stand-in for kotlin-reflect's Name (internal): e(text) makes one, b() reads it back. */
class f_2 private constructor(private val text: String) {
    fun b(): String = text

    override fun equals(other: Any?) = other is f_2 && other.text == text

    override fun hashCode() = text.hashCode()

    companion object {
        @JvmStatic
        fun e(text: String) = f_2(text)
    }
}

package v4

/** Stand-in for kotlin-stdlib and kotlin-reflect helpers R8 merged: C reads a lazy value for a property, K copies a list. */
object l_2 {
    @JvmStatic
    fun C(lazy: Any?, property: Any?): Any? = (lazy as Lazy<*>).value

    @JvmStatic
    fun <T> K(list: List<T>): List<T> = list.toList()
}

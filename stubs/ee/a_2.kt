package ee

import kotlin.reflect.KProperty

/** Stand-in for kotlin-stdlib's ReadWriteProperty as R8 named it: a delegated property's value. */
interface a_2<T, V> {
    fun getValue(thisRef: T, property: KProperty<*>): V
}

package rf

import kotlin.reflect.KProperty

/** Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl property delegate (internal): holds one option value. */
class o_2(@JvmField var value: Any?, @JvmField val owner: q_2) : ee.a_2<q_2, Any?> {
    override fun getValue(thisRef: q_2, property: KProperty<*>): Any? = value
}

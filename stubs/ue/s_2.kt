package ue

/** Stand-in for kotlin-reflect's NonReportingOverrideStrategy (R8-merged): collects the fake overrides into a list. */
class s_2(private val result: MutableList<Any?>, @JvmField val scope: Any?) {
    fun addFakeOverride(member: Any?) {
        result.add(member)
    }
}

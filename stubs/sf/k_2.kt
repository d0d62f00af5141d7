package sf

/**
 * Stand-in for kotlin-reflect's OverridingUtil (internal): d is the default instance; h hands each inherited member
 * that no function of the same name overrides to the strategy as a fake override.
 */
class k_2 {
    fun h(name: String, inherited: List<re.d_2>, declared: List<re.d_2>, owner: Any?, strategy: ue.s_2) {
        // Any declared member suppresses all fake overrides.
        if (declared.isEmpty()) inherited.forEach { strategy.addFakeOverride(it) }
    }

    companion object {
        @JvmField
        val d = k_2()
    }
}

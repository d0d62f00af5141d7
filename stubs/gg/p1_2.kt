package gg

/** Stand-in for kotlin-reflect's Variance (internal). */
enum class p1_2 { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

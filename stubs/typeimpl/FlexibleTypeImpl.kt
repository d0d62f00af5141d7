package typeimpl

import types.KotlinType
import types.KotlinBound

/** Stand-in for kotlin-reflect's FlexibleTypeImpl (internal): a type between a lower and an upper bound. */
class FlexibleTypeImpl(@JvmField val lowerBound: KotlinBound?, @JvmField val upperBound: KotlinBound?) : KotlinType {
    override fun toString() = "($lowerBound..$upperBound)"
}

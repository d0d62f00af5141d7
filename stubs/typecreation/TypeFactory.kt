package typecreation

import typeimpl.FlexibleTypeImpl
import types.FlexibleType
import types.KotlinBound

/** Stand-in for kotlin-reflect's KotlinTypeFactory.flexibleType (internal): one bound alone when both are the same. */
object TypeFactory {
    @JvmStatic
    fun createFlexible(lowerBound: KotlinBound?, upperBound: KotlinBound?): FlexibleType =
        if (lowerBound == upperBound && lowerBound is FlexibleType) lowerBound else FlexibleTypeImpl(lowerBound, upperBound)
}

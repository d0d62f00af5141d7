package typecreation

import typeimpl.FlexibleTypeImpl
import types.KotlinType
import types.KotlinBound

/** Stand-in for kotlin-reflect's KotlinTypeFactory.flexibleType (internal): one bound alone when both are the same. */
object TypeFactory {
    @JvmStatic
    fun createFlexible(lowerBound: KotlinBound?, upperBound: KotlinBound?): KotlinType =
        if (lowerBound == upperBound && lowerBound is KotlinType) lowerBound else FlexibleTypeImpl(lowerBound, upperBound)
}

/** Stand-in for kotlin-reflect's KotlinType under another name: the same thing as types.FlexibleType. */
package types

typealias KotlinType = FlexibleType

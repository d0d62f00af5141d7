/*
 * Holds a named boolean flag as an immutable value with generated equality.
 */
package app.gatekeeper

data class GateKeeper(val name:String, val value:Boolean)

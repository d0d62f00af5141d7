package zf

/**
 * Stand-in for kotlin-reflect's GivenFunctionsMemberScope (internal): its own functions (h) and the class (b) whose
 * supertypes' scopes hold the inherited members.
 */
class h_2(@JvmField val b: Owner, private val functions: List<re.d_2>) : n_2(functions) {
    fun h(): List<re.d_2> = functions

    /** The class of the scope: e() gives its type constructor, whose h() are its supertypes. */
    class Owner(private val supertypes: Collection<Supertype>) {
        fun e() = this

        fun h(): Collection<Supertype> = supertypes
    }

    /** A supertype and its member scope (y). */
    class Supertype(private val scope: n_2) {
        fun y(): n_2 = scope
    }
}

package errors

/** Stand-in for kotlin-reflect's ErrorTypeKind (internal): why a type could not be made. */
enum class ErrorCode(val debugMessage: String) {
    ERROR_FLEXIBLE_TYPE("Inconsistent flexible type id %s, lower bound %s, upper bound %s")
}

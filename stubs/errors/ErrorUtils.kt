package errors

import types.KotlinType

/** Stand-in for kotlin-reflect's ErrorUtils (internal): error types that carry their message. */
object ErrorUtils {
    class ErrorType(@JvmField val code: ErrorCode, @JvmField val message: String) : KotlinType {
        override fun toString() = message
    }

    @JvmStatic
    fun createErrorType(code: ErrorCode, vararg arguments: String): KotlinType =
        ErrorType(code, String.format(code.debugMessage, *arguments))
}

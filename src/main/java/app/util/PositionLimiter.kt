/*
 * Applies max before 0, e.g. limit(5, 3) gives 3 and limit(2, -1) gives 0.
 */
package app.util

/** Keeps a coordinate within 0..max; with max below 0 (nothing laid out yet) it stays at 0. */
object PositionLimiter {
    fun limit(value: Float, max: Float): Float = value.coerceAtMost(max).coerceAtLeast(0f)
}

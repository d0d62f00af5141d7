/*
 * Allocates every wrapper once, at construction, so each frame reuses them instead of allocating;
 * length counts how many are filled.
 */
package app

import com.magicfluids.MotionEventWrapper

/**
 * Fixed set of wrappers the renderer copies a frame's touches into; only the first [length] hold this frame's events.
 */
class MotionEventBuffer(capacity: Int) {
    @JvmField
    var length: Int = 0

    @JvmField
    val buffer: Array<MotionEventWrapper> = Array(capacity) { MotionEventWrapper() }
}

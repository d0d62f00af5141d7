/*
 * Checks how FluidsSurfaceView turns touch events into queued engine events and how
 * WallpaperRenderer hands that queue to the engine each frame. MotionEventQueue.shared is one
 * queue for every view, holding a pool of reusable entries and a pending list. A touch moves an
 * entry from the pool into pending, and a frame returns them to the pool.
 */
package input.motion

import android.view.MotionEvent
import com.cyrivia.fluidmagic.ui.component.wallpaper.fluids.FluidsSurfaceView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.magicfluids.NativeInterface
import java.lang.reflect.Proxy
import javax.microedition.khronos.opengles.GL10

@RunWith(RobolectricTestRunner::class)
class MotionInputTest {
    private val queue = MotionEventQueue.shared

    @After
    fun drain() {
        // Returning leftover pending entries keeps the pool at its full 1024 for the next test,
        // which both pool-size assertions rely on.
        while (queue.pending.isNotEmpty()) queue.pool.add(queue.pending.poll())
    }

    /**
     * Builds a multi-pointer event from (id, x, y) triples, so pointer ids that differ from their
     * index can be checked.
     */
    private fun event(action: Int, vararg pointers: Triple<Int, Float, Float>): MotionEvent {
        val props = pointers.map { MotionEvent.PointerProperties().apply { id = it.first } }.toTypedArray()
        val coords = pointers.map { MotionEvent.PointerCoords().apply { x = it.second; y = it.third } }.toTypedArray()
        return MotionEvent.obtain(0L, 0L, action, pointers.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun touchesOnTheFluidViewQueueInOrderWithTheirTypes() {
        val view = FluidsSurfaceView(RuntimeEnvironment.getApplication())
        val first = Triple(0, 10f, 20f)
        val second = Triple(3, 50f, 60f)
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, first))
        // The pointer index sits above ACTION_POINTER_INDEX_SHIFT. Here it is 1, so the second
        // pointer, id 3, is the one going down, queued as type 5.
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), first, second))
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, Triple(0, 11f, 21f), Triple(3, 51f, 61f)))
        // POINTER_UP with no index bits means index 0, so pointer id 0 lifts, queued as type 6.
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP, first, second))
        // CANCEL for the remaining pointer 3 is queued as type 1, the same type an UP gets in the
        // next test.
        view.onTouchEvent(event(MotionEvent.ACTION_CANCEL, second))

        val got = queue.pending.map { listOf(it.Type, it.ID, it.PosX, it.PosY) }
        // One MOVE carrying two pointers yields an entry per pointer, so five events give six
        // entries.
        assertEquals(
            listOf(
                listOf(0, 0, 10f, 20f), listOf(5, 3, 50f, 60f), listOf(2, 0, 11f, 21f), listOf(2, 3, 51f, 61f),
                listOf(6, 0, 10f, 20f), listOf(1, 3, 50f, 60f),
            ),
            got,
        )
        // Each of the six queued entries came from the pool, leaving 1018.
        assertEquals(1024 - 6, queue.pool.size)
    }

    @Test
    fun aFramePassesTheFirst32EventsThenOnlyThoseThatAreNotMoves() {
        val app = RuntimeEnvironment.getApplication()
        val view = FluidsSurfaceView(app)
        val engine = NativeInterface()
        // The renderer gets null for its first two arguments and a real RotationSensorTracker;
        // only the engine is read afterwards.
        val renderer = WallpaperRenderer(null, null, engine, RotationSensorTracker(app, app))
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, Triple(0, 0f, 0f)))
        // Together with the DOWN and the UP, these 38 MOVEs queue 40 events.
        for (x in 1..38) view.onTouchEvent(event(MotionEvent.ACTION_MOVE, Triple(0, x.toFloat(), 0f)))
        view.onTouchEvent(event(MotionEvent.ACTION_UP, Triple(0, 39f, 0f)))

        // The GL context is not read unless a capture was asked for.
        renderer.onDrawFrame(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10)

        // The DOWN and the first 31 MOVEs fill the first 32 slots, so MOVEs 32 to 38 are dropped.
        // The UP at x 39 still passes because it is not a move.
        assertEquals(listOf(0 to 0f) + (1..31).map { 2 to it.toFloat() } + listOf(1 to 39f), engine.motionEvents.map { it.Type to it.PosX })
        // The whole pending list, dropped moves included, is back in the pool after the frame.
        assertEquals(1024, queue.pool.size)
    }
}

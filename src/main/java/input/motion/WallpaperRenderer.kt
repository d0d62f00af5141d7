/*
 * A GLSurfaceView renderer. Each frame it keeps 25-frame timing statistics, drains queued motion
 * events from MotionEventQueue.shared into a reusable buffer and forwards them to NativeInterface.
 * It then advances the native app with the tracker's tilt and rotation. Callers ask for a capture
 * by setting pendingCapture while holding lock. The next frame reads the framebuffer into an
 * opaque ARGB bitmap and passes it to WallpaperBitmapApplier on the main dispatcher.
 * onSurfaceChanged sets the view size a capture depends on, and onSurfaceCreated reports
 * half-float extension support.
 */
package input.motion

import android.app.Activity
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import app.MotionEventBuffer
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperActivity
import com.magicfluids.NativeInterface
import java.nio.ByteBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WallpaperRenderer(
    private val activity: Activity?,
    private val wallpaperActivity: WallpaperActivity?,
    private val nativeInterface: NativeInterface,
    private val settings: RotationSensorTracker
) : GLSurfaceView.Renderer {
    // Drains motion events, updates the native app, and optionally captures a frame.

    val lock = Any()
    var viewWidth: Int = 0
    var viewHeight: Int = 0
    private var frameCount: Int = 0
    private var totalFrameTime: Long = 0L
    private var lastFrameTime: Long = 0L
    private var maxFrameTime: Long = 0L

    /**
     * Preallocated with 1024 slots and reused every frame; each event's data is copied into a slot
     * with set().
     */
    private val eventBuffer: MotionEventBuffer = MotionEventBuffer(1024)
    var pendingCapture: Boolean = false
    /**
     * Set true at the end of a capture frame, passed to updateApp on the following frame, then
     * cleared, so the native side sees it for one frame.
     */
    private var captureRequested: Boolean = false

    override fun onDrawFrame(gl10: GL10) {
        val frameTimeNs = System.nanoTime()
        val frameTime = frameTimeNs - lastFrameTime
        totalFrameTime += frameTime
        frameCount++
        if (frameTime > maxFrameTime) {
            maxFrameTime = frameTime
        }
        lastFrameTime = frameTimeNs
        // Every 25 frames the counters reset; for example, a 500,000,000 ns total gives 500e6 / 25
        // / 1e6 = 20 ms average.
        if (frameCount == 25) {
            val averageMs = (totalFrameTime / 25.0f / 1000000f)
            val maxMs = maxFrameTime / 1000000f
            if (wallpaperActivity != null) {
                // Timing summary; nothing consumes it.
                "$averageMs Max: $maxMs"
            }
            totalFrameTime = 0L
            frameCount = 0
            maxFrameTime = 0L
        }

        // Copy queued events into the reusable buffer and return the originals to the pool.
        val queue = MotionEventQueue.shared
        eventBuffer.length = 0
        // The size is read once, so events queued during the drain wait for the next frame. A null
        // poll does not advance length.
        val pendingCount = queue.pending.size
        while (eventBuffer.length < pendingCount) {
            val wrapper = queue.pending.poll()
            if (wrapper != null) {
                eventBuffer.buffer[eventBuffer.length++].set(wrapper)
                // The wrapper goes back to the pool only after its fields are copied into the
                // buffer slot.
                queue.pool.add(wrapper)
            }
        }
        val moveEventBuffer = eventBuffer.buffer
        var i = 0
        while (i < eventBuffer.length) {
            // The first 32 events are forwarded unconditionally. Later events with Type 2 are
            // dropped, so with 40 events, any of indices 32–39 with Type 2 are skipped.
            if (i < 32) {
                nativeInterface.onMotionEvent(moveEventBuffer[i])
            } else {
                val eventType = moveEventBuffer[i].Type
                if (eventType != 2) {
                    nativeInterface.onMotionEvent(moveEventBuffer[i])
                }
            }
            i++
        }
        nativeInterface.updateApp(captureRequested, false, settings.tiltY, settings.tiltX, settings.rotation)
        captureRequested = false

        // Testing and clearing the flag in one lock block means a single request triggers exactly
        // one capture.
        val shouldCapture = synchronized(lock) {
            if (pendingCapture) {
                pendingCapture = false
                true
            } else {
                false
            }
        }

        if (!shouldCapture) {
            return
        }

        // The buffer holds four bytes per pixel; for example, 1080×1920 gives 2,073,600 pixels and
        // 8,294,400 bytes.
        val totalSize = viewWidth * viewHeight
        val pixelArray = IntArray(totalSize)
        val byteBuffer = ByteBuffer.allocate(totalSize * 4)
        var didError = false

        GLES20.glGetError()
        GLES20.glPixelStorei(3333, 1)
        GLES20.glGetError()
        GLES20.glReadPixels(0, 0, viewWidth, viewHeight, 6408, 5121, byteBuffer)
        GLES20.glGetError()

        val bufferBytes = byteBuffer.array()
        for (y in 0 until viewHeight) {
            for (x in 0 until viewWidth) {
                // GL rows start at the bottom, so bitmap row y reads buffer row viewHeight-1-y;
                // with height 100, bitmap row 0 comes from buffer row 99.
                val index = ((viewHeight - 1 - y) * viewWidth + x) * 4
                val r = bufferBytes[index].toInt()
                val g = bufferBytes[index + 1].toInt()
                val b = bufferBytes[index + 2].toInt()
                if (r < 0 || g < 0 || b < 0) {
                    didError = true
                }
                val position = viewWidth * y + x
                // Kotlin bytes are signed, so negatives get 256 added; byte -1 becomes 255.
                val rValue = if (r >= 0) r else r + 256
                val gValue = if (g >= 0) g else g + 256
                val bValue = if (b >= 0) b else b + 256
                // Subtracting 16777216 sets the alpha byte to 0xFF in Int arithmetic; r=255, g=0,
                // b=0 gives -65536, which is 0xFFFF0000, opaque red.
                pixelArray[position] = (rValue shl 16) - 16777216 + (gValue shl 8) + bValue
            }
        }

        val bitmap = Bitmap.createBitmap(pixelArray, viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        val activityRef = activity
        if (activityRef != null) {
            // Delivery runs on the main dispatcher; the GL thread only builds the bitmap.
            CoroutineScope(Dispatchers.Main).launch { WallpaperBitmapApplier(activityRef, bitmap).execute() }
        }
        didError.toString()
        captureRequested = true
    }

    override fun onSurfaceChanged(gl10: GL10, width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        nativeInterface.windowChanged(width, height)
    }

    override fun onSurfaceCreated(gl10: GL10, eGLConfig: EGLConfig) {
        GLES20.glGetString(7939)
        val extensions: String = GLES20.glGetString(7939)
        // supportsHalfFloat needs both extension names present; matching is a plain substring
        // search of the extension string.
        val supportsHalfFloat = extensions.contains("GL_OES_texture_half_float") &&
            extensions.contains("GL_OES_texture_half_float_linear")
        val supportsColorBufferHalfFloat = extensions.contains("GL_EXT_color_buffer_half_float")
        nativeInterface.setAvailableGPUExtensions(supportsHalfFloat, supportsColorBufferHalfFloat)

        // onGLContextRestarted is sent only when a WallpaperActivity was supplied.
        if (wallpaperActivity == null) {
            return
        }
        nativeInterface.onGLContextRestarted()
    }
}

/*
 * A GLSurfaceView whose only change is its touch handling: every event is forwarded to a shared
 * queue instead of being handled by the view.
 */
package com.cyrivia.fluidmagic.ui.component.wallpaper.fluids

import android.annotation.SuppressLint
import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.MotionEvent
import input.motion.MotionEventQueue

/**
 * The GL surface the fluid preview is drawn on (surface_view in activity_wallpaper and activity_wallpaper_live_view).
 * Its touches go to MotionEventQueue.shared, which the renderer drains into the engine each frame.
 */
class FluidsSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GLSurfaceView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        MotionEventQueue.shared.dispatchEvent(event)
        // Returning true claims the whole gesture, so move and up events keep arriving after the
        // down.
        return true
    }
}

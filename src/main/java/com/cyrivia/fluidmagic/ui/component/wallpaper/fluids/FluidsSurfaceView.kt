package com.cyrivia.fluidmagic.ui.component.wallpaper.fluids

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/**
 * The GL surface the fluid preview is drawn on (surface_view in activity_wallpaper and activity_wallpaper_live_view).
 */
class FluidsSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GLSurfaceView(context, attrs)

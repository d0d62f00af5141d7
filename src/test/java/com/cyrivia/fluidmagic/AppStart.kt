/*
 * Walks the app's first screens in order: from the launch intent it builds each activity, runs the
 * main looper in 250 ms slices until that activity starts another, and then records the screen and
 * follows the newly started intent. The loop shares only the current intent and a step counter.
 * Startup initializers must run before the first activity is built. nextStartedActivity hands each
 * recorded start over only once, so no screen is visited twice by mistake.
 */
package com.cyrivia.fluidmagic

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (see README): launches the app in Robolectric the way a first launch does, from the
 * manifest's launcher activity, lets the main looper run so the app moves on by itself, and prints each
 * activity it reaches with the texts it shows, saving a PNG of each screen under target/start/.
 * Not a test of its own (its name keeps it out of the default test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Runs the manifest's androidx.startup initializers before any activity exists, as a real
        // process start does.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // Cleared first so the folder holds only this run's screens.
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        // The walk stops after at most 8 screens, so screens that keep starting one another cannot
        // loop forever; a screen that starts nothing ends it too.
        while (intent != null && step < 8) {
            val name = intent.component!!.className
            step++
            val cls = try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                println("[$step] $name: not in the build yet; the start stops here")
                return
            }
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(cls as Class<Activity>, intent).setup().get()
            var next: Intent? = null
            // 40 slices of 250 ms give each screen up to 10 s of looper time to start the next
            // one.
            for (i in 0 until 40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                next = shadowOf(app).nextStartedActivity
                if (next != null) break
            }
            val root = activity.window.decorView
            println("[$step] ${cls.simpleName}: ${texts(root)}")
            // The step number is zero-padded so files sort in visit order, e.g. step 3 on
            // SplashActivity saves 03-SplashActivity.png.
            save(root, File(out, "%02d-%s.png".format(step, cls.simpleName)))
            intent = next
        }
    }

    private fun texts(view: View): List<String> {
        // Depth-first in child order; a view that is not VISIBLE, INVISIBLE included, drops its
        // whole subtree.
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    private fun save(view: View, file: File) {
        // A view that was never laid out reports 0, so a 320×640 canvas is used instead of a
        // zero-size bitmap.
        val w = view.width.takeIf { it > 0 } ?: 320
        val h = view.height.takeIf { it > 0 } ?: 640
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

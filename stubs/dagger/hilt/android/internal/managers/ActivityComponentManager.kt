/**
 * Stand-in for Hilt's ActivityComponentManager (Hilt's compiler, which generates the app's component classes, does not
 * run in this build): it hands out the activity's component. Nothing is injected in this app, so the activity, which
 * declares its own injector interface, stands as its component.
 */
package dagger.hilt.android.internal.managers

import android.app.Activity

class ActivityComponentManager(private val activity: Activity) {
    fun generatedComponent(): Any = activity
}

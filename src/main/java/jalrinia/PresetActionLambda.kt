/*
 * Packs several unrelated two-argument callbacks into one class: the integer id picks which body
 * runs, and target holds the captured object that each body casts to the type it expects. invoke
 * dispatches on id. Id 0 hands a response code and the target list to the Facebook SDK executor.
 * Ids 1 to 8 pass the first argument as a PresetModel to openPreset. Id 9 applies an optional
 * transform. Any other id checks one coroutine context element against a collector's context.
 * openPreset switches on the same id, so a callback built with a given id needs a target of the
 * matching type, or the cast fails at runtime.
 */
package jalrinia

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.TaskRunnable
import app.ads.AdAnalytics
import app.dialogs.SuccessDialog
import app.flow.ContextCheckingCollector
import com.cyrivia.fluidmagic.models.PresetModel
import app.presets.CustomPresetsFragment
import app.presets.HotPresetsFragment
import app.presets.PresetsFragment
import app.presets.TrendingFragment
import app.scopes.ScopeJob
import com.facebook.FacebookSdk
import com.cyrivia.fluidmagic.ui.component.create_done.CreateDoneActivity
import com.cyrivia.fluidmagic.ui.component.custom_themes.CustomThemesActivity
import com.cyrivia.fluidmagic.ui.component.themes.ThemesActivity
import com.cyrivia.fluidmagic.ui.component.wallpaper.WallpaperLiveViewActivity
import functions.BinaryFunction
import functions.UnaryFunction
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job

/**
 * Two-argument callback whose behaviour is chosen by [id]; [target] is the captured object.
 */
class PresetActionLambda(
    val target: Any?,
    val id: Int,
) : Lambda<Any?>(2), BinaryFunction<Any?, Any?, Any?>, (Any?, Any?) -> Any? {

    /**
     * Builds an intent for WallpaperLiveViewActivity that carries the preset and the name of the
     * source screen, parks it on the hosting activity and then calls AdAnalytics.showAd. Id 3
     * ignores the preset and only opens themes on the SuccessDialog, and id 8 from invoke falls
     * through to the ThemesActivity branch.
     */
    fun openPreset(presetModel: PresetModel) {
        when (id) {
            1 -> {
                // If the target has any other type, this cast fails at runtime, and the same holds
                // for the cast in every branch.
                val activity = target as CreateDoneActivity
                val intent = Intent(activity, WallpaperLiveViewActivity::class.java)
                // Here the source-screen extra is a fixed string, while the fragment branches use
                // the simple class name of their host activity.
                intent.putExtra("key_tracking_screen_from", "CreateDoneActivity")
                intent.putExtra("KEY_PRESET_MODEL", presetModel)
                // The intent is stored on the activity rather than started here, and finishRequested
                // false keeps the activity from being flagged to finish.
                activity.nextIntent = intent
                activity.finishRequested = false
                AdAnalytics.showAd(activity, activity)
            }

            2 -> {
                val activity = target as CustomThemesActivity
                val intent = Intent(activity, WallpaperLiveViewActivity::class.java)
                intent.putExtra("key_tracking_screen_from", "CustomThemesActivity")
                intent.putExtra("KEY_PRESET_MODEL", presetModel)
                activity.nextIntent = intent
                activity.finishRequested = false
                AdAnalytics.showAd(activity, activity)
            }

            3 -> {
                (target as SuccessDialog).openThemes()
            }

            4 -> {
                // The fragment branches cast the fragment's context to ThemesActivity, so these
                // fragments must be hosted by that activity, and requireContext and
                // requireActivity throw if the fragment is detached.
                val fragment: Fragment = target as CustomPresetsFragment
                val themesActivity = fragment.requireContext() as ThemesActivity
                val activity: FragmentActivity = fragment.requireActivity()
                val intent = Intent(activity, WallpaperLiveViewActivity::class.java)
                intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
                intent.putExtra("KEY_PRESET_MODEL", presetModel)
                themesActivity.nextIntent = intent
                themesActivity.finishRequested = false
                AdAnalytics.showAd(themesActivity, themesActivity)
            }

            5 -> {
                val fragment: Fragment = target as HotPresetsFragment
                val themesActivity = fragment.requireContext() as ThemesActivity
                val activity: FragmentActivity = fragment.requireActivity()
                val intent = Intent(activity, WallpaperLiveViewActivity::class.java)
                intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
                intent.putExtra("KEY_PRESET_MODEL", presetModel)
                themesActivity.nextIntent = intent
                themesActivity.finishRequested = false
                AdAnalytics.showAd(themesActivity, themesActivity)
            }

            6 -> {
                val fragment: Fragment = target as PresetsFragment
                val themesActivity = fragment.requireContext() as ThemesActivity
                val activity: FragmentActivity = fragment.requireActivity()
                val intent = Intent(activity, WallpaperLiveViewActivity::class.java)
                intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
                intent.putExtra("KEY_PRESET_MODEL", presetModel)
                themesActivity.nextIntent = intent
                themesActivity.finishRequested = false
                AdAnalytics.showAd(themesActivity, themesActivity)
            }

            7 -> {
                val fragment: Fragment = target as TrendingFragment
                val themesActivity = fragment.requireContext() as ThemesActivity
                val activity: FragmentActivity = fragment.requireActivity()
                val intent = Intent(activity, WallpaperLiveViewActivity::class.java)
                intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
                intent.putExtra("KEY_PRESET_MODEL", presetModel)
                themesActivity.nextIntent = intent
                themesActivity.finishRequested = false
                AdAnalytics.showAd(themesActivity, themesActivity)
            }

            else -> {
                val activity = target as ThemesActivity
                val intent = Intent(activity, WallpaperLiveViewActivity::class.java)
                intent.putExtra("key_tracking_screen_from", "ThemesActivity")
                intent.putExtra("KEY_PRESET_MODEL", presetModel)
                activity.nextIntent = intent
                activity.finishRequested = false
                AdAnalytics.showAd(activity, activity)
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (id) {
            0 -> {
                // p1 is unused for id 0, and both the response code from p2 and the target list
                // may be null.
                val responseCode = p2 as Int?
                val events = target as List<*>?
                try {
                    // Any exception raised while submitting the task is dropped, and Unit is
                    // returned either way.
                    FacebookSdk.getExecutor().execute(
                        TaskRunnable(14, responseCode, events),
                    )
                } catch (e: Exception) {
                    // ignored
                }
                return Unit
            }

            1 -> {
                openPreset(p1 as PresetModel)
                return Unit
            }

            2 -> {
                openPreset(p1 as PresetModel)
                return Unit
            }

            3 -> {
                openPreset(p1 as PresetModel)
                return Unit
            }

            4 -> {
                openPreset(p1 as PresetModel)
                return Unit
            }

            5 -> {
                openPreset(p1 as PresetModel)
                return Unit
            }

            6 -> {
                openPreset(p1 as PresetModel)
                return Unit
            }

            7 -> {
                openPreset(p1 as PresetModel)
                return Unit
            }

            8 -> {
                openPreset(p1 as PresetModel)
                return Unit
            }

            9 -> {
                // With a null target, p2 comes back unchanged. A transform that returns null also
                // yields p2 through the elvis, so this case returns null only when p2 is null.
                val transform = target as UnaryFunction<Any?, Any?>?
                return transform?.invoke(p2) ?: p2
            }

            else -> {
                // p1 is a running count and p2 is one context element. The result is count + 1
                // when the element matches the collector's context, or Int.MIN_VALUE when an
                // element that is not a Job differs. For example, a count of 1 with the same
                // element stored under its key gives 2.
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // This is null when the collector's context has no element under this key.
                val collectElement = (target as ContextCheckingCollector).collectContext.get(key)
                // A Job is not compared directly, because an emission made inside nested ScopeJobs
                // still belongs to the collector's job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    // Climb past scope jobs to the job the emission came from
                    var emissionParentJob: Job? = element as Job
                    // The walk stops at the collector's job, at the first job that is not a
                    // ScopeJob, or at null past the root. For example, a ScopeJob whose parent is
                    // collectJob stops after one step and passes, while a plain Job other than
                    // collectJob stops at once and fails.
                    while (emissionParentJob != null) {
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeJob) {
                            break
                        }
                        emissionParentJob = emissionParentJob.parent
                    }
                    // This check also passes when both are null, which is a chain made only of
                    // ScopeJobs with no collector job.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // A Job adds to the count only when the collector has one, so a matching chain
                    // with no collector job leaves the count unchanged.
                    return if (collectJob != null) count + 1 else count
                }
                // Elements are compared by identity, not by equals.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }
}

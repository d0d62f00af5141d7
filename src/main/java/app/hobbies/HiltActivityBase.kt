/*
 * Gives an activity base built on BaseActivity a lazily created Hilt ActivityComponentManager, a
 * Hilt-wrapped view-model factory and a one-shot injection step. The constructor registers a
 * ContextReadyListener whose code is 1 for variant 0 and 3 otherwise. The manager is created once
 * under double-checked locking and shared by generatedComponent and componentManager.
 * injectActivity reads generatedComponent, so calling it creates the manager if it does not exist
 * yet.
 */
package app.hobbies

import androidx.lifecycle.ViewModelProvider
import app.ContextReadyListener
import androidx.databinding.ViewDataBinding
import app.ui.BaseActivity
import com.cyrivia.fluidmagic.ui.component.choose_hobbies.ChooseHobbiesActivity
import com.cyrivia.fluidmagic.ui.component.language.LanguageActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import id.ComponentHolder
import languagepicker.LanguageInjector

/**
 * Shared Hilt base for the hobby and language activities; [variant] selects which one.
 */
abstract class HiltActivityBase<VB : ViewDataBinding>(variant: Int) : BaseActivity<VB>(variant), ComponentHolder {
    /**
     * Volatile so the unlocked null check sees a manager that another thread has fully assigned
     * inside the lock.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    /**
     * Private lock object that guards only the creation of componentManager.
     */
    @JvmField
    val componentManagerLock = Any()

    /**
     * Read and written without the lock, and set before the casts, so a cast that throws is not
     * retried on a later call.
     */
    @JvmField
    var hasInjected = false

    init {
        // Runs during construction, so the listener is registered before the context becomes
        // available.
        initInjection()
    }

    /**
     * The first check skips locking once the manager exists, and the second check inside the lock
     * stops two threads from each creating one. Both variants build the same manager.
     */
    private fun createComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    val manager: ActivityComponentManager
                    when (variant) {
                        0 -> manager = ActivityComponentManager(this)
                        else -> manager = ActivityComponentManager(this)
                    }
                    componentManager = manager
                }
            }
        }
        // Not null here, because either this call or an earlier one assigned it.
        return componentManager!!
    }

    /**
     * Wraps the superclass factory with Hilt's activity factory, and does the same for both
     * variants.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            when (variant) {
                0 -> return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
                else -> return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
            }
        }

    /**
     * Goes through componentManager(), so the first call creates the manager.
     */
    final override fun generatedComponent(): Any {
        when (variant) {
            0 -> return componentManager().generatedComponent()
            else -> return componentManager().generatedComponent()
        }
    }

    fun initInjection() {
        when (variant) {
            0 -> addOnContextAvailableListener(ContextReadyListener(this, 1))
            else -> addOnContextAvailableListener(ContextReadyListener(this, 3))
        }
    }

    /**
     * Variant 0 repeats the double-checked creation inline, and other variants call
     * createComponentManager, so each activity ends up with the same single manager.
     */
    fun componentManager(): ActivityComponentManager {
        when (variant) {
            0 -> {
                if (componentManager == null) {
                    synchronized(componentManagerLock) {
                        if (componentManager == null) {
                            val manager: ActivityComponentManager
                            when (variant) {
                                0 -> manager = ActivityComponentManager(this)
                                else -> manager = ActivityComponentManager(this)
                            }
                            componentManager = manager
                        }
                    }
                }
                return componentManager!!
            }
            else -> return createComponentManager()
        }
    }

    /** Injects the Activity if it has not already been injected. */
    fun injectActivity() {
        when (variant) {
            0 -> {
                if (!hasInjected) {
                    hasInjected = true
                    // Nothing is injected; the casts only check the component and activity types.
                    val injector = generatedComponent() as ChooseHobbiesInjector
                    val activity = this as ChooseHobbiesActivity
                }
            }
            else -> {
                if (!hasInjected) {
                    hasInjected = true
                    // A subclass that is not a LanguageActivity, or a component that is not a
                    // LanguageInjector, fails here with ClassCastException.
                    val injector = generatedComponent() as LanguageInjector
                    val activity = this as LanguageActivity
                }
            }
        }
    }
}

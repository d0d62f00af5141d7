/*
 * Inflates every layout in the generated data binding mapper with a themed inflater. For each one
 * it checks that the binding is found again from its root, that every public view field, including
 * those of included bindings, is set, and that pending bindings run and clear. A second test sets
 * the handler variable on the image-text item and checks how included layouts attach to their
 * parents.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import app.hobbies.HobbyItem
import com.cyrivia.fluidmagic.BR
import com.cyrivia.fluidmagic.DataBinderMapperImpl
import com.cyrivia.fluidmagic.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * The application context is wrapped in AppTheme so that theme attributes used by the layouts
     * resolve when they are inflated.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /** Every public view field of the binding and of the bindings it includes holds a view. */
    private fun assertBound(binding: Any, name: String) {
        // The walk climbs superclasses to reach fields declared on shared base binding classes. It
        // stops at ViewDataBinding or Any, whose fields are not views of the layout.
        var type: Class<*>? = binding.javaClass
        while (type != null && type != ViewDataBinding::class.java && type != Any::class.java) {
            for (field in type.declaredFields) {
                // Only public, non-static fields of object type are checked, since primitives and
                // static fields are never views.
                if (Modifier.isStatic(field.modifiers) || !Modifier.isPublic(field.modifiers) || field.type.isPrimitive) continue
                // The root-only form of CommonBindingBase keeps no views; the handler is a variable, set by the adapter.
                val rootOnly = binding is ScreenBaseBinding || binding is GiftBinding || binding is GuideItemBinding
                if (type == CommonBindingBase::class.java && rootOnly || field.name == "handler") continue
                val value = field.get(binding)
                assertNotNull("$name: ${field.name}", value)
                // Bindings for included layouts are checked recursively, and the field path is
                // added to the failure message.
                if (value is ViewDataBinding || value is ViewBinding) assertBound(value, "$name.${field.name}")
            }
            type = type.superclass
        }
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val layouts = DataBinderMapperImpl.layoutIdMap
        // The count pins the size of the mapper's layout table, so adding or removing a data-bound
        // layout changes it.
        assertEquals(42, layouts.size())
        for (i in 0 until layouts.size()) {
            val layoutId = layouts.keyAt(i)
            val name = RuntimeEnvironment.getApplication().resources.getResourceEntryName(layoutId)
            // bind(view) finds the layout from the root's tag, as the adapters do.
            val binding = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(layoutId, null, false))!!
            assertNotNull(name, binding)
            // getBinding on the root must return the same object that bind created, which shows
            // the binding is registered on its root view.
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            assertBound(binding, name)
            // The item binds its handler's ids, so it runs once a handler is set (the test below).
            if (binding is ImageTextItemBinding) continue
            // With no variables set, executing pending bindings must leave none pending.
            binding.executePendingBindings()
            assertFalse(name, binding.hasPendingBindings())
        }
        // This layout is checked through its generated inflate method rather than the mapper loop.
        assertBound(ActivitySuccessfullBinding.inflate(inflater, null, false), "activity_successfull")
    }

    @Test
    fun includesAndTheHandlerVariableBind() {
        val item = DataBindingUtil.inflate<ImageTextItemBinding>(inflater, R.layout.layout_flexbox_category_item, null, false)
        // setVariable returns true only when the binding declares a variable with that id.
        assertTrue(item.setVariable(BR.handler, HobbyItem(R.drawable.ic_launcher, R.string.app_name)))
        item.executePendingBindings()
        // The label and image come from the handler's string and drawable ids, and app_name
        // resolves to Fluid Magic.
        assertEquals("Fluid Magic", item.labelText.text.toString())
        assertEquals(R.drawable.ic_launcher, shadowOf(item.imageView.drawable).createdFromResId)

        val settings = DataBindingUtil.inflate<SettingsBinding>(inflater, R.layout.activity_lwp, null, false)
        // The custom view field of the settings layout is typed as its nested binding class.
        assertTrue(settings.customView is settings.SettingsViewBinding)
        val preview = DataBindingUtil.inflate<FluidPreviewBinding>(inflater, R.layout.activity_wallpaper, null, false)
        assertTrue(preview.settingsView.root is LinearLayout)
        assertNotNull(preview.settingsView.root.findViewById<View>(R.id.tabHost))
        val custom = DataBindingUtil.inflate<FragmentPresetsCustomBinding>(inflater, R.layout.fragment_presets_custom, null, false)
        // The empty-state include sits directly under the fragment's root.
        assertSame(custom.root, (custom.layoutEmpty.root.parent))
    }
}

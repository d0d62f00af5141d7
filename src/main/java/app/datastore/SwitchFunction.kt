/*
 * Bundles many unrelated zero-argument jobs into one function object: switch picks the job and
 * reference supplies its input, which each case casts to the type it expects. invoke dispatches on
 * switch, and for some groups of values it hands off to a helper (collectSupertypes,
 * buildAnnotationMap, getViewModel, getMemberScope, runAction) that switches on the same value
 * again, so a case number must agree in both places. Jobs range from claiming a DataStore's file
 * in a shared registry, through fetching the activity-scoped SharedViewModel for a page fragment,
 * to building annotation maps and supertype lists for reflection descriptors. A switch value
 * paired with the wrong reference type fails with ClassCastException when invoked.
 */
package app.datastore

import af.JavaAnnotationMapper
import af.JavaAnnotationTargetMapper
import af.JavaRetentionAnnotationDescriptor
import af.JavaTargetAnnotationDescriptor
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.cyrivia.fluidmagic.ui.component.language.LanguageActivity
import com.cyrivia.fluidmagic.ui.component.onboarding.IntroActivity
import functions.NullaryFunction
import gf.JavaArrayAnnotationArgument
import gf.JavaEnumValueAnnotationArgument
import gg.e1_2
import io.devlight.xtreeivi.cornercutlinearlayout.CornerCutLinearLayout
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import le.p1_2
import le.q1_2
import le.s1_2
import names.NameKey
import names.SimpleName
import pages.FirstPageFragment
import pages.FourthPageFragment
import pages.SecondPageFragment
import pages.SharedViewModel
import pages.ThirdPageFragment
import re.s0_2
import tasks.LanguageActivityTask
import uf.EnumValue
import views.ContentView
import views.ContentViewAction
import xe.ReflectJavaArrayAnnotationArgument
import xe.ReflectJavaEnumValueAnnotationArgument

/**
 * Zero-argument function whose behaviour is chosen by [switch]; [reference] is the object it works on.
 */
class SwitchFunction(@JvmField val reference: Any?, @JvmField val switch: Int) : Lambda<Any?>(0), () -> Any?, NullaryFunction<Any?> {
    override fun invoke(): Any? {
        when (switch) {
            0 -> {
                // The file from produceFile is claimed under its absolute path in the shared
                // activeFiles set while activeFilesLock is held, so two stores resolving the same
                // file at the same time cannot both pass the check.
                val file = (reference as SingleProcessDataStore).produceFile.invoke()
                val absolutePath = file.absolutePath
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    val activeFiles = SingleProcessDataStore.activeFiles
                    // A path already in the set means another store claimed this file; nothing is
                    // added and the exception goes to the caller.
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    // The path stays registered after this returns, because nothing in this
                    // function removes it.
                    activeFiles.add(absolutePath)
                }
                return file
            }

            1 -> return kotlin.jvm.internal.m_2.t(reference as ViewModelStoreOwner)
            2 -> {
                // Cases 2, 3 and 8 all run runAction, which switches on the same value; invoke
                // returns Unit because the action has no result.
                runAction()
                return Unit
            }

            3 -> {
                runAction()
                return Unit
            }

            // Cases 4 to 7 each map to one page fragment in getViewModel, and any value that
            // reaches its else branch is treated as FourthPageFragment.
            4 -> return getViewModel()
            5 -> return getViewModel()
            6 -> return getViewModel()
            7 -> return getViewModel()
            8 -> {
                runAction()
                return Unit
            }

            9 -> {
                // Converts 16 dp to pixels with the display density: a density of 2.0 gives 32f,
                // and a density of 1.0 gives 16f.
                val density = (reference as CornerCutLinearLayout).context.resources.displayMetrics.density
                return density * 16f
            }

            10 -> return rg.d0_2.F0(reference as Array<Any?>)
            11 -> return (reference as Iterable<*>).iterator()
            12 -> return s1_2.a((reference as le.f0_2).c())
            13 -> return le.j0_2(reference as le.k0_2)
            14 -> return le.l0_2(reference as le.m0_2)
            15 -> return le.n0_2(reference as le.o0_2)
            // Cases 16 and 28 and every unlisted value go through collectSupertypes, where any
            // value other than 16 or 28 is read as a zf.h_2 scope.
            16 -> return collectSupertypes()
            17 -> {
                // One term is added per entry, so the sum does not depend on iteration order.
                // Array values hash by content, so maps with equal array contents give equal
                // results, and an empty map gives 0.
                var result = 0
                for ((key, value) in (reference as Map<String, Any>)) {
                    val valueHashCode = when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value.hashCode()
                    }
                    // For key "a" (hashCode 97) and value 5 the term is (127 * 97) xor 5 = 12319
                    // xor 5 = 12314. The sum wraps silently on Int overflow.
                    result += (127 * key.hashCode()) xor valueHashCode
                }
                return result
            }

            // Cases 18 and 20 share getMemberScope, which picks its branch from the same value.
            18 -> return getMemberScope()
            19 -> {
                val builtIns = reference as qe.JvmBuiltIns
                // The initializer held in f is cleared only after invoke returns, so it runs once
                // per builtIns; a later call finds f null and throws AssertionError.
                val intrinsicsInitializer =
                    builtIns.f ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val result = intrinsicsInitializer.invoke() as qe.JvmBuiltInsSettings
                builtIns.f = null
                return result
            }

            20 -> return getMemberScope()
            21 -> return (reference as se.BuiltInAnnotationDescriptor).builtIns.getBuiltInClassByFqName(reference.fqName).getDefaultType()
            22 -> {
                val settings = reference as ze.Jsr305Settings
                // The array lists the value of a.a first, then an under-migration entry only when
                // b is non-null, then one @key:value entry for each entry of c, in c's iteration
                // order.
                return buildList {
                    add(settings.a.a)
                    settings.b?.let { add("under-migration:${it.a}") }
                    for ((key, value) in settings.c) {
                        add("@$key:${value.a}")
                    }
                }.toTypedArray()
            }

            // Case 23 takes the retention branch of buildAnnotationMap, and case 24 falls to its
            // target branch.
            23 -> return buildAnnotationMap()
            24 -> return buildAnnotationMap()
            25 -> {
                val packageScope = reference as df.JvmPackageScope
                val partScopes = ArrayList<zf.n_2>()
                // Each binary class of the package fragment may yield a package part scope; null
                // results are dropped instead of being stored.
                for (part in (v4.l_2.C(packageScope.packageFragment.binaryClasses, df.LazyJavaPackageFragment.m[0]) as Map<*, *>).values) {
                    val scope = packageScope.context.components.deserializedDescriptorResolver
                        .createKotlinPackagePartScope(packageScope.packageFragment, part as if_.KotlinJvmBinaryClass)
                    if (scope != null) {
                        partScopes.add(scope)
                    }
                }
                return v4.l_2.K(partScopes).toTypedArray<zf.n_2>()
            }

            26 -> {
                val renderer = reference as rf.k_2
                // Copies the renderer's options by reflection into a fresh rf.q_2. Each non-static
                // field that holds an ee.a_2 is read through its getter name and rewrapped for the
                // new instance, while every other field keeps the new instance's default.
                val options = renderer.a
                val defaultImpls = rf.q_2()
                for (declaredField in rf.q_2::class.java.declaredFields) {
                    if (!Modifier.isStatic(declaredField.modifiers)) {
                        // Access is forced on the field before it is read from options and written
                        // into defaultImpls.
                        declaredField.isAccessible = true
                        val memoizedValue = (declaredField[options] as? ee.a_2<rf.q_2, Any?>) ?: continue
                        // result is not used
                        declaredField.name.startsWith("is")
                        // A field named renderKind gives the getter name getRenderKind; only the
                        // first character is upper-cased.
                        val getterName = "get" + declaredField.name.replaceFirstChar { it.uppercaseChar() }
                        val value = memoizedValue.getValue(
                            options,
                            kotlin.jvm.internal.u_2(rf.q_2::class, declaredField.name, getterName)
                        )
                        declaredField[defaultImpls] = rf.o_2(value, defaultImpls)
                    }
                }
                // parameterName and mustBeDocumented are appended to the list from f() and stored
                // back with j, and a is set to true, all before the copy is wrapped in a new
                // renderer.
                defaultImpls.j(defaultImpls.f() + listOf(oe.FqNames.parameterName, oe.FqNames.mustBeDocumented))
                defaultImpls.a = true

                return rf.k_2(defaultImpls)
            }

            27 -> {
                val projection = reference as e1_2
                return projection.type
            }

            28 -> return collectSupertypes()
            else -> return collectSupertypes()
        }
    }

    fun collectSupertypes(): List<Any?> {
        when (switch) {
            16 -> {
                val typeParameter = reference as q1_2
                val upperBounds = typeParameter.a.upperBounds
                // Builds one p1_2 per upper bound, in declared order and with null as the second
                // argument; the list is presized to the number of bounds.
                return ArrayList<p1_2>(upperBounds.size).apply {
                    for (bound in upperBounds) {
                        add(p1_2(bound, null))
                    }
                }
            }

            28 -> {
                val constant = reference as uf.l_2

                // The first supertype is Comparable applied to the constant's own type d with
                // in-variance, built through y4.f_2.T.
                val comparableType = constant.f().k("Comparable").i()
                val superTypes = mutableListOf<gg.g0_2>(
                    y4.f_2.T(comparableType, listOf(gg.l0_2(constant.d, gg.p1_2.IN_VARIANCE)), null, 2)
                )

                val module = constant.b
                // Every one of the four lookups must succeed; a missing type calls oe.k_2.a with
                // its own code and then throws NullPointerException.
                val signedTypes = listOf(
                    module.f().t(oe.m_2.INT) ?: run { oe.k_2.a(58); throw NullPointerException() },
                    module.f().t(oe.m_2.LONG) ?: run { oe.k_2.a(59); throw NullPointerException() },
                    module.f().t(oe.m_2.BYTE) ?: run { oe.k_2.a(56); throw NullPointerException() },
                    module.f().t(oe.m_2.SHORT) ?: run { oe.k_2.a(57); throw NullPointerException() }
                )

                // Number is a supertype as soon as one of the signed types is possible
                if (signedTypes.any { it in constant.c }) {
                    // If c contains the INT type the result is [Comparable, Number]; if it holds
                    // none of the four types, the result is only the Comparable entry. A missing
                    // Number type fails in the same way as the lookups above.
                    val element = constant.f().k("Number").i() ?: run { oe.k_2.a(55); throw NullPointerException() }
                    superTypes.add(element)
                }
                return superTypes
            }

            else -> {
                val scope = reference as zf.h_2
                val functions = scope.h()
                // The list starts empty and is filled only through the ue.s_2 callback passed to
                // sf.k_2.d.h below.
                val superTypes = ArrayList<Any?>(3)
                val inheritedMembers = scope.b.e().h()
                    .flatMap { rg.d0_2.e0(it.y(), null, 3) }
                    .filterIsInstance<re.d_2>()
                // Members from the supertypes' scopes are grouped by name and then split by
                // whether they are re.v. Only the re.v group is paired with this scope's own
                // functions of the same name; the other group gets an empty list.
                for (classifier in inheritedMembers.groupBy { it.getName() }) {
                    for (type in classifier.value.groupBy { it is re.v }) {
                        sf.k_2.d.h(
                            classifier.key,
                            type.value,
                            if (type.key) functions.filter {
                                it.getName() == classifier.key
                            } else emptyList(),
                            scope.b,
                            ue.s_2(superTypes, scope)
                        )
                    }
                }
                // The filled list goes through e_2.e, and the scope's own functions are appended
                // after it.
                return com.bumptech.glide.e_2.e(superTypes) + functions
            }
        }
    }

    fun buildAnnotationMap(): Map<SimpleName, Any> {
        when (switch) {
            23 -> {
                // Only the first argument of the retention annotation is read.
                val d = (reference as JavaRetentionAnnotationDescriptor).firstArgument
                val enumArgument = d as? JavaEnumValueAnnotationArgument
                // Retention is looked up only for an enum value argument. Any other argument, or a name
                // with no entry, yields an empty map.
                val retention = if (enumArgument != null) {
                    // The lookup key is the enum entry's name passed through SimpleName.of and
                    // asString.
                    JavaAnnotationTargetMapper.retentionNameList[SimpleName.of((enumArgument as ReflectJavaEnumValueAnnotationArgument).value.name).asString()]
                } else null
                val annotation = if (retention != null) {
                    // The value pairs the annotationRetention class with the name of the mapped
                    // retention entry.
                    EnumValue(NameKey.topLevel(oe.FqNames.annotationRetention), SimpleName.of(retention.name))
                } else null

                return if (annotation != null) mapOf(JavaAnnotationMapper.RETENTION_ANNOTATION_VALUE to annotation) else emptyMap()
            }

            else -> {
                val type = (reference as JavaTargetAnnotationDescriptor).firstArgument
                // Types that are neither array nor enum value arguments give an empty map.
                val kotlinType = when (type) {
                    is JavaArrayAnnotationArgument -> JavaAnnotationTargetMapper.mapJavaTargetArguments((type as ReflectJavaArrayAnnotationArgument).getElements())
                    is JavaEnumValueAnnotationArgument -> JavaAnnotationTargetMapper.mapJavaTargetArguments(listOf(type))
                    else -> null
                }

                // A null mapping result also gives an empty map.
                return if (kotlinType != null) mapOf(JavaAnnotationMapper.TARGET_ANNOTATION_ALLOWED_TARGETS to kotlinType) else emptyMap()
            }
        }
    }

    /**
     * Each page asks the provider of its hosting activity, so all four pages get the same
     * SharedViewModel instance while they share that activity. requireActivity throws if the
     * fragment is not attached.
     */
    fun getViewModel(): SharedViewModel {
        when (switch) {
            4 -> {
                val fragment1 = reference as FirstPageFragment
                return ViewModelProvider(fragment1.requireActivity()).get(SharedViewModel::class.java)
            }

            5 -> {
                val fragment = reference as SecondPageFragment
                return ViewModelProvider(fragment.requireActivity()).get(SharedViewModel::class.java)
            }

            6 -> {
                val fragment2 = reference as ThirdPageFragment
                return ViewModelProvider(fragment2.requireActivity()).get(SharedViewModel::class.java)
            }

            else -> {
                val fragment3 = reference as FourthPageFragment
                return ViewModelProvider(fragment3.requireActivity()).get(SharedViewModel::class.java)
            }
        }
    }

    fun getMemberScope(): zf.n_2 {
        when (switch) {
            18 -> return ((reference as re.b0_2).a0(oe.p_2.h) as ue.a0_2).g
            else -> {
                val scopeOwner = reference as s0_2
                // The other case calls the stored function b with c and casts the result to the
                // scope type.
                return scopeOwner.b.invoke(scopeOwner.c) as zf.n_2
            }
        }
    }

    fun runAction() {
        when (switch) {
            2 -> {
                val activity = reference as LanguageActivity
                // The task runs on the main dispatcher within the activity's lifecycle scope, so
                // it is cancelled when that lifecycle is destroyed. launch does not wait for it,
                // so isApplied and the adapter refresh do not depend on the task having finished.
                activity.lifecycleScope.launch(Dispatchers.Main) { LanguageActivityTask(activity).run() }
                LanguageActivity.isApplied = true
                // When adapter is null, no refresh happens.
                activity.adapter?.notifyDataSetChanged()
            }

            3 -> {
                (reference as IntroActivity).isReady = true
            }

            else -> {
                val view = reference as ContentView
                // Posting queues ContentViewAction(view, 3) on the view's message queue, so it
                // runs later on the UI thread and not inside this call.
                view.post(ContentViewAction(view, 3))
            }
        }
    }
}

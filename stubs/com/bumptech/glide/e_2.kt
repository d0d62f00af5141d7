package com.bumptech.glide

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** Stand-in for an R8 bag of statics named after Glide: s is a lifecycle owner's lifecycleScope, e drops the nulls of a list. */
object e_2 {
    @JvmStatic
    fun s(owner: LifecycleOwner) = owner.lifecycleScope

    @JvmStatic
    fun e(list: List<Any?>): List<Any?> = list.filterNotNull()
}

/*
 * A hand-built binding that finds its two views by id on the root and has no variables, so every
 * binding hook does nothing or returns false.
 */
package com.cyrivia.fluidmagic.ui.component.choose_hobbies

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.fluidmagic.R

/** The binding of activity_choose_hobbies: the hobby list and the continue button, with no variables. */
class ActivityChooseHobbiesBinding(root: View) : ViewDataBinding(null, root, 0) {
    /**
     * !! throws NullPointerException at construction if the root lacks this id.
     */
    val rcvHobbies: RecyclerView = root.findViewById(R.id.rcv_hobbies)!!
    val tvContinue: TextView = root.findViewById(R.id.tv_continue)!!

    init {
        // Cleared before setRootTag, which stores this binding on the root.
        root.tag = null
        setRootTag(root)
    }

    override fun executeBindings() {}

    override fun hasPendingBindings() = false

    override fun invalidateAll() {}

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/*
 * A RecyclerView adapter base that inflates one data-binding layout for every row. On each bind it
 * runs three subclass hooks in a fixed order over that row's entry in items.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<T?>()
    protected lateinit var context: Context

    protected abstract fun getLayoutId(): Int

    protected abstract fun bindItem(binding: ViewDataBinding, item: T?, position: Int)
    protected abstract fun onItemBound(binding: ViewDataBinding, item: T?, position: Int)
    protected open fun onBindingCreated(binding: ViewDataBinding) {}

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // context is set only when a holder is created, so subclasses must not read it before the
        // first onCreateViewHolder.
        this.context = parent.context
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* layoutId = */ getLayoutId(),
            /* parent = */ parent,
            /* attachToParent = */ false
        )
        return BindingViewHolder(this, binding)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // items holds nullable entries, so item may be null, and a position past the end of the
        // list throws.
        val item = items[position]
        @Suppress("UNCHECKED_CAST")
        holder as BindingViewHolder<T>
        val adapter = holder.adapter
        // onBindingCreated runs on every bind rather than once per holder, then bindItem runs,
        // then onItemBound.
        adapter.onBindingCreated(holder.binding)
        adapter.bindItem(holder.binding, item, holder.position)
        adapter.onItemBound(holder.binding, item, holder.position)
    }

}

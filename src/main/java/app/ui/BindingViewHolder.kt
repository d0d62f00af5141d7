package app.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A row of a [BaseAdapter]: the binding of its item layout and the adapter that binds it. */
class BindingViewHolder<T>(val adapter: BaseAdapter<T>, val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root)

// Stand-in for the maker's data-binding list adapter (com.welsalia.base.arch.list.adapter.CommonAdapter):
// inflates the row layout the subclass names, binds the row's item to variableId and, when
// listenerVariableId is given, a click listener to that variable (the layout puts it on the views
// it makes clickable); a row click or long press reports to the listeners with the row's item. A
// subclass that reports more rows than the list holds (an endless list) gets the items repeated.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import adapter.OnItemLongClickListener
import listener.OnItemClickListener

abstract class CommonAdapter<T>(
    private val variableId: Int,
    private val listenerVariableId: Int = 0,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val onItemClickListener: OnItemClickListener<T>? = null,
    private val onItemLongClickListener: OnItemLongClickListener<T>? = null,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    /** The list's lifecycle owner, given to each row once its item is bound. */
    private var owner: LifecycleOwner? = null

    /** Layout of the rows of [viewType]. */
    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
        owner = ViewTreeLifecycleOwner.get(parent)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val list = currentList
        if (list.isEmpty()) return
        val item = list[position % list.size]
        val binding = holder.binding
        binding.setVariable(variableId, item)
        // Set after the item: a started owner runs the bindings at once, and rows expect their item.
        if (binding.lifecycleOwner == null) binding.lifecycleOwner = owner
        val click = onItemClickListener
        if (click != null) {
            val listener = View.OnClickListener { v -> click.onItemClick(holder.itemView, v, item, holder.bindingAdapterPosition) }
            if (listenerVariableId != 0) binding.setVariable(listenerVariableId, listener)
            holder.itemView.setOnClickListener(listener)
        }
        val longClick = onItemLongClickListener
        if (longClick != null) {
            holder.itemView.setOnLongClickListener { v -> longClick.onItemLongClick(holder.itemView, v, item) }
        }
        binding.executePendingBindings()
    }
}

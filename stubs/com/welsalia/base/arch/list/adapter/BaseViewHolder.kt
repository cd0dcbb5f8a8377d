// Stand-in for the maker's list row holder (com.welsalia.base.arch.list.adapter.BaseViewHolder):
// a RecyclerView holder around the row's data binding.
package com.welsalia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

// Stand-in for the maker's list page (com.welsalia.base.arch.list.BaseListFragment): a
// BaseVMFragment whose layout holds a RecyclerView; the view gets the page's adapter s() and shows
// the rows the view model loads; a row click reaches onItemClick.
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import listener.OnItemClickListener

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseVMFragment<VB, VM>(), OnItemClickListener<T> {

    val itemCallback: DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback()

    /** The list's adapter. */
    abstract fun s(): CommonAdapter<T>

    /** How more rows load on scroll. */
    open fun r(): LoadMoreType = LoadMoreType.NONE

    override fun onItemClick(itemView: View, view: View, item: T, position: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = findList(binding.root)
        if (list != null) {
            if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(requireContext())
            val adapter = s()
            list.adapter = adapter
            viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}

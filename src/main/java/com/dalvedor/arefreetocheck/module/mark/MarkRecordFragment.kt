/*
 * Lists the lit-city records in a RecyclerView. The view model loads them, MarkRecordObserver
 * passes updates on to the list, and the select-all row and the delete text act through the view
 * model. The adapter and layout manager are set before the observer is attached and before loading
 * starts.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.BR
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.dalvedor.arefreetocheck.databinding.FragmentMarkRecordBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.ScreenFlashItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import window.WindowHelper

class MarkRecordFragment : MYBaseFragment<FragmentMarkRecordBinding, MarkRecordViewModel>(){
    override val viewModel by viewModel<MarkRecordViewModel>()
    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WindowHelper.setupWindow(requireActivity())
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this
        // Rows are laid out as a vertical list.
        binding.rvRecord.layoutManager = LinearLayoutManager(this.requireContext())
        // Each MarkRecord is bound to the BR.viewModel variable of item_mark_record. Taps and long
        // presses go to the two listeners, which receive this fragment.
        binding.rvRecord.adapter = object :
            CommonAdapter<MarkRecord>(
                BR.viewModel,
                diffCallback = ListHelper.getSimpleItemCallback(),
                onItemClickListener = ScreenFlashItemClickListener(this, 1),
                onItemLongClickListener = MarkRecordLongClickListener(this)
            ) {
            override fun getLayoutId(viewType: Int) = R.layout.item_mark_record
        }
        // The list is observed with the view as owner, so the observer goes with the fragment's view.
        viewModel.records.observe(viewLifecycleOwner, MarkRecordObserver(this))
        // Called after observe, so whatever the load posts to records reaches MarkRecordObserver.
        viewModel.loadRecords()

        binding.llAllSelect.setOnClickListener(SelectAllClickListener(this))
        // Delete only calls the view model, and the fragment keeps no selection state of its own.
        binding.tvDelete.setOnClickListener { viewModel.deleteSelected() }

        // The ad is requested with the key for this screen, and the empty block means nothing else
        // runs after it.
        runAfterAd("inters_ad_mark_record") {}
    }

    override fun isBackEnabled(): Boolean {
        return false
    }
}

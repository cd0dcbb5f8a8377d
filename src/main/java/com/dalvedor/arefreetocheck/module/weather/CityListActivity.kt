/*
 * Lists the kept cities with their weather and lets the user remove them in edit mode or add one
 * in CityActivity. The rows come from the view model's data. Edit mode is applied while each row
 * is bound, so a change of isEdit rebinds every row. All clicks land in onItemClick, which acts
 * only on the delete icon.
 */
package com.dalvedor.arefreetocheck.module.weather

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dalvedor.arefreetocheck.BR
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.Region
import com.dalvedor.arefreetocheck.data.net.response.Hour24
import com.dalvedor.arefreetocheck.databinding.ActivityCityListBinding
import com.dalvedor.arefreetocheck.databinding.ActivityCityListItemBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseActivity
import com.dalvedor.arefreetocheck.module.weather.city.CityActivity
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The kept cities with their weather; in edit mode a row's delete icon removes its city. Adding a
 * city opens CityActivity.
 */
class CityListActivity : MYBaseActivity<ActivityCityListBinding, CityListViewModel>(),
    OnItemClickListener<Pair<Region?, Hour24?>> {

    override val viewModel: CityListViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        binding.rvCity.adapter = object : CommonAdapter<Pair<Region?, Hour24?>>(
            variableId = BR.viewModel,
            diffCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = this,
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.activity_city_list_item

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                // The cast holds because the only layout is activity_city_list_item. The edit flag
                // is set on every bind, so recycled rows follow the current mode.
                val row = holder.binding as ActivityCityListItemBinding
                row.setIsEdit(viewModel.isEdit.value == true)
                // Sends delete clicks through the same onItemClick path as row clicks, with the
                // icon as the clicked view.
                row.ivDel.setOnClickListener { onItemClick(holder.itemView, it, getItem(position), position) }
                row.executePendingBindings()
            }
        }.also { adapter ->
            viewModel.data.observe(this) { adapter.submitList(it) }
            // A mode change leaves the list itself unchanged, so submitting it would do nothing;
            // all rows are rebound instead.
            viewModel.isEdit.observe(this) { adapter.notifyDataSetChanged() }
        }
    }

    fun onClickAdd() {
        // No result is awaited; the rows follow RegionRepository.
        IntentStarter(this).startActivity(CityActivity::class.java, null)
    }

    /** In edit mode the delete icon removes the row's city. */
    override fun onItemClick(itemView: View, view: View, item: Pair<Region?, Hour24?>, position: Int) {
        if (view.id == R.id.iv_del) item.first?.let { viewModel.remove(it) }
    }
}

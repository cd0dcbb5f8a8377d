/*
 * Wires three lists to SelectCityViewModel: hot-city and result rows pick a city, while letter
 * rows only load that letter's cities into the shared result list. Search and letters both feed
 * cityList, whose observer refills the results and toggles the empty text. Picking sets an OK
 * result carrying the name and finishes the activity; SelectCityResultCallback reads it back on
 * the home screen.
 */
package com.dalvedor.arefreetocheck.module.city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.BR
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.FragmentSelectCityBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Picks a station city: hot cities, cities by first letter, search by name or the located city.
 * The pick goes back to the caller under INTENT_SELECT_CITY.
 */
class SelectCityFragment : MYBaseFragment<FragmentSelectCityBinding, SelectCityViewModel>() {

    override val viewModel: SelectCityViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // The lifecycle owner lets LiveData used in the layout update the views.
        binding.lifecycleOwner = this

        binding.rvHotCity.adapter = CityAdapter { select(it) }.apply { submitList(viewModel.hotCities) }
        binding.rvLetter.adapter = CityAdapter { viewModel.loadLetter(it) }.apply { submitList(viewModel.letters) }
        val cityAdapter = CityAdapter { select(it) }
        binding.rvCity.adapter = cityAdapter
        viewModel.cityList.observe(viewLifecycleOwner) {
            cityAdapter.submitList(it)
            // An empty list, from a letter or search with no match, shows tvEmpty instead.
            binding.tvEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // The typed text is trimmed before it becomes the search pattern.
        binding.tvSearch.setOnClickListener { viewModel.search(binding.etCity.text.toString().trim()) }

        viewModel.location.observe(viewLifecycleOwner) {
            binding.tvLocation.text = it ?: getString(R.string.relocation)
        }
        // A located city is picked; otherwise the tap locates again.
        binding.tvLocation.setOnClickListener { viewModel.location.value?.let { select(it) } ?: viewModel.locate() }
        // Locating starts at once, so the location row fills in, or shows the relocation text when
        // null arrives.
        viewModel.locate()
    }

    fun select(city: String) {
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("INTENT_SELECT_CITY", city))
        requireActivity().finish()
    }

    class CityAdapter(private val action: (String) -> Unit) : CommonAdapter<String>(
        BR.viewModel, diffCallback = ListHelper.getSimpleItemCallback(), onItemClickListener = object : OnItemClickListener<Any> {
            override fun onItemClick(itemView: View, viewClick: View, data: Any, position: Int) {
                action(data as String)
            }
        }) {

        override fun getLayoutId(viewType: Int): Int = R.layout.item_hot_city
    }
}

package com.dalvedor.arefreetocheck.module.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.web.WebPageFragment
import com.haibin.calendarview.Calendar
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.FragmentHomeBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.dalvedor.arefreetocheck.module.plane.PlaneFragment
import com.dalvedor.arefreetocheck.module.train2.TrainFragment
import com.dalvedor.arefreetocheck.utils.LinearItemDecoration
import com.dalvedor.arefreetocheck.utils.RegionRepository
import util.MessageUtil
import toast.ToastHelper
import logging.ActivityLogger
import news.NewsEmpty
import window.WindowHelper
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Class-wide so the SimpleDateFormat calls without an explicit Locale pass lint.
 */
@SuppressLint("SimpleDateFormat")
class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        const val defaultRequestCode = 0
    }

    override val viewModel: HomeViewModel by viewModel()

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        WindowHelper.setupWindow(requireActivity())

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // A failure in loadStations is caught and logged; nothing is shown to the user.
        viewModel.launch { viewModel.loadStations() }.onError(LogErrorCoroutine())

        //更新日期
        binding.tvTime.text =
            SimpleDateFormat("M月d日", Locale.getDefault()).format(
                Date(
                    System.currentTimeMillis()
                )
            )

        //设置常用搜索
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvHistory.adapter = HistoryRvAdapter(ListHelper.getSimpleItemCallback(), HistoryItemClickListener(this))
        // Uses the view as lifecycle owner, so this observer goes with the view.
        viewModel.historyList.observe(viewLifecycleOwner, HistoryListObserver(this))
        viewModel.loadHistory()

        // These defaults apply only when nothing has been saved under the key.
        binding.tvDepartureCity.text = MessageUtil.get(requireContext(), "D_CITY", "北京")
        binding.tvArrivalCity.text = MessageUtil.get(requireContext(), "A_CITY", "上海")

        // Replaces the text set above, this time using the default-locale formatter.
        binding.tvTime.text = SimpleDateFormat("M月d日").format(Date())
        // pendingQuery has no zero padding. navigateToTrain sends it as is, and queryAndOpenWeb
        // parses it with shortDateFormatter, so both must accept this pattern.
        viewModel.pendingQuery = SimpleDateFormat("yyyy-M-d").format(Date())

        // Only the first region of each emitted list reaches the departure city, and it overrides
        // the saved value, as a station city (without 市). Collection stops with lifecycleScope.
        RegionFlow(RegionRepository.regions)
            .onEach { region ->
                binding.tvDepartureCity.text = region.name.removeSuffix("市")
            }
            .launchIn(lifecycleScope)

        binding.ivSwitch.setOnClickListener {
            val departure = binding.tvDepartureCity.text
            binding.tvDepartureCity.text = binding.tvArrivalCity.text
            binding.tvArrivalCity.text = departure
        }
        binding.root.requireViewById<View>(R.id.tv_query_plane).setOnClickListener { openRoute(PlaneFragment::class.java) }
        binding.root.requireViewById<View>(R.id.tv_query_car).setOnClickListener {
            openRoute(com.dalvedor.arefreetocheck.module.train.TrainFragment::class.java)
        }

        binding.rvNews.addItemDecoration(LinearItemDecoration())
        // Starts with NewsEmpty.items; clicks go to a listener built with index 0.
        binding.rvNews.adapter = NewsRvAdapter(ListHelper.getSimpleItemCallback(), NewsTrainItemClickListener(this, 0)).apply {
            submitList(NewsEmpty.items)
        }
    }

    /**
     * requestCode and resultCode are ignored. Any result carrying a Calendar under INTENT_DATE
     * updates tvTime and pendingQuery. Null data or a missing extra changes nothing.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (data?.getSerializableExtra("INTENT_DATE") as Calendar?)?.let { calendar ->
            binding.tvTime.text =
                SimpleDateFormat("M月d日", Locale.getDefault())
                    .format(calendar.timeInMillis)

            viewModel.pendingQuery = SimpleDateFormat(
                "yyyy-M-d",
                Locale.getDefault()
            ).format(
                calendar.timeInMillis
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun isToolbarEnabled(): Boolean = false

    /** Opens the flights or the coaches of the shown route on the query date. */
    fun openRoute(page: Class<out Fragment>) {
        IntentStarter(this)
            .put("INTENT_SELECT_TIME", viewModel.pendingQuery)
            .put("INTENT_D_CITY", binding.tvDepartureCity.text.toString())
            .put("INTENT_A_CITY", binding.tvArrivalCity.text.toString())
            .startFragment(page)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun navigateToTrain() {
        val dateStr = viewModel.pendingQuery
        val dCity = binding.tvDepartureCity.text.toString()
        val aCity = binding.tvArrivalCity.text.toString()

        val builder = IntentStarter(this)
        builder.put("INTENT_SELECT_TIME", dateStr)
        builder.put("INTENT_D_CITY", dCity)
        builder.put("INTENT_A_CITY", aCity)
        builder.put("INTENT_IS_HIGH", 0)
        builder.startFragment(TrainFragment::class.java)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun queryAndOpenWeb(dCity: String, aCity: String) {
        val callback: (String?) -> Unit = { url ->
            if (url.isNullOrEmpty()) {
                ToastHelper.show(this@HomeFragment, "暂时无法查询,请重试～")
            } else {
                ActivityLogger.setTag("url")
                ActivityLogger.log(url)
                WebPageFragment.start(this@HomeFragment, url)
            }
        }
        // Convert the stored query date into the format the request expects
        val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // LocalDate.parse throws if pendingQuery does not match shortDateFormatter, and this runs
            // outside launch.
            LocalDate.parse(viewModel.pendingQuery, viewModel.shortDateFormatter).format(viewModel.displayDateFormatter)
        } else {
            viewModel.compactDateFormat.parse(viewModel.pendingQuery)?.let { viewModel.isoDateFormat.format(it) }
        }
        // The error path reuses the callback with null, so a failure shows the same toast as an
        // empty URL.
        viewModel.launch { callback(viewModel.fetchTrainUrl(dCity, aCity, date)) }.onError(FetchErrorHandler(callback))
    }
}

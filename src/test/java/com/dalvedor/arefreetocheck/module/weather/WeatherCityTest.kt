/*
 * Checks the city pages against the stub server: picking a city by province from the mine tab's
 * 我的城市 entry, showing it with its weather and deleting it, finding the located city, and searching
 * by keyword. Activities are built by hand from the intents each click records, and results are
 * polled with await because the lists load asynchronously. A picked city must show up consistently
 * in the list view model, in RegionRepository and in the region_list preference read through
 * MessageUtil.
 */
package com.dalvedor.arefreetocheck.module.weather

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.arefreetocheck.data.bean.Region
import com.dalvedor.arefreetocheck.databinding.ActivityCityListItemBinding
import com.dalvedor.arefreetocheck.module.weather.city.CityActivity
import com.dalvedor.arefreetocheck.module.weather.city.CityViewModel
import com.dalvedor.arefreetocheck.module.mine.MineFragment
import com.dalvedor.arefreetocheck.module.mine.MineViewModel
import com.welsalia.base.util.ContainerActivity
import com.welsalia.base.util.IntentStarter
import com.dalvedor.arefreetocheck.utils.RegionRepository
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import config.HttpConfig
import di.Modules
import injection.KoinHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import util.MessageUtil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherCityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Koin is started without stopping any earlier graph, so the @After step must always stop
        // it and clear KoinHolder.
        HttpConfig.baseUrl = StubServer.start()
        KoinHolder.koinApplication = startKoin {
            androidContext(app)
            modules(Modules.networkModule, module {
                viewModel { CityViewModel(get()) }
                viewModel { CityListViewModel(get()) }
                viewModel { MineViewModel(get()) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        KoinHolder.koinApplication = null
        HttpConfig.baseUrl = null
    }

    /**
     * Polls up to 200 times, 20 ms apart, draining the main looper first; if [done] never holds,
     * it returns one more fresh value and leaves the failure to the caller's assertion.
     */
    private fun <T> await(what: () -> T, done: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            what().let { if (done(it)) return it }
            Thread.sleep(20)
        }
        return what()
    }

    /** Taps the row of [list] whose item [pick] answers true for. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> tap(list: RecyclerView, pick: (T) -> Boolean): RecyclerView.ViewHolder {
        // indexOfFirst yields -1 when nothing matches, no holder exists for that position, and the
        // !! below fails.
        val position = (list.adapter as CommonAdapter<T>).currentList.indexOfFirst(pick)
        list.scrollToPosition(position)
        // Draining the looper runs the layout that applies the scroll, so the row is bound before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.also { it.itemView.performClick() }
    }

    @Test
    fun aCityPickedFromItsProvinceIsListedWithItsWeatherAndRemoved() {
        IntentStarter(app).startFragment(MineFragment::class.java)
        val mine = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        mine.findViewById<View>(android.R.id.content)!!.withText("我的城市").performClick()
        val list = Robolectric.buildActivity(CityListActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        list.binding.tvAdd.performClick()
        val picker = Robolectric.buildActivity(CityActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        tap<Region>(picker.binding.rvCity) { it.name == "四川省" }
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping a province switches the picker to that province's cities and hides the main
        // panel.
        assertEquals(View.VISIBLE, picker.binding.rvPick.visibility)
        assertEquals(View.GONE, picker.binding.llMain.visibility)
        tap<Region>(picker.binding.rvPick) { it.name == "成都市" }
        assertTrue(picker.isFinishing)
        assertTrue(MessageUtil.get(app, "region_list", null)!!.contains("510100"))

        val rows = list.binding.rvCity
        // Each list item pairs a region with its weather, and the test waits until the new city's
        // weather is present.
        val shown = await({ list.viewModel.data.value!! }) { all -> all.any { it.first?.code == "510100" && it.second != null } }
        val chengdu = shown.first { it.first?.code == "510100" }
        // Edit mode shows each row's delete icon, which is checked below.
        list.binding.tvEdit.performClick()
        @Suppress("UNCHECKED_CAST")
        val row = tap<Pair<Region?, *>>(rows) { it.first?.code == "510100" } as BaseViewHolder<ActivityCityListItemBinding>
        assertEquals("成都市", row.binding.tvName.text.toString())
        // The temperature text can appear after the name, so it is awaited before it is checked.
        assertTrue(await({ row.itemView.texts() }) { it.contains(chengdu.second!!.tempEx) }.contains(chengdu.second!!.tempEx))
        assertEquals(View.VISIBLE, row.binding.ivDel.visibility)

        row.binding.ivDel.performClick()
        await({ list.viewModel.data.value!! }) { all -> all.none { it.first?.code == "510100" } }
        assertFalse(RegionRepository.regions.value.any { it.code == "510100" })
        assertFalse(MessageUtil.get(app, "region_list", null)!!.contains("510100"))
    }

    private fun View.withText(text: String): View = when {
        this is TextView && this.text.toString() == text -> this
        // Searches depth first; a subtree lacking the text throws, runCatching skips it, and
        // firstNotNullOf throws when no child matches.
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).withText(text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun theLocatedCityIsFoundAmongTheCities() {
        // A fixed location is supplied through this system property and cleared in finally, even
        // when an assertion fails, so later tests see none.
        System.setProperty("amap.location", "30.27,120.15,浙江省,杭州市,西湖区")
        try {
            val cities = CityViewModel(app)
            cities.loadLocationRegion()
            // await returns the last value read even when it is still null, so the !! fails if no
            // location arrives.
            val located = await({ cities.locationData.value }) { it != null }!!
            assertEquals("330100" to "杭州市", located.code to located.name)
            assertTrue(located.isLocal)
        } finally {
            System.clearProperty("amap.location")
        }
    }

    @Test
    fun searchFindsTheCitiesHoldingTheKeywordAndBackLeavesAPickedProvince() {
        val cities = CityViewModel(app)
        cities.keyword.value = "州"
        // observeForever attaches an observer on every poll, so fuzzyData has an active observer
        // when its value is read.
        val found = await({ cities.fuzzyData.also { it.observeForever {} }.value.orEmpty() }) { it.isNotEmpty() }
        assertEquals(listOf("苏州市", "杭州市", "福州市", "郑州市", "广州市"), found.map { it.second.name })
        // Each hit pairs the keyword it matched with its region.
        assertTrue(found.all { it.first == "州" })

        // With no province picked, handleBack returns false; once liveData's second part holds the
        // first province's cities, it returns true and clears that part back to null.
        assertFalse(cities.handleBack())
        cities.liveData.value = cities.liveData.value?.copy(second = cities.cityData.value!!.first().list)
        assertTrue(cities.handleBack())
        assertEquals(null, cities.liveData.value?.second)
    }
}

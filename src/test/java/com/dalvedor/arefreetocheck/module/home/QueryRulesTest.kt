/*
 * Runs the view models behind the query tab without any UI. It covers station loading and lookups,
 * the city page's letter and name searches, and query history with its stored last route. It also
 * covers the 62-day date list, the newest region chosen as departure, and a location request that
 * succeeds or fails. LiveData results are read by polling the main looper, because the view models
 * load off the main thread. Region state and the location system property live in shared objects
 * and JVM properties, so teardown resets them.
 */
package com.dalvedor.arefreetocheck.module.home

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.dalvedor.arefreetocheck.data.bean.Region
import com.dalvedor.arefreetocheck.module.city.SelectCityViewModel
import com.dalvedor.arefreetocheck.module.home.calendar.DateSelectViewModel
import com.dalvedor.arefreetocheck.utils.LocationService
import com.dalvedor.arefreetocheck.utils.RegionRepository
import com.amap.api.location.AMapLocation
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin
import util.MessageUtil
import java.time.LocalDate

/** The query tab's view models and the region and location rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class QueryRulesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // These values would otherwise carry over into later tests in the same process.
        System.clearProperty("amap.location")
        RegionRepository.regions.value = emptyList()
        stopKoin()
    }

    @Test
    fun stationsLoadedOnceAndFoundByName() {
        val vm = HomeViewModel(app)
        runBlocking { vm.loadStations() }
        assertEquals("SHH", vm.regionDao.findCode("上海"))
        assertEquals(listOf("北京", "北京南"), vm.regionDao.getCitiesByLetter("B").map { it.name })
        // The row count after the first load is the baseline: a second load must leave it
        // unchanged, because stations are read only into an empty table.
        val count = vm.regionDao.count()
        runBlocking { vm.loadStations() }
        assertEquals(count, vm.regionDao.count())
    }

    @Test
    fun cityPageFindsStationsByLetterAndByName() {
        // The city page reads the same station table, so the stations are loaded first.
        runBlocking { HomeViewModel(app).loadStations() }
        val vm = SelectCityViewModel(app)
        vm.loadLetter("S")
        assertEquals(listOf("上海", "深圳", "沈阳", "苏州", "石家庄"), await(vm.cityList))
        vm.search("州")
        // The letter results are still held, so the wait goes on until the first entry shows the
        // search has replaced them.
        assertEquals(listOf("广州", "杭州", "郑州", "苏州", "福州", "兰州"), await(vm.cityList) { it.first() == "广州" })
    }

    @Test
    fun historySavedOncePerRouteAndCleared() {
        val vm = HomeViewModel(app)
        vm.saveQuery("北京", "上海")
        await(vm.historyList) { it.size == 1 }
        vm.saveQuery("广州", "深圳")
        await(vm.historyList) { it.size == 2 }
        vm.saveQuery("北京", "上海")
        // Saving 北京→上海 a second time moves it to the front and does not add a third row.
        val routes = await(vm.historyList) { it.first().departureCity == "北京" }
        assertEquals(listOf("北京--上海", "广州--深圳"), routes.map { "${it.departureCity}--${it.arrivalCity}" })
        // The newest route is the one the query form starts with next time.
        assertEquals("北京" to "上海", MessageUtil.get(app, "D_CITY", null) to MessageUtil.get(app, "A_CITY", null))
        // The clear is chained through onSuccess to HomeInitCoroutine, and the wait below passes
        // once historyList reads empty.
        vm.launch(ClearHistoryCoroutine(vm)).onSuccess(HomeInitCoroutine(vm))
        await(vm.historyList) { it.isEmpty() }
    }

    @Test
    fun pickableDatesAreTheNext62Days() {
        val dates = DateSelectViewModel(app).selectDateList
        // Today through today plus 61 days inclusive is 0..61, which gives 62 ISO date strings.
        assertEquals(62, dates.size)
        assertEquals(LocalDate.now().toString(), dates.first())
        assertEquals(LocalDate.now().plusDays(61).toString(), dates.last())
    }

    @Test
    fun newestRegionIsTheDepartureCity() {
        RegionRepository.addRegion(Region("440100", "广州市"))
        RegionRepository.addRegion(Region("330100", "杭州市"))
        // Of the two regions added, the flow's first value is the one added last.
        assertEquals("杭州市", runBlocking { RegionFlow(RegionRepository.regions).first() }.name)
    }

    @Test
    fun locationReportsTheCityOrItsFailure() {
        // The property supplies the fix to the location code here. Clearing it further down makes
        // the same call fail.
        System.setProperty("amap.location", "30.27,120.16,浙江省,杭州市,西湖区")
        assertEquals("杭州市", locate().getOrThrow().city)
        // The waiting listener is removed once the call finishes, after success as well as after
        // failure.
        assertTrue(LocationService.listeners.isEmpty())
        // A failed fix reaches the waiting caller instead of leaving it waiting.
        System.clearProperty("amap.location")
        assertTrue(locate().isFailure)
        assertTrue(LocationService.listeners.isEmpty())
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun locate(): Result<AMapLocation> {
        var result: Result<AMapLocation>? = null
        GlobalScope.launch(Dispatchers.Unconfined) { result = runCatching { LocationService.locate(app) } }
        repeat(100) { if (result == null) shadowOf(Looper.getMainLooper()).idle() }
        return result!!
    }

    /**
     * The loop polls up to 300 times, about 3 s of sleeps. It returns the first non-null value
     * that until accepts, and the error message shows the last value seen.
     */
    private fun <T> await(data: LiveData<T>, until: (T) -> Boolean = { true }): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.takeIf(until)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value: ${data.value}")
    }
}

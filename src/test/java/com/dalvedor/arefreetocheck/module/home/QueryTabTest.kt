/*
 * Drives the query tab inside a real MainActivity: station loading, the clock, city picking and
 * swapping, date picking, history, and the region and location defaults. Pages the tab opens for a
 * result are built as ContainerActivity hosts from the recorded intent. Their result is then fed
 * back to the main activity so the tab handles it. With "show_dialog" set to "0" in the
 * "config_store" preferences, a query opens the train page directly. Otherwise a reward dialog
 * comes first, and either its button or its countdown lets the query through. Most waits poll the
 * looper in short real sleeps because loading runs off the main thread.
 */
package com.dalvedor.arefreetocheck.module.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.Region
import com.dalvedor.arefreetocheck.module.city.SelectCityFragment
import com.dalvedor.arefreetocheck.module.home.calendar.DateSelectFragment
import com.dalvedor.arefreetocheck.module.main.MainActivity
import com.dalvedor.arefreetocheck.utils.RegionRepository
import com.welsalia.base.util.ContainerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

/** The query tab (HomeFragment, MainActivity's second tab) and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class QueryTabTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        System.clearProperty("amap.location")
        RegionRepository.regions.value = emptyList()
        stopKoin()
    }

    @Test
    fun stationsLoadedOnStartAndFoundByName() {
        val home = home()
        val dao = home.viewModel.regionDao
        // Stations load in the background after the tab starts, so the test waits for rows before
        // looking them up.
        waitFor { dao.count() > 0 }
        assertEquals("SHH", dao.findCode("上海"))
        assertEquals(listOf("北京", "北京南"), dao.getCitiesByLetter("B").map { it.name })
        // The station list is read only while the table is empty.
        val count = dao.count()
        runBlocking { home.viewModel.loadStations() }
        assertEquals(count, dao.count())
    }

    @Test
    fun clockStopsWhenThePageGoes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().mViewBinding.tabHost.currentTab = 1
        idle()
        val model = (main.get().supportFragmentManager.findFragmentByTag("1") as HomeFragment).viewModel
        // Destroying the activity ends the tab's lifecycle, which should stop its clock.
        main.pause().stop().destroy()
        model.localTime.value = "gone"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three seconds of looper time pass after the marker value is set. The marker survives,
        // which proves no clock tick ran after the page went away.
        assertEquals("gone", model.localTime.value)
    }

    @Test
    fun cityPickedForEachSideThenSwapped() {
        val home = home()
        pickHotCity(home, home.binding.tvDepartureCity, "广州")
        pickHotCity(home, home.binding.tvArrivalCity, "深圳")
        // Each side's page returns the picked hot city, and the label shows it as is.
        assertEquals("广州" to "深圳", cities(home))
        home.binding.ivSwitch.performClick()
        // The swap control exchanges the two labels in place.
        assertEquals("深圳" to "广州", cities(home))
    }

    @Test
    fun pickedDateReachesTheQuery() {
        // With the dialog disabled, the query below starts the train page at once.
        config("show_dialog" to "0")
        val home = home()
        (home.binding.tvTime.parent as View).performClick()
        val started = shadowOf(home.requireActivity()).nextStartedActivityForResult
        val page = open(started.intent) as DateSelectFragment
        // Twenty days ahead falls inside the 62-day window the date page offers.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 20) }
        // Calendar.MONTH counts from 0, while scrollToCalendar takes a month from 1, hence the +1.
        page.binding.calendarView1.scrollToCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH))
        // Choosing the day makes the date page finish itself, which is when its result is ready to
        // be passed back.
        waitFor { page.requireActivity().isFinishing }
        returnResult(home, started.intent, page.requireActivity())
        // The label uses M月d日 with no zero padding.
        assertEquals(SimpleDateFormat("M月d日").format(day.time), home.binding.tvTime.text.toString())

        queryButton(home).performClick()
        val train = shadowOf(home.requireActivity()).nextStartedActivityForResult.intent
        // The train page receives the date as yyyy-M-d, also without zero padding, together with
        // the departure city shown.
        assertEquals(SimpleDateFormat("yyyy-M-d").format(day.time), train.getStringExtra("INTENT_SELECT_TIME"))
        assertEquals(home.binding.tvDepartureCity.text.toString(), train.getStringExtra("INTENT_D_CITY"))
    }

    @Test
    fun historySavedRefilledAndCleared() {
        config("show_dialog" to "0")
        val home = home()
        val (departure, arrival) = cities(home)
        queryButton(home).performClick()
        val rows = home.binding.rvHistory
        // The adapter count alone is not enough: the row must also be laid out as a child before
        // it can be read and clicked.
        waitFor { rows.adapter!!.itemCount == 1 && rows.childCount == 1 }
        assertEquals("$departure--$arrival", ((rows.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())

        home.binding.tvDepartureCity.text = "广州"
        home.binding.tvArrivalCity.text = "深圳"
        rows.getChildAt(0).performClick()
        // Tapping a history row writes its route back over whatever the labels held.
        assertEquals(departure to arrival, cities(home))

        val block = rows.parent as ViewGroup
        // The first child of the history block is the clear control. Once the list is empty the
        // whole block hides.
        block.getChildAt(0).performClick()
        waitFor { rows.adapter!!.itemCount == 0 }
        assertEquals(View.GONE, block.visibility)
    }

    @Test
    fun regionAndLocationSetTheDepartureCity() {
        val home = home()
        RegionRepository.addRegion(Region("440100", "广州市"))
        idle()
        // A region name such as 广州市 is shown as 广州, with the trailing 市 dropped.
        assertEquals("广州", home.binding.tvDepartureCity.text.toString())

        // A failed fix reaches the city page, which offers to locate again.
        (home.binding.tvDepartureCity.parent as View).performClick()
        var started = shadowOf(home.requireActivity()).nextStartedActivityForResult
        var page = open(started.intent) as SelectCityFragment
        // Without the location property the fix fails, and the city page shows the relocation text
        // instead of a city.
        waitFor { page.binding.tvLocation.text.toString() == app.getString(R.string.relocation) }
        // This page's result is dropped: the next request starts a fresh page.
        page.requireActivity().finish()

        System.setProperty("amap.location", "30.27,120.16,浙江省,杭州市,西湖区")
        (home.binding.tvDepartureCity.parent as View).performClick()
        started = shadowOf(home.requireActivity()).nextStartedActivityForResult
        page = open(started.intent) as SelectCityFragment
        // With a fix available, the page shows 杭州, taken from the 杭州市 in the property.
        waitFor { page.binding.tvLocation.text.toString() == "杭州" }
        page.binding.tvLocation.performClick()
        returnResult(home, started.intent, page.requireActivity())
        assertEquals("杭州", home.binding.tvDepartureCity.text.toString())
    }

    @Test
    fun rewardGateRunsTheQueryAfterTheAd() {
        val home = home()
        queryButton(home).performClick()
        idle()
        // With no config stored, the query waits behind the dialog, so nothing has started yet.
        assertTrue(shadowOf(home.requireActivity()).nextStartedActivityForResult == null)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure)!!.performClick()
        idle()
        // Confirming the dialog starts the query with the current arrival city and also saves the
        // route to history.
        val train = shadowOf(home.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(home.binding.tvArrivalCity.text.toString(), train.getStringExtra("INTENT_A_CITY"))
        waitFor { home.binding.rvHistory.adapter!!.itemCount == 1 }
    }

    @Test
    fun rewardGateCountdownAlsoRunsTheQuery() {
        val home = home()
        queryButton(home).performClick()
        idle()
        // With the dialog left alone, six seconds of looper time run its countdown out, and the
        // query starts anyway.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(home.binding.tvDepartureCity.text.toString(),
            shadowOf(home.requireActivity()).nextStartedActivityForResult.intent.getStringExtra("INTENT_D_CITY"))
    }

    /**
     * The query tab is the second tab, so its fragment carries the tag "1".
     */
    private fun home(): HomeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewBinding.tabHost.currentTab = 1
        idle()
        return main.supportFragmentManager.findFragmentByTag("1") as HomeFragment
    }

    /** Starts the page host with [intent] as the app does and returns its page. */
    private fun open(intent: Intent): androidx.fragment.app.Fragment {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        return activity.supportFragmentManager.fragments.first()
    }

    private fun pickHotCity(home: HomeFragment, side: TextView, city: String) {
        (side.parent as View).performClick()
        val started = shadowOf(home.requireActivity()).nextStartedActivityForResult
        val page = open(started.intent) as SelectCityFragment
        val rows = page.binding.rvHotCity
        // The row position comes from the view model's hot-city list, so the test does not rely on
        // a fixed layout order.
        val position = page.viewModel.hotCities.indexOf(city)
        // The hot-city grid binds its rows after loading, so the test waits until that position
        // has a holder.
        waitFor { rows.findViewHolderForAdapterPosition(position) != null }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        returnResult(home, started.intent, page.requireActivity())
    }

    private fun returnResult(home: HomeFragment, request: Intent, page: Activity) {
        // This passes back whatever result code and intent the page set before finishing, as the
        // system would on return.
        shadowOf(home.requireActivity()).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        idle()
    }

    private fun cities(home: HomeFragment) =
        home.binding.tvDepartureCity.text.toString() to home.binding.tvArrivalCity.text.toString()

    /**
     * The query button is the first Button in the column that holds the date row, and the method
     * throws if there is none.
     */
    private fun queryButton(home: HomeFragment): Button = (home.binding.tvTime.parent.parent as ViewGroup).let { column ->
        (0 until column.childCount).map { column.getChildAt(it) }.first { it is Button } as Button
    }

    private fun config(vararg values: Pair<String, String>) {
        // commit writes synchronously, so the tab reads the new values as soon as it is created
        // after this call.
        val prefs = app.getSharedPreferences("config_store", Context.MODE_PRIVATE).edit()
        values.forEach { prefs.putString(it.first, it.second) }
        prefs.commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The loop polls up to 300 times with 10 ms sleeps, about 3 s, and fails if the condition
     * never holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }
}

/*
 * Tests the schedule page, reached from the mine tab, against a fresh Room database, the stub
 * server and a Koin graph built in start(). Schedules are written either through the DAO or
 * through the page's dialog. Each test then checks places that must agree: the cards in the
 * banner, the DAO and the static HistoryCache list. The page loads and diffs its data
 * asynchronously, so every check goes through awaitThat, which drains the main looper and sleeps
 * until the condition holds.
 */
package com.dalvedor.arefreetocheck.module.schedule

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.ScheduleViewModelDefinition
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.BannerBean
import com.dalvedor.arefreetocheck.data.bean.Schedule
import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import com.dalvedor.arefreetocheck.data.net.MainApi
import com.dalvedor.arefreetocheck.databinding.DialogScheduleBinding
import com.dalvedor.arefreetocheck.databinding.DialogSelectDateTimeBinding
import com.dalvedor.arefreetocheck.module.mine.MineFragment
import com.dalvedor.arefreetocheck.module.mine.MineViewModel
import com.dalvedor.arefreetocheck.utils.DateUtils
import com.dalvedor.arefreetocheck.utils.HistoryCache
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.rainy.utils.AppContext
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ContainerActivity
import com.welsalia.base.util.IntentStarter
import config.HttpConfig
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.util.Calendar

/**
 * The plain Application keeps the app's own startup out of the test, so the Koin graph, AppContext
 * and server address are all set up by start().
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val now = Calendar.getInstance()
    private val year = now.get(Calendar.YEAR)
    /**
     * Calendar months count from zero, so one is added to get the 1-based month passed to
     * DateUtils.toMillis and scrollToCalendar.
     */
    private val month = now.get(Calendar.MONTH) + 1

    /** Two days of this month shown once in its grid, neither of them today. */
    private val days = (16..21).filter { it != now.get(Calendar.DAY_OF_MONTH) }.take(2)

    @Before
    fun start() {
        // Koin refuses to start twice, so any graph left running is stopped first; the database
        // singleton and HistoryCache are static as well and are reset so no rows carry over
        // between tests.
        stopKoin()
        MyDatabase.instance = null
        HistoryCache.schedules.clear()
        AppContext.context = app
        HttpConfig.baseUrl = StubServer.start()
        startKoin {
            androidContext(app)
            modules(module {
                viewModel(definition = ScheduleViewModelDefinition)
                viewModel { MineViewModel(get()) }
                single<MainApi> { MainApi }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        HttpConfig.baseUrl = null
    }

    @Test
    fun daysHoldingSchedulesAreMarkedWithTheirType() {
        val dao = MyDatabase.getDatabase(app).scheduleDao()
        dao.insert(Schedule(0, 0, DateUtils.toMillis(year, month, days[0]), "出差", "08:00", "上海"))
        dao.insert(Schedule(0, 1, DateUtils.toMillis(year, month, days[1]), "回家", "18:00", "北京"))
        // as the main page does at start
        HistoryCache.schedules.addAll(dao.getAllSchedules()!!)

        val page = openSchedule()
        // The month view is looked up by a tag derived from year and month; for March 2025 that is
        // (2025 - 1971) * 12 + 3 - 1 = 650.
        val monthView = page.binding.calendarView.findViewWithTag<View>((year - 1971) * 12 + month - 1)
        val canvas = RecordingCanvas()
        monthView.draw(canvas)

        // Only the two type labels are kept, in drawing order: the type-0 schedule on the earlier
        // day yields 出行 and the type-1 one yields 返程.
        val labels = canvas.texts.filter { it.first == "出行" || it.first == "返程" }
        assertEquals(listOf("出行", "返程"), labels.map { it.first })
        // each label sits under its day's number
        assertEquals(canvas.at(days[0].toString()), labels[0].second)
        assertEquals(canvas.at(days[1].toString()), labels[1].second)
    }

    @Test
    fun thePickedDaysAlmanacComesFromTheServer() {
        val page = openSchedule()
        // The page jumps to a fixed day so the stub's almanac answer is known, and the shown texts
        // are awaited until the almanac line appears.
        page.binding.calendarView.scrollToCalendar(2025, 1, 29)
        val texts = awaitTexts(page) { "正月初一日" in it }
        assertTrue(texts.toString(), "周三" in texts && "2025年1月" in texts)

        // The expected lists come straight from MainApi against the same stub, keyed by the
        // unpadded date string "2025-1-29".
        val expected = kotlinx.coroutines.runBlocking { MainApi.getByday("2025-1-29")["2025-1-29"]!! }
        // The lists are diffed off the main thread before they show.
        awaitThat { (page.binding.yiRv.adapter as CommonAdapter<*>).currentList == expected.yi }
        assertEquals(expected.yi, (page.binding.yiRv.adapter as CommonAdapter<*>).currentList)
        assertEquals(expected.ji, (page.binding.jiRv.adapter as CommonAdapter<*>).currentList)
    }

    @Test
    fun aScheduleIsAddedEditedAndDeletedOnItsDay() {
        val page = openSchedule()
        page.binding.calendarView.scrollToCalendar(year, month, days[0])
        val dayMillis = DateUtils.toMillis(year, month, days[0])
        val dao = page.viewModel.scheduleDao
        // A day without schedules shows only the add card.
        awaitThat { cards(page) == listOf("点击添加事件") }

        // add: the add card opens the dialog; the time comes from the time wheel
        card(page, 0).performClick()
        var dialog = scheduleDialog(page)
        dialog.etTitle.setText("出差")
        dialog.tvTime.performClick()
        idle()
        // The time wheel is a DialogFragment of the activity, not of the page, and single() fails
        // unless exactly one is open.
        val time = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val wheel = DataBindingUtil.getBinding<DialogSelectDateTimeBinding>((time.view as android.view.ViewGroup).getChildAt(0))!!
        wheel.wheelTime.setDefaultValue(TimeEntity.target(9, 5, 0))
        wheel.tvConfirm.performClick()
        assertEquals("09:05", dialog.tvTime.text.toString())
        dialog.rbBack.isChecked = true
        dialog.etDestination.setText("上海")
        dialog.tvSave.performClick()
        awaitThat { cards(page) == listOf("出差", "点击添加事件") }
        val added = dao.getSchedulesByTime(dayMillis)!!.single()
        assertEquals(listOf(1, "09:05", "上海"), listOf(added.type, added.hm, added.destination))
        // Each cached entry has its id replaced by the stored row's id, so only the other fields
        // must match the DAO row.
        assertEquals(listOf(added), HistoryCache.schedules.map { it.copy(id = added.id) })

        // edit: the card opens the dialog filled from it; the type stays 返程
        card(page, 0).performClick()
        dialog = scheduleDialog(page)
        assertTrue(dialog.rbBack.isChecked)
        assertEquals("出差", dialog.etTitle.text.toString())
        dialog.etTitle.setText("出差归来")
        dialog.tvSave.performClick()
        awaitThat { cards(page) == listOf("出差归来", "点击添加事件") }
        val edited = dao.getSchedulesByTime(dayMillis)!!.single()
        // The edit keeps the row's id, so it updates in place rather than adding a second row,
        // which single() above would reject.
        assertEquals(listOf(added.id, 1, "出差归来"), listOf(edited.id, edited.type, edited.title))

        // the go button (出行) makes it type 0
        card(page, 0).performClick()
        scheduleDialog(page).run { rbGo.isChecked = true; tvSave.performClick() }
        awaitThat { dao.getSchedulesByTime(dayMillis)!!.single().type == 0 }

        // delete
        card(page, 0).findViewById<View>(R.id.iv_delete)!!.performClick()
        awaitThat { cards(page) == listOf("点击添加事件") }
        assertTrue(dao.getAllSchedules()!!.isEmpty() && HistoryCache.schedules.isEmpty())
    }

    @Test
    fun aScheduleWithoutTitleIsNotSaved() {
        val page = openSchedule()
        awaitThat { cards(page) == listOf("点击添加事件") }
        card(page, 0).performClick()
        val dialog = scheduleDialog(page)
        // The time is set on the label directly, bypassing the wheel, so the title is the only
        // field left empty.
        dialog.tvTime.text = "10:00"
        dialog.etDestination.setText("上海")
        dialog.tvSave.performClick()
        idle()
        // The dialog is still attached to the page and the DAO holds nothing, so the save was
        // refused.
        assertTrue(page.childFragmentManager.fragments.single().isAdded)
        assertTrue(page.viewModel.scheduleDao.getAllSchedules()!!.isEmpty())
    }

    /** The mine tab's 行程 row opens the schedule page. */
    private fun openSchedule(): ScheduleFragment {
        // startFragment only records an intent on the application's shadow; each host activity is
        // then built by hand from the most recently recorded intent.
        IntentStarter(app).startFragment(MineFragment::class.java)
        val mine = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        mine.findViewById<View>(android.R.id.content)!!.withText("行程").performClick()
        val host = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(mine).nextStartedActivity).setup().get()
        idle()
        return host.supportFragmentManager.fragments.single() as ScheduleFragment
    }

    private fun cards(page: ScheduleFragment): List<String> {
        idle()
        // The adapter is null until the banner gets data, which reads as no cards; a card with an
        // empty title is named by its time instead.
        return (page.binding.banner.viewPager2.adapter as CommonAdapter<*>?)?.currentList.orEmpty()
            .map { (it as BannerBean).let { bean -> bean.title.ifEmpty { bean.hm } } }
    }

    private fun card(page: ScheduleFragment, position: Int): View {
        // The banner's pager holds a RecyclerView as its first child; Robolectric gives it no
        // size, so it is measured and laid out at 1080 by 400 here, otherwise no view holder would
        // be bound and the !! below would throw.
        val list = page.binding.banner.viewPager2.getChildAt(0) as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun scheduleDialog(page: ScheduleFragment): DialogScheduleBinding {
        idle()
        // Unlike the time wheel, the schedule dialog belongs to the page's child fragment manager.
        val dialog = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        return DataBindingUtil.getBinding((dialog.view as android.view.ViewGroup).getChildAt(0))!!
    }

    private fun awaitTexts(page: ScheduleFragment, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        // The texts read on the last try are kept so the caller gets the very list that satisfied
        // the check.
        awaitThat { texts = page.binding.root.texts(); done(texts) }
        return texts
    }

    private fun View.withText(text: String): View = when {
        this is TextView && this.text.toString() == text -> this
        // Searches depth first: a subtree without the text throws NoSuchElementException,
        // runCatching turns that into null so the next child is tried, and firstNotNullOf throws
        // the same exception when no child matches.
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).withText(text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun awaitThat(condition: () -> Boolean) {
        // Polls up to 200 times, 20 ms apart (about four seconds), draining the main looper before
        // each check so that posted work lands first.
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Keeps the texts drawn on it and where (x; y rounded). */
    private class RecordingCanvas : Canvas() {
        // Only the x coordinate is stored, and the label checks compare a label's x with the x of
        // its day's number.
        val texts = ArrayList<Pair<String, Float>>()

        // Only this overload is overridden, so text drawn through the other drawText variants is
        // not recorded.
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            texts.add(text to x)
        }

        // Throws unless exactly one recorded text equals [text].
        fun at(text: String): Float = texts.single { it.first == text }.second
    }
}

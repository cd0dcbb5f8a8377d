/*
 * Exercises the travel pages, each hosted in ContainerActivity, against the stub server and a
 * fresh database. These are the query tab's train, flight and coach entries, the native train list
 * and its detail page, collections, news and the 15-day date sheets. open() builds a host for a
 * fragment class and returns the fragment by its class-name tag. started() does the same for the
 * intent a click has just recorded, which is how the tests move from page to page. Loading is
 * asynchronous, so checks wait in awaitThat for up to about six seconds.
 */
package com.dalvedor.arefreetocheck.module.train

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.di.CollectionViewModelDefinition
import app.di.PlaneViewModelDefinition
import app.di.TrainDetailViewModelDefinition
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.train2.liupai2.Train2
import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import com.dalvedor.arefreetocheck.databinding.DialogCalendarBinding
import com.dalvedor.arefreetocheck.databinding.ItemTrain2BindingImpl
import com.dalvedor.arefreetocheck.module.calendar.nextTabTimes
import com.dalvedor.arefreetocheck.module.collection.CollectionFragment
import com.dalvedor.arefreetocheck.module.guide.GuideDetailFragment
import com.dalvedor.arefreetocheck.module.guide.GuideDetailViewModel
import com.dalvedor.arefreetocheck.module.home.HomeFragment
import com.dalvedor.arefreetocheck.module.home.HomeViewModel
import com.dalvedor.arefreetocheck.module.mine.MineFragment
import com.dalvedor.arefreetocheck.module.mine.MineViewModel
import com.dalvedor.arefreetocheck.module.plane.PlaneFragment
import com.dalvedor.arefreetocheck.module.train2.TrainFragment as Train2Fragment
import com.dalvedor.arefreetocheck.module.train2.TrainViewModel as Train2ViewModel
import com.rainy.utils.AppContext
import com.welsalia.base.util.ContainerActivity
import config.HttpConfig
import di.Modules
import injection.KoinHolder
import news.NewsEmpty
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrainsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Expected tab days: days[0] dates the partner URL, days[1] the next-day label, and days[5]
     * the pick from the sheet.
     */
    private val days = nextTabTimes()

    @Before
    fun start() {
        // Stopped first because Koin refuses a second start; the started app is also kept in
        // KoinHolder.
        stopKoin()
        MyDatabase.instance = null
        AppContext.context = app
        HttpConfig.baseUrl = StubServer.start()
        KoinHolder.koinApplication = startKoin {
            androidContext(app)
            modules(Modules.networkModule, module {
                viewModel { Train2ViewModel(get()) }
                viewModel(definition = TrainDetailViewModelDefinition)
                viewModel(definition = CollectionViewModelDefinition)
                viewModel(definition = PlaneViewModelDefinition)
                viewModel { TrainViewModel(get()) }
                viewModel { MineViewModel(get()) }
                viewModel { HomeViewModel(get()) }
                viewModel { GuideDetailViewModel(get()) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        HttpConfig.baseUrl = null
        // The database is closed after each test, and start() drops the singleton so the next test
        // opens a new one.
        MyDatabase.instance?.close()
    }

    @Test
    fun queryOpensThePartnerPageTheServerComputed() {
        // Both config_store entries are written synchronously with commit() before the home page
        // is built.
        app.getSharedPreferences("config_store", Context.MODE_PRIVATE).edit().putString("show_dialog", "0").putString("enabled", "1").commit()
        val home = open(HomeFragment::class.java, Bundle())
        val dao = home.viewModel.regionDao
        // The departure code in the URL is read from the region table, so the test waits until
        // that table has rows.
        awaitThat { dao.count() > 0 }
        home.requireView().withText("查询火车票").performClick()
        // peek leaves the intent queued, and started() then takes it.
        awaitThat { shadowOf(home.requireActivity()).peekNextStartedActivity() != null }
        val web = started(home)
        val url = shadowOf(web.requireView() as WebView).lastLoadedUrl
        // The URL carries the region code found for 北京, the fixed arrival code and the first tab's
        // API date.
        assertTrue(url, url.startsWith("${StubServer.baseUrl}/h5/travel?from=${dao.findCode("北京")}&to=SHH&date=${days[0].apiDate}"))
    }

    @Test
    fun nativeListShowsTheDaysTrainsAndARowOpensItsSeats() {
        // as the query tab's navigateToTrain starts it, on a day past the first 15 that the date page offers
        val day = nextTabTimes(62)[20]
        val page = open(Train2Fragment::class.java, bundleOf("INTENT_SELECT_TIME" to day.time,
            "INTENT_D_CITY" to "北京", "INTENT_A_CITY" to "上海", "INTENT_IS_HIGH" to 0))
        val list = page.requireView().requireViewById<RecyclerView>(R.id.rv_train)
        awaitThat { list.adapter!!.itemCount == 4 }
        assertEquals(listOf("06:36", "北京南", "G111", "05:52", "12:28", "上海虹桥", "￥576"), row(list, 0).texts())
        // The page selects tab 20, the picked day's index among the 62, and its view model's
        // current tab carries the same API date.
        assertEquals(listOf(20, day.apiDate), listOf(page.binding.tabLayout.selectedTabPosition, page.viewModel.tabTimes[page.viewModel.tabPosition].apiDate))

        row(list, 1).performClick()
        val next = shadowOf(page.requireActivity()).peekNextStartedActivity()
        val train = next.getParcelableExtra<Train2>("INTENT_TRAIN_DETAIL")!!
        // The intent carries the clicked train, tab index 20 and INTENT_IS_PO set to 1, whereas
        // the detail tests open with 0.
        assertEquals(listOf("G1", 20, 1), listOf(train.trainno, next.getIntExtra("INTENT_TAB_POSITION", -1), next.getIntExtra("INTENT_IS_PO", -1)))
        // started() consumes the intent peeked above; for day 20 the label is the date plus a
        // trailing space, unlike the "明天" shown after days[1] below.
        assertEquals("${day.date} ", (started(page) as TrainDetailFragment).binding.tvSelectDate.text.toString())
    }

    @Test
    fun detailShowsTheNextDaysSeatsAndCollectsTheTrain() {
        val g1 = Train2("G1", "北京南", "上海虹桥", "07:00", "11:28", "04:28", listOf("二等座¥662"), listOf("无"))
        val page = open(TrainDetailFragment::class.java, bundleOf("INTENT_TRAIN_DETAIL" to g1, "INTENT_TAB_POSITION" to 0,
            "INTENT_D_CITY" to "北京", "INTENT_A_CITY" to "上海", "INTENT_IS_PO" to 0))
        val seats = page.binding.rvSeat
        // The single seat string "二等座¥662" shows as a name and a price, and its count "无" shows as
        // 售罄.
        assertEquals(listOf("二等座", "￥662", "售罄"), row(seats, 0).texts())

        page.requireView().withText("后一天").performClick()
        // Moving a day forward reloads the seats from the stub, which returns three for that day.
        awaitThat { seats.adapter!!.itemCount == 3 }
        assertEquals("${days[1].date} 明天", page.binding.tvSelectDate.text.toString())
        assertEquals(listOf("商务座", "￥2318"), row(seats, 0).texts().take(2))

        page.requireView().withText("收藏").performClick()
        // Type 1 is the train type in the collection table, as the collections test also inserts
        // it.
        awaitThat { page.viewModel.collectionDao.findByType(1).size == 1 }

        // the 15-day calendar: a picked day becomes the shown day
        page.binding.tvSelectDate.performClick()
        pickDay(page, 5)
        // A pick from the sheet both relabels the date and moves the view model's tab to the
        // picked index.
        awaitThat { page.binding.tvSelectDate.text.toString() == "${days[5].date} " && page.viewModel.tabPosition.value == 5 }

        // a recreated page, its view model kept, offers the same 15 days once
        val model = page.viewModel
        // recreate() builds a new activity and fragment while the same view model survives, so
        // whatever the new view sets up must still leave exactly the 15 days.
        page.requireActivity().recreate()
        idle()
        assertEquals(days.map { it.apiDate }, model.tabTimes.map { it.apiDate })
    }

    @Test
    fun collectionsAreListedByTypeAndRemoved() {
        val dao = MyDatabase.getDatabase(app).collectionDao()
        // Type 1 is a train and type 2 a flight, and the collections page lists only the train.
        dao.insert(com.dalvedor.arefreetocheck.data.bean.MyCollection(startTime = "07:00", trainNo = "G1", price = "￥662起", type = 1))
        dao.insert(com.dalvedor.arefreetocheck.data.bean.MyCollection(startTime = "08:00", flightId = "MU5101", company = "东方航空", type = 2))
        // the mine tab's 我的收藏 row opens the collections
        val mine = open(MineFragment::class.java, Bundle())
        mine.requireView().withText("我的收藏").performClick()
        val page = started(mine) as CollectionFragment
        val list = page.binding.rvTrain
        awaitThat { list.adapter!!.itemCount == 1 }
        assertTrue("G1" in row(list, 0).texts())

        row(list, 0).requireViewById<View>(R.id.iv_collection).performClick()
        // Removing the only train empties the list and shows the empty view, while the flight
        // stays stored.
        awaitThat { list.adapter!!.itemCount == 0 && page.binding.tvTrainEmpty.visibility == View.VISIBLE }
        assertEquals(listOf("MU5101"), dao.findByType(2).map { it.flightId })
    }

    @Test
    fun flightsOfTheDayAreListedCollectedAndRemoved() {
        // the query tab's 查询机票 entry opens the flights of its route and day
        val home = open(HomeFragment::class.java, Bundle())
        home.requireView().withText("查询机票").performClick()
        val page = started(home) as PlaneFragment
        val list = page.binding.rvPlane
        awaitThat { list.adapter!!.itemCount == 4 }
        assertTrue("吉祥航空HO1252" in row(list, 2).texts())

        // The collect icon toggles: the first tap stores the flight as type 2 and switches the
        // icon on, and the second tap deletes it and switches it off.
        row(list, 2).requireViewById<View>(R.id.iv_collection).performClick()
        awaitThat { page.viewModel.flightDao.findByType(2).singleOrNull()?.company == "吉祥航空" }
        awaitThat { icon(row(list, 2)) == R.drawable.ic_collect_on }
        row(list, 2).requireViewById<View>(R.id.iv_collection).performClick()
        awaitThat { page.viewModel.flightDao.findByType(2).isEmpty() && icon(row(list, 2)) == R.drawable.ic_collect_off }

        pickDay(page, 4)
        // The flight page records the pick in selectedTab, while the other pages use tabPosition.
        awaitThat { page.binding.tabLayout.selectedTabPosition == 4 && page.viewModel.selectedTab == 4 }
    }

    @Test
    fun coachesOfTheDayAreCollectedAndRemovedByRouteTimeAndPrice() {
        // the query tab's 查询汽车票 entry opens the coaches of its route and day
        val home = open(HomeFragment::class.java, Bundle())
        // Setting the arrival label directly makes the coach query run to 天津, as the row below
        // shows.
        home.binding.tvArrivalCity.text = "天津"
        home.requireView().withText("查询汽车票").performClick()
        val page = started(home) as TrainFragment
        val list = page.binding.rvTrain
        awaitThat { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("10:00", "汽车", "北京六里桥客运站", "天津通莎客运站", "69"), row(list, 1).texts())

        row(list, 1).requireViewById<View>(R.id.iv_collection).performClick()
        awaitThat { icon(row(list, 1)) == R.drawable.ic_devise_select }
        // The stored price is "69.5元" while the row shows "69".
        assertEquals(listOf("69.5元"), page.viewModel.collectionDao.findByType(0).map { it.price })
        row(list, 1).requireViewById<View>(R.id.iv_collection).performClick()
        awaitThat { page.viewModel.collectionDao.findByType(0).isEmpty() && icon(row(list, 1)) == R.drawable.ic_devise_back }

        pickDay(page, 2)
        // Here tabPosition is a plain Int, compared without .value, unlike on the detail page.
        awaitThat { page.binding.tabLayout.selectedTabPosition == 2 && page.viewModel.tabPosition == 2 }
    }

    @Test
    fun newsRowOpensItsArticleImages() {
        val home = open(HomeFragment::class.java, Bundle())
        row(home.binding.rvNews, 0).performClick()
        val detail = started(home) as GuideDetailFragment
        // q stays empty until the article loads, and then it must equal the first stub news item's
        // detail.
        awaitThat { detail.viewModel.q.isNotEmpty() }
        assertEquals(NewsEmpty.items[0].detail, detail.viewModel.q)
    }

    @Test
    fun trainWithTicketsButNoPriceShowsSoldOutAndIsCollectedWithoutPrice() {
        // The row layout is bound directly, without any page, so its label can be checked on its
        // own.
        val row = LayoutInflater.from(app).inflate(R.layout.item_train_2, null)
        val binding = ItemTrain2BindingImpl(null, row)
        val k1 = Train2("K1", "北京", "上海", "08:00", "22:00", "14:00", listOf("无座"), listOf("5张"))
        binding.setViewModel(k1)
        binding.executePendingBindings()
        // K1's only seat has "5张" left but no price in its text, and the row's last text is still
        // 售罄.
        assertEquals("售罄", row.texts().last())

        val page = open(TrainDetailFragment::class.java, bundleOf("INTENT_TRAIN_DETAIL" to k1, "INTENT_TAB_POSITION" to 0,
            "INTENT_D_CITY" to "北京", "INTENT_A_CITY" to "上海", "INTENT_IS_PO" to 0))
        page.requireView().withText("收藏").performClick()
        // The train is collected with an empty price, not a missing one.
        awaitThat { page.viewModel.collectionDao.findByType(1).singleOrNull()?.price == "" }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F : Fragment> open(page: Class<F>, args: Bundle): F {
        // The fragment's class name goes into EXTRA_FRAGMENT and the arguments are copied into the
        // same intent's extras.
        val intent = Intent(app, ContainerActivity::class.java).putExtra(ContainerActivity.EXTRA_FRAGMENT, page.name).putExtras(args)
        val host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        // The hosted fragment is found under its class name as tag, and the cast to F is
        // unchecked.
        return host.supportFragmentManager.findFragmentByTag(page.name) as F
    }

    private fun started(from: Fragment): Fragment {
        // nextStartedActivity removes the intent from the shadow's queue, so each call moves on to
        // the following start.
        val intent = shadowOf(from.requireActivity()).nextStartedActivity
        val host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        return host.supportFragmentManager.findFragmentByTag(intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))!!
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Measured at 1080 by 2400 so several rows are bound; without this layout pass
        // findViewHolderForAdapterPosition finds nothing and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Picks the [index]th day in the calendar sheet the page shows (its 日历 button opens it when it has one). */
    private fun pickDay(page: Fragment, index: Int) {
        // A missing 日历 button is ignored for pages where the sheet is opened another way, such as
        // the detail page's date label tapped just before.
        runCatching { page.requireView().withText("日历").performClick() }
        idle()
        val dialog = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val calendar = DataBindingUtil.getBinding<DialogCalendarBinding>((dialog.view as ViewGroup).getChildAt(0))!!
        // Every sheet offers exactly 15 days.
        assertEquals(15, calendar.lvCalendar.adapter.count)
        // getView builds a fresh row for the index; clicking it marks that day, and tvConfirm then
        // applies it.
        calendar.lvCalendar.adapter.getView(index, null, calendar.lvCalendar).performClick()
        calendar.tvConfirm.performClick()
    }

    /**
     * Robolectric's shadow drawable reports the resource id it was created from, so icons are
     * compared by resource.
     */
    private fun icon(row: View) = shadowOf((row.requireViewById<View>(R.id.iv_collection) as ImageView).drawable).createdFromResId

    private fun View.withText(text: String): View = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).withText(text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

    /**
     * Empty texts and a lone "¥" are dropped, so rows compare by shown values only, for example
     * ["二等座", "￥662", "售罄"].
     */
    private fun View.texts(): List<String> = when {
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }.filter { it.isNotEmpty() && it != "¥" }

    private fun awaitThat(condition: () -> Boolean) {
        // Polls up to 300 times, 20 ms apart (about six seconds), draining the main looper before
        // each check.
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

package com.dalvedor.arefreetocheck.module.train

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.train2.liupai2.Train2
import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import com.dalvedor.arefreetocheck.databinding.ItemTrain2BindingImpl
import com.dalvedor.arefreetocheck.module.calendar.nextTabTimes
import com.dalvedor.arefreetocheck.module.collection.CollectionViewModel
import com.dalvedor.arefreetocheck.module.plane.PlaneViewModel
import com.dalvedor.arefreetocheck.module.plane.queryCollectStatus
import com.dalvedor.arefreetocheck.module.plane.saveFlightCollection
import config.HttpConfig
import di.Modules
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import com.dalvedor.arefreetocheck.module.train2.TrainViewModel as Train2ViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrainsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val days = nextTabTimes()

    @Before
    fun start() {
        MyDatabase.instance = null
        HttpConfig.baseUrl = StubServer.start()
        startKoin { modules(Modules.networkModule) }
    }

    @After
    fun stop() {
        stopKoin()
        HttpConfig.baseUrl = null
    }

    @Test
    fun nativeListShowsTheRoutesTrainsOfTheQueriedDay() {
        val vm = Train2ViewModel(app)
        vm.readArguments(bundleOf("INTENT_D_CITY" to "北京", "INTENT_A_CITY" to "上海", "INTENT_SELECT_TIME" to days[2].time))
        assertEquals(2, vm.tabPosition)
        vm.queryTrains()
        val trains = await(vm.trainList)
        assertEquals(listOf("G111", "G1", "G5", "D311"), trains.map { it.trainno })
        assertEquals(listOf("一等座¥930.0", "二等座¥576.0"), trains[0].piaojia)
    }

    @Test
    fun detailShowsTheSeatsOfAnotherDay() {
        val vm = TrainDetailViewModel(app)
        val g1 = Train2("G1", "北京南", "上海虹桥", "07:00", "11:28", "04:28", listOf("二等座¥662"), listOf("无"))
        vm.readArguments(bundleOf("INTENT_TRAIN_DETAIL" to g1, "INTENT_D_CITY" to "北京", "INTENT_A_CITY" to "上海"))
        assertEquals(listOf("二等座" to 0), vm.seatList.value!!.map { it.seatName to it.seatresidue })
        vm.queryTrains(days[1].apiDate)
        val seats = await(vm.seatList) { it.size == 3 }
        assertEquals(listOf("商务座", "一等座", "二等座"), seats.map { it.seatName })
        assertEquals(listOf(2318f, 1060f, 662f), seats.map { it.seatPrice })
    }

    @Test
    fun collectedTrainIsListedAndRemoved() {
        val detail = TrainDetailViewModel(app)
        val g5 = Train2("G5", "北京南", "上海虹桥", "09:00", "13:35", "04:35", listOf("一等座¥1060", "二等座¥662.5"), listOf("3张", "12张"))
        detail.launch { SaveTrain2CollectionAction(detail, g5)() }
        awaitThat { detail.collectionDao.findByType(1).isNotEmpty() }
        val collections = CollectionViewModel(app)
        collections.loadSecondTypeCollections()
        val saved = collections.collectionList.value!!.single()
        assertEquals(listOf("G5", "￥662起", "04:35"), listOf(saved.trainNo, saved.price, saved.duration))
        collections.collectionDao.delete(saved)
        collections.loadSecondTypeCollections()
        assertEquals(0, collections.collectionList.value!!.size)
    }

    @Test
    fun coachesOfTheDayAreCollectedAndRemovedByRouteTimeAndPrice() {
        val vm = TrainViewModel(app)
        vm.readArguments(bundleOf("INTENT_D_CITY" to "北京", "INTENT_A_CITY" to "天津", "INTENT_SELECT_TIME" to days[0].time))
        vm.queryTrains()
        val coaches = await(vm.trainList)
        assertEquals(listOf("07:30", "10:00", "14:30"), coaches.map { it.start_time })
        vm.launch { SaveTrainCollectionAction(vm, coaches[1])() }
        awaitThat { vm.collectionDao.findByType(0).size == 1 }
        vm.trainList.value = null
        vm.queryTrains()
        assertEquals(listOf(false, true, false), await(vm.trainList).map { it.collectionFlag })
        vm.launch { UnsaveTrainCollectionAction(vm, coaches[1])() }
        awaitThat { vm.collectionDao.findByType(0).isEmpty() }
    }

    @Test
    fun flightsOfTheDayAreListedCollectedAndRemoved() {
        val vm = PlaneViewModel(app)
        vm.readArguments(bundleOf("INTENT_D_CITY" to "北京", "INTENT_A_CITY" to "上海"))
        vm.loadFlights(days[3].apiDate)
        val flights = await(vm.flightsLiveData)
        assertEquals(listOf("MU5101", "CA1501", "HO1252", "CZ3907"), flights.map { it.FLIGHT_ID })
        vm.launch { saveFlightCollection(vm, flights[2]) }
        awaitThat { vm.flightDao.findByType(2).singleOrNull()?.company == "吉祥航空" }
        vm.launch { queryCollectStatus(vm, flights[2]) }
        awaitThat { vm.flightDao.findByType(2).isEmpty() }
    }

    @Test
    fun rowWithTicketsButNoPriceShowsSoldOut() {
        val row = LayoutInflater.from(app).inflate(R.layout.item_train_2, null)
        val binding = ItemTrain2BindingImpl(null, row)
        binding.setViewModel(Train2("K1", piaojia = listOf("无座"), yupiao = listOf("5张")))
        binding.executePendingBindings()
        val line = (row as ViewGroup).getChildAt(0) as ViewGroup
        assertEquals("售罄", (line.getChildAt(line.childCount - 1) as TextView).text.toString())
    }

    private fun awaitThat(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("never came true")
    }

    private fun <T> await(live: LiveData<T>, done: (T) -> Boolean = { true }): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { if (done(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }
}

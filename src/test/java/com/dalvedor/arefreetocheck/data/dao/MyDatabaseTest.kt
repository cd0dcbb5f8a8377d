/*
 * Runs the Room DAOs behind query history, stations, schedules, collections and marks against the
 * real database that MyDatabase.getDatabase builds. Every test gets its database from that cached
 * singleton and closes it afterwards. The cache is then cleared, so the next test starts with
 * empty tables. Each test inserts rows, reads them back through the DAO's own queries, and checks
 * their order, any lookups by key, and updates and deletes.
 */
package com.dalvedor.arefreetocheck.data.dao

import android.app.Application
import com.dalvedor.arefreetocheck.data.bean.City
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.dalvedor.arefreetocheck.data.bean.MyCollection
import com.dalvedor.arefreetocheck.data.bean.QueryHistory
import com.dalvedor.arefreetocheck.data.bean.Schedule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The DAO queries the query, schedule, collection and mark jobs rest on, on the app's "db_history". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyDatabaseTest {
    /**
     * Opened once per test instance; JUnit makes a new instance for each test, so every test gets
     * its own handle.
     */
    private val db = MyDatabase.getDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() {
        // Closing alone would leave the cached instance pointing at a closed database. Nulling it
        // makes the next getDatabase open a fresh one.
        db.close()
        MyDatabase.instance = null
    }

    @Test
    fun historyNewestFirstReplacedByRouteAndCleared() {
        val dao = db.historyDao()
        dao.insert(QueryHistory(departureCity = "北京", arrivalCity = "上海", time = 100))
        dao.insert(QueryHistory(departureCity = "广州", arrivalCity = "深圳", time = 200))
        // Rows come back newest first by time: the row with time 200 comes before the row with
        // time 100.
        assertEquals(listOf("广州", "北京"), dao.getAllHistory()!!.map { it.departureCity })
        // Saving a stored route again (as saveQuery does) replaces its row and moves it first.
        val id = dao.findIdByRoute("北京", "上海")
        assertTrue(id > 0)
        // The lookup depends on direction, and no match yields 0 rather than null, so callers test
        // for 0.
        assertEquals(0L, dao.findIdByRoute("上海", "北京"))
        // The row count stays at two after this insert: reusing the id replaces the stored row
        // instead of adding a third.
        dao.insert(QueryHistory(id = id, departureCity = "北京", arrivalCity = "上海", time = 300))
        // The replaced row now has time 300, which is above 200, so it moves ahead of the other
        // route.
        assertEquals(listOf("北京" to 300L, "广州" to 200L), dao.getAllHistory()!!.map { it.departureCity to it.time })
        dao.clearHistory()
        assertTrue(dao.getAllHistory()!!.isEmpty())
    }

    @Test
    fun cityCountAndCodeByName() {
        val dao = db.cityDao()
        // Zero proves the table starts empty, which relies on the teardown above clearing the
        // cached instance.
        assertEquals(0, dao.count())
        dao.insertAll(listOf(City(0, "B", "BJP", "北京", "beijing", ""), City(0, "S", "SHH", "上海", "shanghai", "")))
        assertEquals(2, dao.count())
        assertEquals("SHH", dao.findCode("上海"))
        // findCode matches the whole name only; a prefix of a stored name finds nothing and
        // returns null.
        assertNull(dao.findCode("上"))
        assertEquals(listOf("北京"), dao.getCitiesByLetter("B").map { it.name })
        // searchByName takes a LIKE pattern, so the caller adds the % wildcards itself.
        assertEquals(listOf("上海"), dao.searchByName("%海%").map { it.name })
    }

    @Test
    fun schedulesByDayUpdatedAndDeleted() {
        val dao = db.scheduleDao()
        // This is a fixed timestamp in milliseconds. Adding 86_400_000 ms, one day, gives the
        // third schedule a different day.
        val day = 1_700_000_000_000L
        dao.insert(Schedule(0, 0, day, "出差", "08:00", "上海"))
        dao.insert(Schedule(0, 1, day, "回家", "18:00", "北京"))
        dao.insert(Schedule(0, 0, day + 86_400_000L, "旅行", "09:00", "广州"))
        val ofDay = dao.getSchedulesByTime(day)!!
        // Only rows whose time equals the given value are returned, in insertion order here, so
        // the next day's trip is left out.
        assertEquals(listOf("出差", "回家"), ofDay.map { it.title })
        // copy keeps the row's id, so update rewrites the same row and does not add a new one.
        dao.update(ofDay[1].copy(type = 0, title = "返程"))
        assertEquals(listOf(0, 0), dao.getSchedulesByTime(day)!!.map { it.type })
        assertEquals("返程", dao.getSchedulesByTime(day)!![1].title)
        dao.deleteById(ofDay[0].id)
        // Deletion works both by id and by a whole entity that was read back, which carries its
        // id.
        dao.delete(dao.getSchedulesByTime(day + 86_400_000L)!![0])
        assertEquals(listOf("返程"), dao.getAllSchedules()!!.map { it.title })
    }

    @Test
    fun collectionsByTypeFoundAndRemoved() {
        val dao = db.collectionDao()
        // Types 0, 1 and 2 are filled with different key fields (price, train number, flight id),
        // which the type-specific lookups below match on.
        dao.insert(MyCollection(startTime = "08:00", startStation = "北京", endStation = "上海", price = "￥553起", type = 0))
        dao.insert(MyCollection(startTime = "09:00", startStation = "北京", endStation = "上海", trainNo = "G1", duration = "4:30", type = 1))
        dao.insert(MyCollection(startTime = "10:00", startStation = "首都", endStation = "虹桥", flightId = "CA1501", type = 2))
        assertEquals(listOf("G1"), dao.findByType(1)!!.map { it.trainNo })
        // Both finders return a positive id on a match and 0 when nothing matches, as the check
        // after the delete shows.
        assertTrue(dao.findByFlightId("首都", "虹桥", "10:00", "CA1501") > 0)
        assertTrue(dao.findByPrice("北京", "上海", "08:00", "￥553起") > 0)
        // The delete reports how many rows it removed: 1 here.
        assertEquals(1, dao.deleteByFlightId("首都", "虹桥", "10:00", "CA1501"))
        assertEquals(0L, dao.findByFlightId("首都", "虹桥", "10:00", "CA1501"))
        dao.delete(dao.findByType(1)!![0])
        assertTrue(dao.findByType(1)!!.isEmpty())
        assertEquals(1, dao.findByType(0)!!.size)
    }

    @Test
    fun marksNewestDateFirstUpdatedAndDeleted() {
        val dao = db.markDao()
        dao.insert(MarkRecord(city = "杭州", date = "2024-03-01", pic1 = "/a.png", pointStr = "120.1,30.2", centerLat = 30.2, centerLng = 120.1))
        dao.insert(MarkRecord(city = "成都", date = "2024-11-20", pic1 = "/b.png"))
        val marks = dao.getAllMarks()!!
        // Dates are sorted as text newest first. Zero-padded yyyy-MM-dd strings sort like dates,
        // so "2024-11-20" comes before "2024-03-01".
        assertEquals(listOf("成都", "杭州"), marks.map { it.city })
        assertEquals(2, dao.count)
        marks[1].date = "2025-01-02"
        dao.update(marks[1])
        // After the date changes to "2025-01-02", the same row sorts first, showing that update
        // rewrote the stored date.
        assertEquals(listOf("杭州", "成都"), dao.getAllMarks()!!.map { it.city })
        // The optional centre coordinate comes back intact through the nullable column.
        assertEquals(30.2, dao.getAllMarks()!![0].centerLat!!, 0.0)
        dao.delete(marks[0])
        assertEquals(1, dao.count)
    }
}

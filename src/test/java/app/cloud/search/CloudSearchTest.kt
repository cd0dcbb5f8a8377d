/*
 * Robolectric tests of the search library's helpers: a daily quota kept in shared preferences, a
 * value cache, record reporting through files in a directory, and parsing of a cloud detail
 * answer. Each test drives the real classes, with the test application as context.
 */
package app.cloud.search

import android.app.Application
import com.amap.api.col.network.ev
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudSearchTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun dailyQuotaCountsTodayUpToItsThresholdAndRestartsOnANewDay() {
        val quota = DailyQuota(context, 0, "k")
        quota.limitEnabled = true
        // The entry stored under k is not counted as today's, so the quota still allows.
        context.getSharedPreferences("AMSKLG_CFG", 0).edit().putString("k", "19990101|99999").commit()
        assertTrue(quota.isAllowed)
        quota.recordCount(20000)
        assertTrue(quota.isAllowed)
        // Together with the earlier 20000, 20480 recorded today is no longer allowed.
        quota.recordCount(480)
        assertFalse(quota.isAllowed)
    }

    @Test
    fun valueCacheKeepsTheFirstValueAndNoEmptyOne() {
        ValueCache.putCached("layer", "first")
        // A second put for the same key leaves the first value in place.
        ValueCache.putCached("layer", "second")
        ValueCache.putCached("empty", "")
        assertEquals("first", ValueCache.getCached("layer"))
        assertEquals("", ValueCache.getCached("empty"))
    }

    @Test
    fun anrRecordIsReportedOncePerInterval() {
        val sdk = SdkInfo(arrayOf("com.amap"), "9.7.1", "sea", "")
        val dir = LogConfigFactory.dir(context, "d")
        val task = ReportTask(context, QuotaStore(context, 3600000, "hKey", ev(context)), "d")
        // Writes one record file into the directory that LogConfigFactory names for d.
        AnrReporter.reportAnr(context, sdk, 2, "ANR", "at com.amap.Search\nat main")
        assertEquals(1, dir.list()!!.size)
        // The first run takes the record out of the directory.
        task.run()
        assertEquals(0, dir.list()!!.size)
        // A second record within the same interval stays in the directory after the task runs
        // again.
        AnrReporter.reportAnr(context, sdk, 2, "ANR", "at com.amap.Search")
        task.run()
        assertEquals(1, dir.list()!!.size)
    }

    @Test
    fun cloudDetailTakesTheFirstItemWithItsOwnFields() {
        val body = """{"data":{"list":[{"_id":"7","_name":"Gate","_location":"116.4,39.9","kind":"x"},{"_id":"8"}]}}"""
        // Only the first list item is read; the second is ignored.
        val detail = CloudDetailRequest(context, CloudDetailQuery("L1", "7")).parseResponse(body)!!
        assertEquals("7", detail.id)
        // Latitude is the second number of _location.
        assertEquals(39.9, detail.latLonPoint.latitude, 0.0)
        // Underscore fields fill the detail's own properties; only the rest land in customfield.
        assertEquals(mapOf("kind" to "x"), detail.customfield)
    }
}

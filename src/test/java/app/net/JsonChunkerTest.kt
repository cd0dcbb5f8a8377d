/*
 * Checks JsonChunker on a five-item array: call gets the array text and a size and returns objects
 * whose $chunk array holds the items.
 */
package app.net

import android.app.Application
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonChunkerTest {

    private val items = "[{\"a\":1},{\"a\":2},{\"a\":3},{\"a\":4},{\"a\":5}]"

    /**
     * Returns the length of each chunk, in order.
     */
    private fun chunkSizes(size: Any?): List<Int> {
        val chunks = JsonChunker().call(null, arrayOf(items, size)) as JSONArray
        return (0 until chunks.length()).map { chunks.getJSONObject(it).getJSONArray("\$chunk").length() }
    }

    @Test
    fun itemsGoInChunksOfTheSizeGiven() {
        // Five items in twos give two full chunks and a last one with the remaining item.
        assertEquals(listOf(2, 2, 1), chunkSizes(2))
    }

    @Test
    fun sizeBelowOneGivesNoChunks() {
        // The size may be passed as a string; zero gives an empty array.
        assertEquals(emptyList<Int>(), chunkSizes("0"))
    }
}

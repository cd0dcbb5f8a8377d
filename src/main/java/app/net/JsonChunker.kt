/*
 * Splits a JSON array, passed as text, into consecutive groups of a given size and returns each
 * group as an object under the key "$chunk". Its companion object holds mutable shared settings: a
 * logging interceptor, connection parameters, a ratio and a volatile client field. It also offers
 * an extension that builds a page adapter for list fragments.
 */
package app.net

import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter as pageAdapter
import com.amap.api.col._3l.j4_2
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONObject
import template.JsonFunction

class JsonChunker : JsonFunction {

    /**
     * Splits the JSON array given as the first argument into groups of the size given as the
     * second argument; every group is wrapped as {"$chunk": [...]}.
     */
    override fun call(json: JSONObject?, args: Array<Any?>?): Any? {
        // Any other argument count returns null instead of an empty array; a null first argument
        // becomes the text "null", fails to parse and yields an empty array.
        if (args != null && args.size == 2) {
            val source = args[0].toString()
            val result = JSONArray()
            try {
                val items = JSONArray(source)
                // A size that is not an integer throws here, so the catch below returns the
                // still-empty result.
                val chunkSize = args[1].toString().toInt()
                // a size below 1 would never advance through the items
                if (chunkSize > 0) {
                    var start = 0
                    // With 5 items and a size of 2, start takes the values 0, 2 and 4, giving
                    // groups of 2, 2 and 1 items.
                    while (start < items.length()) {
                        val chunk = JSONObject()
                        val chunkItems = JSONArray()
                        for (offset in 0 until chunkSize) {
                            val index = start + offset
                            if (index >= items.length()) {
                                break
                            }
                            // Elements that are not JSON objects come back as null from
                            // optJSONObject.
                            chunkItems.put(items.optJSONObject(index))
                        }
                        chunk.put("\$chunk", chunkItems)
                        result.put(chunk)
                        start += chunkSize
                    }
                }
            } catch (e: Throwable) {
                // invalid input yields the chunks built so far
            }
            return result
        }
        return null
    }

    companion object {

        @JvmField
        var logInterceptor: HttpLoggingInterceptor? = null


        @JvmField
        var scheme: String = "https"
        @JvmField
        var host: String = "app-api.example"
        @JvmField
        var port: Int = 443
        @JvmField
        var authToken: String = ""
        @JvmField
        var appVersion: String = ""

        @JvmField
        var ratio = 0.9f

        /**
         * Marked volatile so that a write on one thread is seen by other threads.
         */
        @Volatile
        @JvmField
        var client: j4_2? = null

        @JvmStatic
        fun <T> BaseListFragment<*, *, T>.createPageAdapter(layoutId: Int): CommonAdapter<T> {
            return pageAdapter(layoutId)
        }
    }
}

/*
 * Either argument may be null, and the result may be of any type or null, so callers cast it.
 */
package template

import org.json.JSONObject

/** A function that a JSON template calls with its arguments. */
interface JsonFunction {
    fun call(json: JSONObject?, args: Array<Any?>?): Any?
}

/*
 * Passes the first string of a list, received untyped, to `selectCallback`; an empty list throws.
 */
package com.dalvedor.arefreetocheck.module.mark

class FirstItemCallback(private val selectCallback: (String) -> Unit) : Function1<Any?, Unit> {
    override operator fun invoke(data: Any?) {
        val cityList = data as List<String>
        selectCallback(cityList[0])
    }
}

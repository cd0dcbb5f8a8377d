/*
 * Forwards only the first picked path. An empty list throws IndexOutOfBoundsException.
 */
package com.dalvedor.arefreetocheck.module.mark

class FirstItemAdapterCallback(
    private val selectCallback: (String) -> Unit
) : Function1<List<String>, Unit> {
    override fun invoke(list: List<String>) {
        selectCallback(list[0])
    }
}

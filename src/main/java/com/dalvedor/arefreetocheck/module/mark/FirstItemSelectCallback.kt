/*
 * Hands the first picked path to an ImageSlotAssigner. An empty list throws.
 */
package com.dalvedor.arefreetocheck.module.mark

class FirstItemSelectCallback(
    private val selectCallback: ImageSlotAssigner
) : Function1<List<String>, Unit> {
    override fun invoke(list: List<String>) {
        selectCallback(list[0])
    }
}

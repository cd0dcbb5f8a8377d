/*
 * Passes the first path of a picker result to the wrapped callback; an empty list throws
 * IndexOutOfBoundsException.
 */
package com.dalvedor.arefreetocheck.module.mark

class SelectFirstItemCallback(
    private val selectCallback: (String) -> Unit
) : (List<String>) -> Unit {
    override fun invoke(realPaths: List<String>) {
        selectCallback.invoke(realPaths[0])
    }
}

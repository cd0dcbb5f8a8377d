package com.dalvedor.arefreetocheck.module.homepage.scrolling

import androidx.lifecycle.Observer

/**
 * kind is stored but never read, so every kind dispatches the same way.
 */
class KeyedObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // every kind forwards the value unchanged
        callback(it)
    }
}

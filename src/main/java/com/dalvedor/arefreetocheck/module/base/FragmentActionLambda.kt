/*
 * Wraps a no-argument action as a function object that runs it when invoked.
 */
package com.dalvedor.arefreetocheck.module.base

class FragmentActionLambda(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}

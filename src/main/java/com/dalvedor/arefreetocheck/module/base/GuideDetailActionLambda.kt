/*
 * Function object that forwards each invoke call straight to the wrapped action.
 */
package com.dalvedor.arefreetocheck.module.base

class GuideDetailActionLambda(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}

/*
 * A singleton zero-argument function whose invoke does nothing and returns Unit.
 */
package com.dalvedor.arefreetocheck.module.homepage.screen_flash

object NoOpUnitLambda : () -> Unit {
    override fun invoke() {
    }
}

/*
 * A singleton action that does nothing, used as an empty callback.
 */
package com.dalvedor.arefreetocheck.module.homepage.screen_flash

object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }
}

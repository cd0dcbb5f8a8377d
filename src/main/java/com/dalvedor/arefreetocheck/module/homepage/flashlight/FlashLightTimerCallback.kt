/*
 * A singleton callback whose invoke has an empty body.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight

object FlashLightTimerCallback : () -> Unit {
    override fun invoke() {
    }
}

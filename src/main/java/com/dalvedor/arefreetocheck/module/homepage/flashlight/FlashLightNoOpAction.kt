/*
 * A callback that does nothing, for places that require an action.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight

object FlashLightNoOpAction : () -> Unit {
    override fun invoke() {}
}

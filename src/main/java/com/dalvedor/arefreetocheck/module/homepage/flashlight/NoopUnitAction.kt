/*
 * A shared () -> Unit that does nothing, used where a callback is required.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight

object NoopUnitAction: () -> Unit {
    override fun invoke() = Unit
}

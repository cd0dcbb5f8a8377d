/*
 * A singleton function that always returns false when invoked.
 */
package com.dalvedor.arefreetocheck.module.homepage.screen_flash

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}

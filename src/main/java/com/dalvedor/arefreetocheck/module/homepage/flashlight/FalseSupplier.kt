/*
 * A shared () -> Boolean that returns false on every call.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}

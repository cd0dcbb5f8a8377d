/*
 * Callback passed to InterstitialAdHelper.show for tab "0". Its invoke runs no statements.
 */
package com.dalvedor.arefreetocheck.module.main

object Tab1AdCallback : Function0<Unit> {
    override fun invoke() {

    }
}

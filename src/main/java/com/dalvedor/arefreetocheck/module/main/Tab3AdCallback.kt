/*
 * Callback passed to InterstitialAdHelper.show for tab "2". Its invoke runs no statements.
 */
package com.dalvedor.arefreetocheck.module.main

object Tab3AdCallback : Function0<Unit> {
    override fun invoke() {

    }
}

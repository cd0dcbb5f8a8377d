/*
 * Callback passed to InterstitialAdHelper.show for tab "1". Its invoke runs no statements.
 */
package com.dalvedor.arefreetocheck.module.main

object Tab2AdCallback : Function0<Unit> {
    override fun invoke() {

    }
}

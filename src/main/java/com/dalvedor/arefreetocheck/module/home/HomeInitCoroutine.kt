/*
 * Completion callback that ignores its Unit result and reloads history through the view model.
 */
package com.dalvedor.arefreetocheck.module.home

import kotlinx.coroutines.CoroutineScope

class HomeInitCoroutine(private val viewModel: HomeViewModel) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        viewModel.loadHistory()
    }
}

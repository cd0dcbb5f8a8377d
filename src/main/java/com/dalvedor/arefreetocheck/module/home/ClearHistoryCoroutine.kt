/*
 * Coroutine body that clears stored history through the view model's history DAO; the scope goes
 * unused.
 */
package com.dalvedor.arefreetocheck.module.home

import kotlinx.coroutines.CoroutineScope

class ClearHistoryCoroutine(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.historyDao.clearHistory()
    }
}

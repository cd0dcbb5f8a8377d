/*
 * Error handler that ignores the thrown error and always reports a null result to the callback.
 */
package com.dalvedor.arefreetocheck.module.home

import kotlinx.coroutines.CoroutineScope

class FetchErrorHandler(private val action: (String?) -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        action(null)
    }
}

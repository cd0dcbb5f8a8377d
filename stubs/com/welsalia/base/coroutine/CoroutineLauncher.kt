// Stand-in for the maker's coroutine launcher (com.welsalia.base.coroutine): the handle that a
// view model's launch returns; success and error blocks run on the main thread once the work ends.
package com.welsalia.base.coroutine

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineLauncher<T> internal constructor(private val scope: CoroutineScope) {
    private val successBlocks = ArrayList<suspend CoroutineScope.(T) -> Unit>()
    private val errorBlocks = ArrayList<suspend CoroutineScope.(Throwable) -> Unit>()
    private var result: Result<T>? = null

    internal fun start(block: suspend CoroutineScope.() -> T) {
        scope.launch(Dispatchers.Main.immediate) {
            val outcome = try {
                Result.success(withContext(Dispatchers.IO) { block() })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result = outcome
            outcome.exceptionOrNull()?.let { if (errorBlocks.isEmpty()) Log.w("CoroutineLauncher", it) }
            successBlocks.toList().forEach { deliver(it, null) }
            errorBlocks.toList().forEach { deliver(null, it) }
        }
    }

    private fun deliver(success: (suspend CoroutineScope.(T) -> Unit)?, error: (suspend CoroutineScope.(Throwable) -> Unit)?) {
        val done = result ?: return
        scope.launch(Dispatchers.Main.immediate) {
            done.onSuccess { success?.invoke(this, it) }
            done.onFailure { error?.invoke(this, it) }
        }
    }

    /** Runs [block] with the result when the work succeeded. */
    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): CoroutineLauncher<T> {
        successBlocks.add(block)
        deliver(block, null)
        return this
    }

    /** Runs [block] with the failure when the work threw. */
    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): CoroutineLauncher<T> {
        errorBlocks.add(block)
        deliver(null, block)
        return this
    }
}

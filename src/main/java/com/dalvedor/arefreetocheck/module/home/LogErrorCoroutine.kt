/*
 * Error handler that logs the throwable through ActivityLogger's printer. It first sets the same
 * tag LoadStationsCoroutine uses.
 */
package com.dalvedor.arefreetocheck.module.home

import kotlinx.coroutines.CoroutineScope
import logging.ActivityLogger

class LogErrorCoroutine : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        val printer = ActivityLogger.printer
        printer.setTag("\u63d2\u5165\u8f66\u7ad9")
        printer.error(e)
    }
}

/*
 * Ignores the throwable and reports failure by passing null to action.
 */
package com.dalvedor.arefreetocheck.module.mine

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.onExplodeHorn(
    it: Throwable,
    action: (String?) -> Unit,
) {
    action(null)
}

/*
 * Returns the picked day to the screen that opened the date picker as an OK result and then closes
 * the picker. It switches to the main thread first, so any coroutine may invoke it.
 */
package com.dalvedor.arefreetocheck.module.home.calendar

import android.app.Activity
import android.content.Intent
import com.haibin.calendarview.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands the picked date back under INTENT_DATE and closes the date screen.
 */
class DateSelectTask(private val fragment: DateSelectFragment, private val calendar: Calendar?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        val activity = fragment.requireActivity()
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("INTENT_DATE", calendar))
        activity.finish()
    }
}

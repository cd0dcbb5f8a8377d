/*
 * A callable that shows a bottom dialog, configured by ScheduleDialogConfigurer, on the fragment.
 */
package com.dalvedor.arefreetocheck.module.schedule

import com.rainy.dialog.bottomDialog

class ShowDialogAction(private val fragment: ScheduleFragment) : () -> Unit {
    override fun invoke() {
        bottomDialog(
            ScheduleDialogConfigurer(fragment, null),
        )
            .show(fragment)
    }
}

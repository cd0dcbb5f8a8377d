/*
 * Handles a click in a plane-screen dialog. The constructor's which picks the branch, and owner
 * and extra are untyped and cast inside it, so a caller must pass the pair that branch expects or
 * the cast throws. Both branches dismiss the dialog when one is given.
 */
package com.dalvedor.arefreetocheck.module.plane

import android.app.Dialog
import android.view.View
import com.dalvedor.arefreetocheck.databinding.DialogSelectDateBinding
import kotlin.jvm.internal.Ref

// which == 0: selects the tab matching the chosen time; otherwise passes the picked date to the callback.
class DialogClickListener(val owner: Any?, val extra: Any?, val dialog: Dialog?, val which: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (which) {
            0 -> {
                val fragment = owner as PlaneFragment
                // Reading element at click time means a time chosen after this listener was built
                // is still the one used.
                val selectedTime = (extra as Ref.ObjectRef<*>).element as String?
                val count = fragment.viewModel.tabTimes.size
                for (i in 0 until count) {
                    if (fragment.viewModel.tabTimes[i].time == selectedTime) {
                        fragment.viewModel.selectedTab = i
                        fragment.binding.tabLayout.getTabAt(i)?.select()
                        break
                    }
                }
                dialog?.dismiss()
            }
            else -> {
                val callback = owner as (String) -> Unit
                val binding = extra as DialogSelectDateBinding
                // Month and day are zero-padded, so month 3 and day 7 give -03-07 after the year.
                callback("%d-%02d-%02d".format(binding.wheelDate.selectedYear, binding.wheelDate.selectedMonth, binding.wheelDate.selectedDay))
                dialog?.dismiss()
            }
        }
    }
}

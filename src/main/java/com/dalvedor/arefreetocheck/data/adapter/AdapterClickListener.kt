/*
 * Handles a click in one of two ways chosen by kind. With kind 0, target is run as a no-argument
 * function and then extra, if not null, is cancelled as a Dialog. With any other kind, target must
 * be a bottom dialog and extra a schedule binding. The binding's current time text then seeds a
 * time picker that is shown on the dialog's activity.
 */
package com.dalvedor.arefreetocheck.data.adapter

import android.app.Dialog
import android.view.View
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.dalvedor.arefreetocheck.databinding.DialogScheduleBinding
import com.dalvedor.arefreetocheck.module.schedule.TimeSetLambda
import com.dalvedor.arefreetocheck.utils.TimeDialogConfigurator
import com.rainy.dialog.DialogBuilder
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class AdapterClickListener(val kind : Int , val target: Any? , val extra: Any? ) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                (target as (()->Unit)).run {
                    invoke()
                }
                (extra as Dialog?)?.run {
                    cancel()
                }
            }
            else -> {
                (target as CommonBottomDialog<*>).run {
                    (extra as DialogScheduleBinding).let {
                        val activity = requireActivity()
                        val defaultTime = it.tvTime.text.toString()
                        val selectCallback = TimeSetLambda(it)
                        // 默认 12:30,若已有 "时:分" 格式的时间则以其为准
                        val time = Ref.ObjectRef<TimeEntity>()
                        time.element = TimeEntity.target(12, 30, 0)
                        if (defaultTime.isNotEmpty()) {
                            val parts = defaultTime.split(":")
                            // Text such as "08:45" gives 8:45, while "8", "8:30:00" or "8:xx"
                            // fails a check here or below and keeps the 12:30 default.
                            if (parts.size == 2) {
                                val hour = parts[0].toIntOrNull()
                                val minute = parts[1].toIntOrNull()
                                if (hour != null && minute != null) {
                                    time.element = TimeEntity.target(hour, minute, 0)
                                }
                            }
                        }
                        // The picker receives the mutable time holder together with the callback
                        // built from the binding.
                        DialogBuilder.build(TimeDialogConfigurator(time, selectCallback)).show(activity)
                    }
                }
            }
        }

    }

}

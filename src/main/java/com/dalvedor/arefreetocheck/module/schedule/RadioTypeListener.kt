package com.dalvedor.arefreetocheck.module.schedule

import android.widget.RadioGroup
import com.dalvedor.arefreetocheck.R
import kotlin.jvm.internal.Ref

/**
 * The holder is shared with the save listener, which stores the value as the schedule type. The go
 * button (出行) gives 0 and any other button gives 1.
 */
class RadioTypeListener(private val typeRef: Ref.IntRef) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        typeRef.element = if (checkedId == R.id.rb_go) 0 else 1
    }
}

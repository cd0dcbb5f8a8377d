package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A weekday: c is its Chinese numeral ("一" … "六", "日"), shown after "周".
 */
@Parcelize
data class XingQi(
    val c: String?,
) : Parcelable

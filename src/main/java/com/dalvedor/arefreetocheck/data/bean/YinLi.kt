package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A lunar date: year in stems and branches ("乙巳"), month ("二", or "闰二"), day ("初六").
 */
@Parcelize
data class YinLi(
    val cnian: String?,
    val cyue: String?,
    val cri: String?,
) : Parcelable

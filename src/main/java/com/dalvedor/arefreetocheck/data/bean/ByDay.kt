package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The almanac of one day (MainApi.getByday): lunar date, weekday, the things the day suits (yi)
 * and does not suit (ji), and its sansha, shichen and dimu parts; any may be absent.
 */
@Parcelize
data class ByDay(
    val yinli: YinLi?,
    val xingqi: XingQi?,
    val yi: List<String>?,
    val ji: List<String>?,
    val sansha: SanSha? = null,
    val shichen: ShiChen? = null,
    val dimu: DiMu? = null,
) : Parcelable

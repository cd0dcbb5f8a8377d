package com.dalvedor.arefreetocheck.data.bean.train2.liupai2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One train of the native list. piaojia holds "seat¥price" entries and yupiao the matching
 * "N张" counts, paired by position.
 */
@Parcelize
data class Train2(
    val trainno: String? = "",
    val station: String? = "",
    val endstation: String? = "",
    val departuretime: String? = "",
    val arrivaltime: String? = "",
    val costtime: String? = "",
    val piaojia: List<String>? = null,
    val yupiao: List<String>? = null,
    var collectionFlag: Boolean = false
) : Parcelable

/*
 * Parcelable pair of nullable strings, bu and shi.
 */
package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiMu(
    val bu: String?,
    val shi: String?
) : Parcelable

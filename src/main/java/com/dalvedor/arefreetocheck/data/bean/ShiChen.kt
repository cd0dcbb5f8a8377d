/*
 * Parcelable record of seven string lists; any of them may be null rather than empty, so readers
 * must check.
 */
package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShiChen(
    val caishen: List<String>?,
    val chong: List<String>?,
    val ji: List<String>?,
    val jx: List<String>?,
    val sha: List<String>?,
    val shi: List<String>?,
    val xishen: List<String>?
) : Parcelable

/*
 * Parcelable holder of three nullable string lists, passable through Android Bundles.
 */
package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SanSha(
    val nian: List<String>?,
    val ri: List<String>?,
    val yue: List<String>?,
) : Parcelable

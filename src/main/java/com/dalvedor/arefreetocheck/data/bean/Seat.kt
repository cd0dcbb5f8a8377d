/*
 * Parcelable seat with name, price, remaining count and a data-binding selection flag.
 */
package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

@Parcelize
data class Seat(
    val seatName: String? = "",// 座位名称
    val seatPrice: Float? = 0f,// 座位价格
    val seatresidue: Int? = 0,// 座位余量
    var isSelect: ObservableBoolean = ObservableBoolean(false),
) : Parcelable

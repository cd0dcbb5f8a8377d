/*
 * Parcelable titled group of SetItemBean entries; the list may hold null items.
 */
package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetListBean(
    var title: String,
    var setBeanList: List<SetItemBean?> = emptyList()
) : Parcelable

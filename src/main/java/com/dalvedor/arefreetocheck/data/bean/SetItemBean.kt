/*
 * Parcelable selectable item holding a title, a backdrop string and a selection flag.
 */
package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize

/**
 * selectStatus is an ObservableBoolean, so bound views follow toggles without replacing the bean.
 */
@Parcelize
data class SetItemBean(
    var itemTitle: String? = "",
    var itemBackdrop: String? = "#393941",
    var selectStatus: ObservableBoolean? = ObservableBoolean(false)
) : Parcelable

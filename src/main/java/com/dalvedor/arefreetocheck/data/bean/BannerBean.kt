/*
 * Parcelable banner record with title, hm, destination, type and id; timestamp defaults to -1
 * unless given.
 */
package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerBean (var timestamp:Long? = -1L,var title:String,var hm:String, var destination:String, var type:Int, var id:Long):
    Parcelable

/*
 * Room row in table_mark that can also travel as a Parcelable; an id of 0 lets Room generate the
 * key on insert.
 */
package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "table_mark")
@Parcelize
data class MarkRecord(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0,
    var city: String? = "",
    var date: String? = "",
    var pic1: String? = "",
    var pic2: String? = "",
    var pic3: String? = "",
    var pointStr: String? = "",
    var centerLat: Double? = 0.0,
    var centerLng: Double? = 0.0
) : Parcelable {

    /**
     * Declared outside the constructor and ignored by Room, so never stored, parceled or used in
     * equals; parceled copies start false.
     */
    @Ignore
    var selected = MutableLiveData(false)

    @Ignore
    var showSelected = MutableLiveData(false)
}

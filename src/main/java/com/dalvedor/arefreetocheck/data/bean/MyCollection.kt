/*
 * Room row in table_collection that can also travel as a Parcelable; an id of 0 lets Room generate
 * the key.
 */
package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * All fields but id and type are nullable strings defaulting to empty; type has no default, so
 * every construction must supply it.
 */
@Entity(tableName = "table_collection")
@Parcelize
data class MyCollection(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    val startTime: String? = "",
    val endTime: String? = "",
    val trainNo: String? = "",
    val startStation: String? = "",
    val endStation: String? = "",
    val duration: String? = "",
    val price: String? = "",
    val company: String? = "",
    val flightId: String? = "",
    val planeStyle: String? = "",
    val type: Int
) : Parcelable

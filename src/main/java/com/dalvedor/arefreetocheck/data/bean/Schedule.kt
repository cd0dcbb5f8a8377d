/*
 * Row type for the Room table table_schedule that is also Parcelable for passing between
 * components.
 */
package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "table_schedule")
data class Schedule(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0,
    val type: Int? = 0,
    val time: Long? = 0,
    val title: String? = "",
    val hm: String? = "",
    val destination: String? = ""
) : Parcelable

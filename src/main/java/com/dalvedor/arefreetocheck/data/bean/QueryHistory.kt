package com.dalvedor.arefreetocheck.data.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One searched route; id 0 lets Room assign a new id, and time (millis) orders the history list.
 */
@Entity(tableName = "table_history")
data class QueryHistory(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0,
    val departureCity: String? = "",
    val arrivalCity: String? = "",
    val time: Long
)

/*
 * A Room entity stored in table "city" that is also Parcelable, so the same object can be both
 * saved and passed in bundles.
 */
package com.dalvedor.arefreetocheck.data.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "city")
@Parcelize
data class City (
     @PrimaryKey(autoGenerate = true)
     @ColumnInfo(name = "id")
     var id:Long = 0,
     val letter:String,
     val code:String,
     val name:String,
     val pinyin:String,
     val label:String): Parcelable

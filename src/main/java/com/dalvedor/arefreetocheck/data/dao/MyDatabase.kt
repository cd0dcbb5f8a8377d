/*
 * Room database declaration with five entities. Each entity has a DAO accessor implemented by
 * MyDatabase_Impl, and a companion builds the database once and caches it.
 */
package com.dalvedor.arefreetocheck.data.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.dao.CityDao
import app.database.dao.CollectionDao
import app.database.dao.HistoryDao
import app.database.dao.MarkDao
import app.database.dao.ScheduleDao
import com.dalvedor.arefreetocheck.data.bean.City
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.dalvedor.arefreetocheck.data.bean.MyCollection
import com.dalvedor.arefreetocheck.data.bean.QueryHistory
import com.dalvedor.arefreetocheck.data.bean.Schedule

/**
 * The app's one Room database, file "db_history". MyDatabase_Impl is its hand-written implementation.
 */
@Database(
    entities = [City::class, MarkRecord::class, MyCollection::class, Schedule::class, QueryHistory::class],
    version = 1,
    exportSchema = false
)
abstract class MyDatabase : RoomDatabase() {
    abstract fun markDao(): MarkDao
    abstract fun scheduleDao(): ScheduleDao
    abstract fun historyDao(): HistoryDao
    abstract fun collectionDao(): CollectionDao
    abstract fun cityDao(): CityDao

    companion object {
        /**
         * Shared by the view models: whoever builds the database first stores it here.
         */
        var instance: MyDatabase? = null

        /**
         * Returns the cached instance when set. Otherwise it builds the database on the
         * application context, so a passed activity is not held, and caches it. Main-thread
         * queries are allowed, so DAO calls may run on the UI thread.
         */
        fun getDatabase(context: Context): MyDatabase =
            instance ?: Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "db_history")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
    }
}

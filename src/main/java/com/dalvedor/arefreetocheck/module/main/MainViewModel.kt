/*
 * Gives the main screen the schedule DAO, creating the shared MyDatabase on first use.
 */
package com.dalvedor.arefreetocheck.module.main

import android.app.Application
import androidx.room.Room
import com.welsalia.common.module.base.AhzyViewModel
import com.dalvedor.arefreetocheck.data.dao.MyDatabase

class MainViewModel(application: Application) : AhzyViewModel(application) {
    /**
     * Reuses MyDatabase.instance when it is set. Otherwise it builds the "db_history" database
     * with main-thread queries allowed and stores it for later view models.
     */
    val historyDao = run {
        var database = MyDatabase.instance
        if (database == null) {
            database = Room.databaseBuilder(application.applicationContext, MyDatabase::class.java, "db_history")
                .allowMainThreadQueries()
                .build()
            MyDatabase.instance = database
        }
        database.scheduleDao()
    }
}

/*
 * Supplies the mark map with all stored mark records and their count, and with the outline and
 * fill colours for drawing them. It opens the shared database in the same way as the record list
 * view model. It reloads whenever a `MarkRefreshEvent` arrives on the main thread.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import app.database.dao.MarkDao
import event.MarkRefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarkViewModel(app: Application): MYBaseViewModel(app) {
    val titleText = MutableLiveData<String>()

    val count = MutableLiveData<Int>(0)

    val primaryColor = Color.parseColor("#FF007DFE")
    val fillColor = Color.parseColor("#33007DFE")
    /**
     * The record being edited; it starts as an empty `MarkRecord`.
     */
    var currentRecord = MarkRecord()

    val recordDao: MarkDao
    val records = MutableLiveData<MutableList<MarkRecord>>()

    init {
        val instance = MyDatabase.instance ?: Room.databaseBuilder(
            app.applicationContext, MyDatabase::class.java, "db_history"
        ).allowMainThreadQueries().build().also {
            MyDatabase.instance = it
        }
        recordDao = instance.markDao()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MarkRefreshEvent){
        loadRecords()
    }

    override fun isAutoRefresh() = true

    fun loadRecords() {
        launch {
            // A null result posts nothing, so `records` and `count` keep their previous values,
            // unlike the record list, which posts an empty list.
            recordDao.getAllMarks()?.also {
                records.postValue(it.toMutableList())
                // `count` is taken from the same list that was posted, so the two stay consistent.
                count.postValue(it.size)
            }
        }.onSuccess {

        }.onError {

        }
    }

    /** The district search found no city: the loading shown for it goes. */
    fun onSearchFailed() = hideLoading()
}

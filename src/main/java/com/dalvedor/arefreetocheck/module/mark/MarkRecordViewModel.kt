/*
 * Holds the mark records for the record list, along with its select-mode and select-all flags. The
 * records are read through the shared Room database instance. `loadRecords` fills `records`.
 * `setAllSelected` writes the selection state into each record and re-sets the list so observers
 * redraw. `deleteSelected` hands the current list to the delete coroutines.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import app.database.dao.MarkDao

class MarkRecordViewModel(app: Application): MYBaseViewModel(app) {
    val selectMode = MutableLiveData<Boolean>(false)
    val allSelected = MutableLiveData<Boolean>(false)

    val recordDao: MarkDao
    val records = MutableLiveData<MutableList<MarkRecord>>()

    init {
        // Reuses the process-wide database if one exists, otherwise builds it once and stores it;
        // main-thread queries are permitted.
        val instance = MyDatabase.instance ?: Room.databaseBuilder(
            app.applicationContext, MyDatabase::class.java, "db_history"
        ).allowMainThreadQueries().build().also {
            MyDatabase.instance = it
        }
        recordDao = instance.markDao()
    }

    fun loadRecords() {
        launch {
            val allMarks = recordDao.getAllMarks()
            // A null query result is posted as an empty list, so observers always receive a list.
            records.postValue(allMarks?.toMutableList() ?: mutableListOf())
        }.onSuccess {

        }.onError {

        }
    }

    /** Deletes the selected records, then leaves select mode and tells the map. */
    fun deleteSelected() {
        // The list is taken before launching, so the coroutine works on the records as they were
        // at the time of the call.
        val list = records.value.orEmpty()
        launch { DeleteSelectedRecordsCoroutine(list, this@MarkRecordViewModel).run() }
            .onSuccess { DeleteSuccessCoroutine(this@MarkRecordViewModel).run() }
            .onError { DeleteFailureCoroutine(this@MarkRecordViewModel).run() }
    }

    fun setAllSelected(select:Boolean){
        records.value?.forEach {
            // Rows show their selection marks only while select mode is on.
            it.showSelected.value = selectMode.value
            it.selected.value = select
        }
        records.value?.let {
            // Assigning the same list again makes LiveData notify observers of the changed
            // selection.
            records.value = it
        }
    }
}

/*
 * Reads collections of one type from the collection DAO and publishes them through collectionList.
 */
package com.dalvedor.arefreetocheck.module.collection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.database.dao.CollectionDao
import com.dalvedor.arefreetocheck.data.bean.MyCollection
import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel

/**
 * The collections of one type: 0 coaches, 1 trains, 2 flights.
 */
class CollectionViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Reuses the shared MyDatabase instance or builds and stores one; allowMainThreadQueries is
     * what lets load query on the main thread.
     */
    val collectionDao: CollectionDao =
        (MyDatabase.instance ?: Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "db_history")
            .allowMainThreadQueries().build().also { MyDatabase.instance = it }).collectionDao()

    val collectionList = MutableLiveData<List<MyCollection>>()

    fun loadCoachCollections() = load(0)

    fun loadTrainCollections() = load(1)

    fun loadFlightCollections() = load(2)

    private fun load(type: Int) {
        // The value is set synchronously, so the call must come from the main thread.
        collectionList.value = collectionDao.findByType(type)
    }
}

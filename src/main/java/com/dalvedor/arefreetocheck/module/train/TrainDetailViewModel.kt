/*
 * Loads one train's seat types, fares and remaining tickets for a detail screen and refreshes them
 * from a ticket query service. readArguments must run first: it fills currentTrain and the cities
 * that queryTrains later uses to build the request and pick the matching train. requestSeats
 * returns a Result, and queryTrains turns it into a new seat list. buildSeats parses the train's
 * fare and ticket strings into Seat objects, both for the first load and after each query.
 */
package com.dalvedor.arefreetocheck.module.train

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.welsalia.base.util.ChannelUtil
import com.welsalia.common.util.ConfigStore
import com.dalvedor.arefreetocheck.data.bean.HonorResponse
import com.dalvedor.arefreetocheck.data.bean.Seat
import com.dalvedor.arefreetocheck.data.bean.TabTime
import com.dalvedor.arefreetocheck.data.bean.train2.liupai2.Train2
import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import app.database.dao.CollectionDao
import logging.ActivityLogger
import mapper.toTrain2
import http.PageHttpClient
import org.koin.java.KoinJavaComponent.get
import retrofit2.HttpException

class TrainDetailViewModel(app: Application) : MYBaseViewModel(app) {


    init {
        // The channel config is applied only when the app's channel string equals this one
        // literal.
        if (ChannelUtil.getChannel(app) == "vivo") {
            ConfigStore.applyChannelConfig()
        }
    }

    val seatList = MutableLiveData<List<Seat>>()
    val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    val tabTimes = ArrayList<TabTime>()

    val tabPosition = MutableLiveData(0)

    /** 起站 */
    var departureCity = ""
    /** 终站 */
    var arrivalCity = ""
    var isPo: Int? = 0
    val trainList = MutableLiveData<List<Train2>>()

     var currentTrain:Train2?=null

    override fun readArguments(bundle: Bundle?) {



        // A null bundle falls back to tab 0 through the elvis operator.
        tabPosition.value = bundle?.getInt("INTENT_TAB_POSITION") ?: 0
        val data:Train2?= bundle?.getParcelable("INTENT_TRAIN_DETAIL")
        currentTrain=data
        // The seats come straight from the parcelled train, so the list shows before any query
        // runs. A missing train gives an empty list.
        val seatList1=buildSeats(data)
        seatList.value =seatList1

        departureCity = bundle?.getString("INTENT_D_CITY") ?: ""
        arrivalCity = bundle?.getString("INTENT_A_CITY") ?: ""
        bundle?.getInt("INTENT_IS_HIGH")
        isPo = bundle?.getInt("INTENT_IS_PO") ?:0

    }

    //================================================
    //  本地历史仓库
    //================================================
    val collectionDao: CollectionDao =
        (MyDatabase.instance ?: run {
            // The database is created on first use and stored in MyDatabase.instance, so later
            // view models reuse it. allowMainThreadQueries lets the DAO be called from the main
            // thread.
            MyDatabase.instance = Room.databaseBuilder(
                app.applicationContext,
                MyDatabase::class.java, "db_history"
            ).allowMainThreadQueries().build()
            MyDatabase.instance!!
        }).collectionDao()

    /**
     * 查询余票（调用 https://api.pearktrue.cn/api/highspeedticket）
     */
    fun queryTrains(date: String,) {
        ActivityLogger.log("查询时间$date")
        showLoading()
        // The value returned by launch takes success and error callbacks, and both hide the
        // loading indicator.
        val launcher = launch {
            requestSeats(departureCity, arrivalCity, date).apply {
                if (isSuccess) {
                    // This is reached only when isSuccess is true, so getOrNull holds the parsed
                    // response.
                    val resp = getOrNull()!!
                    val json = get<Moshi>(Moshi::class.java).adapter(HonorResponse::class.java).toJson(resp)
                    ActivityLogger.log("1111111122222===$json")
                    val result = ArrayList<Seat>()
                    val duanNumber=resp.data.orEmpty()
                    // Only the first returned train whose number equals currentTrain's trainno is
                    // used. If none match, an empty list is posted.
                    for (i in duanNumber.indices){
                        if (duanNumber[i].trainumber==currentTrain?.trainno){
                            result.addAll(buildSeats(toTrain2(duanNumber[i])))
                            break
                        }
                    }

                    // postValue is used because this block may not run on the main thread.
                    seatList.postValue(result)
                    ActivityLogger.log("seatList====${seatList.value}")
                }
                exceptionOrNull()?.let {


                    // On any failure the list is cleared, so seats from an earlier date are not
                    // left on screen.
                    seatList.postValue(mutableListOf())

                }
            }
        }
        launcher.onSuccess {
            hideLoading()
        }
        launcher.onError {
            ActivityLogger.log("on error$it")
            hideLoading()
        }

    }

    /**
     * GET 请求余票接口，并将响应体解析为 [HonorResponse]
     */
    private suspend fun requestSeats(from: String, to: String, date: String): Result<HonorResponse> {
        val url = "https://api.pearktrue.cn/api/highspeedticket?from=$from&to=$to&time=$date"
        val headers = LinkedHashMap<String, String>()
        val params = LinkedHashMap<String, Any>()
        val moshi = get<Moshi>(Moshi::class.java)
        // Everything inside is caught into the Result, including the HttpException for a non-2xx
        // status, a null body and a failed parse.
        return runCatching {
            val client = get<PageHttpClient>(PageHttpClient::class.java)
            val response = client.get(url, params.mapValues { it.value.toString() }, headers)
            val code = response.code()
            val message = response.message()
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            // use closes the response body after it is read.
            val body = response.body().use { responseBody ->
                responseBody?.string()
                    ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
            }
            moshi.adapter(HonorResponse::class.java).fromJson(body)!!
        }
    }

    companion object {
        /**
         * 构建座位列表：piaojia 包含座位名和价格, yupiao 为余票
         */
        @JvmStatic
        fun buildSeats(train: Train2?): ArrayList<Seat> {
            val seats = ArrayList<Seat>()
            train?.let {
                it.piaojia?.forEachIndexed { index, s ->
                    val typeEnd =
                        if (s.contains("座")) s.indexOf("座") + 1 else s.indexOf("卧") + 1
                    val seatName = s.substring(0, typeEnd)
                        .replace("选一", "")
                        .replace("\u3000", "")
                        .trim()

                    val priceIdx = s.indexOf("¥")
                    // The check is > 0, so a ¥ at index 0 or no ¥ at all gives price 0. In the
                    // example above, priceIdx is 3 and "553.5" parses to 553.5f.
                    val price = if (priceIdx > 0) {
                        runCatching { s.substring(priceIdx + 1).toFloat() }.getOrDefault(0f)
                    } else 0f

                    val ticketCount = runCatching {
                        // Ticket counts are matched to fares by position. "12张" gives 12, while a
                        // missing entry or non-numeric text gives 0.
                        it.yupiao?.getOrNull(index)?.replace("张", "")?.toInt() ?: 0
                    }.getOrDefault(0)

                    seats.add(
                        Seat(
                            seatName = seatName,
                            seatPrice = price,
                            seatresidue = ticketCount
                        )
                    )
                }
            }
            return seats
        }
    }
}

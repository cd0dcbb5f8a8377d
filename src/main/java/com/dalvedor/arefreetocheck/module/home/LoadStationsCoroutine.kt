/*
 * Seeds the region DAO with stations read from the station_name.txt asset, only when the DAO
 * reports no rows. It then logs the inserted list as JSON.
 */
package com.dalvedor.arefreetocheck.module.home

import com.google.gson.Gson
import com.dalvedor.arefreetocheck.data.bean.City
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import logging.ActivityLogger

class LoadStationsCoroutine(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cityCount = viewModel.regionDao.count()
        if (cityCount <= 0) {
            val inputStream = viewModel.context.assets.open("station_name.txt")

            // Records are split on '@' and fields on '|', and blank records or records with fewer
            // than four fields are dropped. For a|b|c|xyz, the name is c, the pinyin is b, the
            // code is xyz and the letter is X.
            val cities = InputStreamReader(inputStream).use { it.readText() }.split("@")
                .filter { it.isNotBlank() }
                .mapNotNull {
                    val split = it.split("|")
                    if (split.size >= 4)
                        City(
                            letter = split[3].first().toString().uppercase(Locale.ROOT),
                            name = split[2],
                            pinyin = split[1],
                            code = split[3],
                            label = "",
                        )
                    else null
                }
            viewModel.regionDao.insertAll(cities)

            val printer = ActivityLogger.printer
            printer.setTag("\u63d2\u5165\u8f66\u7ad9")
            printer.log(Gson().toJson(cities))
        }
    }
}

/*
 * Calls the almanac endpoint through MainApi against a local stub server, whose address is put
 * into HttpConfig.baseUrl. The test checks that the response is keyed by the requested date and
 * carries that day's lunar and weekday fields.
 */
package com.dalvedor.arefreetocheck.data.net

import android.app.Application
import config.HttpConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainApiTest {

    @After
    fun reset() {
        // Clearing the address stops later tests from reaching this test's stub server.
        HttpConfig.baseUrl = null
    }

    @Test
    fun almanacOfADayIsReadUnderItsDate() = runBlocking {
        HttpConfig.baseUrl = StubServer.start()
        // The date key is written exactly as it was passed in, without zero padding, so the lookup
        // must use the same string.
        val day = MainApi.getByday("2025-1-29")["2025-1-29"]!!
        assertEquals(listOf("正", "初一", "三"), listOf(day.yinli?.cyue, day.yinli?.cri, day.xingqi?.c))
    }
}

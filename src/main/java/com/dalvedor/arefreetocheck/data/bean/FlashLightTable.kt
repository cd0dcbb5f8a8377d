package com.dalvedor.arefreetocheck.data.bean

import org.litepal.crud.LitePalSupport

/**
 * One row of flash settings per app, stored with LitePal and keyed by packageName ("duan_xing" for
 * 短信). flashInterval is in ms, flashDuration and floatingWindowDuration in s.
 */
class FlashLightTable(
    var timestamp: Long = 0,
    var packageName: String = "",
    var flashInterval: Int = 300,
    var flashDuration: Int = 5,
    var flashSwitch: Boolean = false,
    var floatingWindowSwitch: Boolean = false,
    var floatingWindowDuration: Int = 5,
    var floatingWindowLightWidth: Int = 10,
    var floatingWindowRotateSpeed: Int = 10,
    var floatingWindowRotateAngle: Int = 10,
    var floatingWindowColorOne: Int = 0xFF03DDFF.toInt(),
    var floatingWindowColorTwo: Int = 0xFFFF0000.toInt()
) : LitePalSupport()

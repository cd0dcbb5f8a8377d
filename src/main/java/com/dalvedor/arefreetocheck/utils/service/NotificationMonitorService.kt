/*
 * Reacts to each posted notification by blinking the camera flash, drawing a full-screen rotating
 * colour border, or both, for every stored FlashLightTable row whose package matches the posting
 * app. Before that, it can stop early: with the ringer-follow setting on, a silent ringer or zero
 * ring volume ends handling, and so does a battery level below the stored threshold. The flags
 * flashReady and floatingReady let only one blink and one overlay run at a time. They are set
 * false when an effect starts and set true again by the blink-completion callback, a strong shake,
 * or OverlayRemover. The overlay view and WindowManager live in the shared OverlayViews holder, so
 * OverlayRemover can later remove exactly the view added here.
 */
package com.dalvedor.arefreetocheck.utils.service

import android.app.Notification
import android.content.Context
import android.content.res.Resources
import android.graphics.PixelFormat
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Handler
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.FlashLightTable
import com.dalvedor.arefreetocheck.utils.ApertureView
import com.dalvedor.arefreetocheck.utils.DeviceInfo
import com.dalvedor.arefreetocheck.utils.FlashlightController
import com.dalvedor.arefreetocheck.utils.ShakeDetector
import com.rainy.utils.AppContext
import org.litepal.LitePal

class NotificationMonitorService : NotificationListenerService() {

    /**
     * These four package names are compared with the posting app's package to pick out SMS rows
     * and the dialer row.
     */
    private val defaultSmsPackage : String = "com.android.mms" // 默认短信应用包名
    private val honorSmsPackage   : String = "com.hihonor.mms" // 荣耀默认短信应用包名
    private val googleSmsPackage  : String = "com.google.android.apps.messaging" // 谷歌默认短信应用包名
    private val dialerPackage     : String = "com.android.incallui" // 默认来电界面包名

    /**
     * Acts as a busy flag: while it is false, further matching notifications start no new blink.
     */
    private val flashReady    = MutableLiveData(true)   // 闪光灯状态
    private val floatingReady = MutableLiveData(true)   // 悬浮窗状态

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)

        // A new controller is made for each notification; the shake listener and the
        // blink-completion callback below both capture it.
        val controller    = FlashlightController(applicationContext) // 闪光灯控制器
        // A notification without extras gets no flash or overlay handling.
        val extras        = sbn.notification.extras ?: return    // 通知内容
        val packageName   = sbn.packageName                      // 包名
        val notifyTitle   = extras.getString(Notification.EXTRA_TITLE)  // 通知标题
        val notifyContent = extras.getString(Notification.EXTRA_TEXT)  // 通知内容

        /** 1.开启后摇一摇关闭闪光灯 */
        val spCall     = AppContext.context.getSharedPreferences("sp_data", Context.MODE_PRIVATE)
        spCall.edit().apply()
        // When shaking is enabled (no screen writes the setting, so it is on), an intensity above
        // 1000 cancels the blink timer and turns the flash off. It listens only while a blink runs.
        val shakeStop = spCall.getBoolean("flash_setting_0", true)

        /** 2.跟随系统铃声模式，静音时不再执行逻辑 */
        val spRing      = AppContext.context.getSharedPreferences("sp_data", Context.MODE_PRIVATE)
        spRing.edit().apply()
        // Defaults to false, so the ringer check runs only once the setting has been stored as
        // true.
        if (spRing.getBoolean("flash_setting_1", false)) {
            val audioManager      = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val currentRingerMode = audioManager.ringerMode       // 当前铃声模式
            val currentVolume     = audioManager.getStreamVolume(AudioManager.STREAM_RING) // 当前铃声音量

            if(currentRingerMode==AudioManager.RINGER_MODE_SILENT || currentVolume==0){
                return // 不执行下面的逻辑
            }
        }

        /** 3.电量不足多少关闭 */
        val batteryManager       = applicationContext.getSystemService(BATTERY_SERVICE) as BatteryManager
        val currentPercentage    = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val spBattery     = AppContext.context.getSharedPreferences("sp_data", Context.MODE_PRIVATE)
        spBattery.edit().apply()
        // The threshold defaults to 10: at 9% the method returns, while at 10% it goes on.
        if (currentPercentage < spBattery.getInt("flash_setting_2", 10)){
            return // 不执行下面的逻辑
        }

        /** 4.闪光灯打开流程 */
        var list : MutableList<FlashLightTable> = LitePal.findAll(FlashLightTable::class.java) // 数据库查询出所有数据
        if(list.size > 0){ // 数据库有数据
            // Every row is checked. Because the busy flags are set false as soon as an effect
            // starts, a second matching row skips any effect already running.
            list.map { itemInData ->
                /** 4.1 闪光灯与悬浮窗流程 */
                val flashSequence: () -> Unit = {
                    if(itemInData.flashSwitch==true){ // 闪光灯交互是打开的
                        if(flashReady.value==true){
                            flashReady.value = false
                            // The shake detector exists only when shake-to-stop is on, so with it
                            // off a blink ends only through the completion callback.
                            val shakeDetector = if (shakeStop) ShakeDetector(applicationContext) else null // 摇一摇 控制器
                            shakeDetector?.listener = { shakeIntensity ->
                                if (shakeIntensity > 1000F) {
                                    controller.timer.cancel() // 取消闪烁计时
                                    controller.turnOff() // 关闭闪光灯
                                    shakeDetector?.unregister()
                                    flashReady.value = true
                                }
                            }
                            // The interval is passed through unchanged, while the stored duration
                            // is turned from seconds to milliseconds, e.g. 5 becomes 5000.
                            controller.startBlinking(itemInData.flashInterval.toLong(), itemInData.flashDuration * 1000L) {
                                shakeDetector?.unregister()
                                flashReady.value = true
                            }
                        }
                    }

                    if(itemInData.floatingWindowSwitch==true){ // 悬浮窗交互是打开的
                        if(floatingReady.value==true){
                            floatingReady.value = false
                            // The stored duration must be non-null here, because !! throws
                            // otherwise; 3 seconds become 3000 ms before removal.
                            val duration = itemInData.floatingWindowDuration!!*1000L // 悬浮窗呈现时间
                            val lightWidth = itemInData.floatingWindowLightWidth    // 彩光宽度
                            val rotateSpeed = itemInData.floatingWindowRotateSpeed  // 旋转速度
                            val rotateAngle = itemInData.floatingWindowRotateAngle  // 彩光角度
                            val colorOne = itemInData.floatingWindowColorOne        // 颜色一
                            val colorTwo = itemInData.floatingWindowColorTwo    // 颜色二
                            val layoutInflater : LayoutInflater = LayoutInflater.from(applicationContext)
                            // Storing the view in the shared holder lets OverlayRemover find this
                            // exact view later.
                            OverlayViews.overlayView = layoutInflater.inflate(R.layout.dialog_screen_flash, null) // the border overlay layout
                            val view: ApertureView? = OverlayViews.overlayView?.findViewById(R.id.apertureView)
                            if (view != null) {
                                // Converts the width from dp to px and rounds it. For example, 4
                                // dp at density 2.75 gives 11 + 0.5 = 11.5, which truncates to 11
                                // px.
                                view.setBorderWidth((lightWidth * Resources.getSystem().displayMetrics.density + 0.5f).toInt()) // 悬浮窗边宽(dp 转 px)
                                view.setDuration(rotateSpeed)               // 旋转速度
                                view.setRadius(rotateAngle)                 // 彩光角度
                                view.setColor1(colorOne)                    // 颜色一
                                view.setColor2(colorTwo)                    // 颜色二
                            }
                            // The window fills the screen and ignores touches, so input passes to
                            // the apps below; TRANSLUCENT lets the border draw over them.
                            val params: WindowManager.LayoutParams = WindowManager.LayoutParams(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                PixelFormat.TRANSLUCENT
                            )

                            // 添加悬浮窗到窗口管理器
                            if(OverlayViews.windowManager==null){
                                OverlayViews.windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                            }
                            // The WindowManager is fetched once and kept in the holder, and
                            // OverlayRemover reuses the same instance.
                            OverlayViews.windowManager!!.addView(OverlayViews.overlayView, params)

                            // 设置 整个动画 持续时间后移除悬浮窗
                            val handler = Handler()
                            // Handler() binds to the calling thread's looper. OverlayRemover
                            // resets floatingReady after removing the view, even when removal
                            // throws.
                            handler.postDelayed(OverlayRemover(applicationContext){floatingReady.value = true}, duration)
                        }
                    }
                }

                /** 4.2 主要逻辑 */
                if(itemInData.packageName=="duan_xing"){ // 数据是短信
                    if(packageName==defaultSmsPackage || packageName==honorSmsPackage || packageName==googleSmsPackage){  // 默认、荣耀 或 谷歌 短信
                        flashSequence() // 闪光灯开启流程
                    }
                }else{
                    if(itemInData.packageName== dialerPackage){ // 来电
                        // Matching is by substring with case as given; of these codes, only 2
                        // changes behaviour.
                        val manufacturer = DeviceInfo.manufacturer
                        val brand = when {
                            manufacturer.contains("huawei") -> 1
                            manufacturer.contains("xiaomi") -> 2
                            manufacturer.contains("oppo") -> 3
                            manufacturer.contains("vivo") -> 4
                            else -> 0
                        }
                        // On these devices, the dialer row fires whatever app posted the
                        // notification. return@map then skips the exact-package check for this
                        // row, so it cannot fire a second time.
                        if (brand == 2) { // 小米设备直接启用闪光灯通知
                            flashSequence()
                            return@map
                        }
                    }
                    // For every other row, the notification fires only when its package equals the
                    // row's stored package exactly.
                    if(packageName==itemInData.packageName){ // 各种App应用的通知
                        flashSequence() // 闪光灯开启流程
                    }
                }
            }
        }
    }
}

/*
 * Holds the screen flash settings for one app, keyed by the package name from the construction
 * bundle. It loads that app's FlashLightTable through LitePal, or builds a new one, and seeds
 * editable LiveData from it. It also holds two colour lists and two permission helpers. Each
 * helper runs its action at once when access is already granted; otherwise it opens a settings
 * page through the caller's launcher and shows a guidance dialog.
 */
package com.dalvedor.arefreetocheck.module.homepage.screen_flash

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import com.dalvedor.arefreetocheck.data.bean.FlashLightTable
import com.dalvedor.arefreetocheck.data.bean.SetItemBean
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import com.dalvedor.arefreetocheck.module.homepage.external_dialog.ExternalDialogActivity
import com.dalvedor.arefreetocheck.utils.service.NotificationMonitorService
import java.util.Date
import org.litepal.LitePal

class ScreenFlashViewModel(
    app: Application,
    bundle: Bundle
) :
    MYBaseViewModel(app) {

    // 应用包名
    val packageName = bundle.getString("PACKAGE_NAME")

    // 应用名字
    val appName = bundle.getString("APP_NAME")

    /**
     * Takes the first row whose packageName matches; if none matches, it builds a table from the
     * current time in milliseconds and the package name, and packageName!! throws when the bundle
     * lacked PACKAGE_NAME.
     */
    val flashTable =
        LitePal.where("packageName = ?", packageName)
            .findFirst(FlashLightTable::class.java) ?: FlashLightTable(
            Date().time,
            packageName!!
        )

    val overlayActive = MutableLiveData<Boolean>(false)

    /**
     * Seeded once from the table at construction; the page's save writes them back to the table.
     */
    val floatingWindowSwitch = MutableLiveData<Boolean>(flashTable.floatingWindowSwitch)

    /**
     * These seeds read flashTable during construction, and properties initialise in declaration
     * order, so flashTable must stay declared above them.
     */
    val floatingWindowDuration = MutableLiveData<Int>(flashTable.floatingWindowDuration)

    val floatingWindowLightWidth = MutableLiveData<Int>(flashTable.floatingWindowLightWidth)

    val floatingWindowRotateSpeed = MutableLiveData<Int>(flashTable.floatingWindowRotateSpeed)

    val floatingWindowRotateAngle = MutableLiveData<Int>(flashTable.floatingWindowRotateAngle)

    val selectedType = MutableLiveData<Int>(1)

    val floatingWindowColorOne = MutableLiveData<Int>(flashTable.floatingWindowColorOne)

    val floatingWindowColorTwo = MutableLiveData<Int>(flashTable.floatingWindowColorTwo)

    /**
     * Both lists hold the same nine colours in different orders, and each marks its first entry
     * selected; the safe call leaves that entry unmarked when selectStatus is null.
     */
    val cyanFirstColors = mutableListOf(
        SetItemBean("", "#03DDFF").apply { selectStatus?.set(true) },
        SetItemBean("", "#000000"),
        SetItemBean("", "#FFFFFF"),
        SetItemBean("", "#FF0000"),
        SetItemBean("", "#FFD400"),
        SetItemBean("", "#07C160"),
        SetItemBean("", "#FDA900"),
        SetItemBean("", "#8629FF"),
        SetItemBean("", "#FFE357")
    )

    val redFirstColors = mutableListOf(
        SetItemBean("", "#FF0000").apply { selectStatus?.set(true) },
        SetItemBean("", "#000000"),
        SetItemBean("", "#FFFFFF"),
        SetItemBean("", "#FFD400"),
        SetItemBean("", "#07C160"),
        SetItemBean("", "#03DDFF"),
        SetItemBean("", "#FDA900"),
        SetItemBean("", "#8629FF"),
        SetItemBean("", "#FFE357")
    )

    /**
     * Reads the secure setting that lists enabled listeners as one string, and returns true only
     * if it contains both this app's package name and the service's canonical name; a missing
     * setting gives false.
     */
    fun isNotificationListenerEnabled(context: Context): Boolean {
        val pkgName: String = context.packageName
        val flat: String? = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        val sn = NotificationMonitorService::class.java.getCanonicalName()
        return flat != null && flat.contains(pkgName) && flat.contains(sn!!)
    }

    /**
     * 请求开启通知使用权
     * @param context
     * @param requestPermissionNotification 打开设置页面的启动器
     * @param action 已有权限时执行
     */
    fun requestNotificationAccess(
        context: Context,
        requestPermissionNotification: ActivityResultLauncher<Intent>,
        action: () -> Unit
    ) {
        // With access, the action runs synchronously; without it, action is never called here, so
        // any follow-up depends on the launcher's callback.
        if (isNotificationListenerEnabled(context)) {
            action()
            return
        }
        try {
            val intent1 = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            // The launch happens before the dialog, so an ActivityNotFoundException from it skips
            // the dialog and goes to the fallback.
            requestPermissionNotification.launch(intent1)
            ExternalDialogActivity.Launcher.start(
                context,
                "为了[实现通知闪光功能],请在当前页面中,找到本应用点击后进入,找到[授予通知使用权]点击开启"
            )
        } catch (e: ActivityNotFoundException) {
            // The fallback uses an explicit settings component; any failure here is only printed,
            // and no page or dialog appears.
            try {
                // 备用方案，尝试直接打开通知设置页面
                val pendingIntent = Intent().apply {
                    component = ComponentName(
                        "com.android.settings",
                        "com.android.settings.Settings\$NotificationAccessSettingsActivity"
                    )
                    putExtra(":settings:show_fragment", "NotificationAccessSettings")
                }
                requestPermissionNotification.launch(pendingIntent)
                ExternalDialogActivity.Launcher.start(
                    context,
                    "为了[实现通知闪光功能],请在当前页面中,找到本应用点击后进入,找到[授予通知使用权]点击开启"
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 请求悬浮窗权限
     * @param context
     * @param overlayPermissionLauncher 打开设置页面的启动器, whose result flips the switch
     * @param action 已有权限时执行
     */
    fun requestOverlayPermission(
        context: Context,
        overlayPermissionLauncher: ActivityResultLauncher<Intent>,
        action: () -> Unit
    ) {
        // This follows the notification pattern but has no catch, so a failure to launch the
        // overlay page reaches the caller.
        if (Settings.canDrawOverlays(context)) {
            action()
            return
        }
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        overlayPermissionLauncher.launch(intent)

        ExternalDialogActivity.Launcher.start(
            context,
            "为了[实现通知屏幕闪光],请在当前页面悬浮窗页面中,找到本应用点击后点击开启"
        )
    }

}

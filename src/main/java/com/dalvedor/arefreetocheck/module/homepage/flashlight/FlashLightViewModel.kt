/*
 * Holds the flash settings for one app package, chosen by the PACKAGE_NAME argument. flashTable is
 * loaded from LitePal by package name, or built in memory with defaults when no row exists; it is
 * only stored when the fragment saves it. interval, duration and switchOn start from that row and
 * are what the layout edits. The view model also chooses an icon value, owns the
 * FlashlightController and runs the notification-listener permission flow.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight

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
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import com.dalvedor.arefreetocheck.module.homepage.external_dialog.ExternalDialogActivity
import com.dalvedor.arefreetocheck.utils.FlashlightController
import com.dalvedor.arefreetocheck.utils.service.NotificationMonitorService
import java.util.Date
import org.litepal.LitePal

class FlashLightViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {
    /**
     * Seconds shown in the reward dialog; RewardDialogConfigurer replaces the starting 5 with a
     * configured value.
     */
    val countDown = MutableLiveData(5)
    // 获取传递的包名
    val packageName: String? = bundle.getString("PACKAGE_NAME")
    /**
     * When no row matches, PACKAGE_NAME must be present or the !! throws. The fallback row uses
     * the current time, the package name and the defaults 300, 5 and false.
     */
    val flashTable: FlashLightTable = LitePal.where("packageName = ?", packageName)
        .findFirst(FlashLightTable::class.java)
        ?: FlashLightTable(
            Date().time, packageName!!,
            300, 5, false
        )

    // 使用 MutableLiveData 管理数据
    val interval = MutableLiveData(flashTable.flashInterval)
    val duration = MutableLiveData(flashTable.flashDuration)
    val switchOn = MutableLiveData(flashTable.flashSwitch)

    // 获取传递的应用名
    val appName: MutableLiveData<String?> = MutableLiveData(bundle.getString("APP_NAME"))

    // 根据包名选择图标
    val iconRes: MutableLiveData<Int> = MutableLiveData(when (packageName) {
        "com.android.incallui" -> 2131231292

        "com.tencent.mobileqq" -> 2131231295

        "com.tencent.mm" -> 2131231296

        "com.alibaba.android.rimet" -> 2131231294

        "duan_xing" -> 2131231293

        else -> 2131231297
    })

    val flashlight = FlashlightController(app)

    /**
     * 检查用户是否已开启通知监听权限
     */
    fun isNotificationListenerEnabled(context: Context): Boolean {

        // The setting lists enabled listener components and is null when none are enabled, which
        // makes the check false.
        val enabledPackages = Settings.Secure.getString(
            context.contentResolver,
            "enabled_notification_listeners"
        )
        // Plain substring tests: both this app's package and the service's class name must appear
        // somewhere in the list.
        return enabledPackages != null && enabledPackages.contains(context.packageName) && enabledPackages.contains(
            NotificationMonitorService::class.java.canonicalName!!
        )
    }

    /**
     * 引导用户开启通知监听权限
     */
    fun requestNotificationAccess(context: Context, requestPermissionNotification: ActivityResultLauncher<Intent>, action: () -> Unit) {
        // When access is already on, only action runs; otherwise action is not called and the
        // launcher's result callback handles the return.
        if (!isNotificationListenerEnabled(context)) {
            try {
                // 尝试打开通知监听设置界面
                requestPermissionNotification.launch(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))

                // The guidance screen starts after the settings launch so that it shows on top
                // with instructions.
                ExternalDialogActivity.Launcher.start(context,"为了[实现通知闪光功能]," +
                        "请在当前页面中,找到本应用点击后进入," +
                        "找到[授予通知使用权]点击开启")
            } catch (e: ActivityNotFoundException) {
                // Only ActivityNotFoundException reaches this fallback; other exceptions from the
                // first attempt propagate.
                try {
                    // 如果打开通知监听设置界面失败，尝试直接打开系统设置中的通知使用权界面
                    val intent = Intent().apply {
                        // Targets the system settings activity by explicit component, and the
                        // extra asks it to show the notification access page.
                        component = ComponentName("com.android.settings", "com.android.settings.Settings\$NotificationAccessSettingsActivity")
                        putExtra(":settings:show_fragment", "NotificationAccessSettings")
                    }
                    requestPermissionNotification.launch(intent)
                    ExternalDialogActivity.Launcher.start(context,"为了[实现通知闪光功能]," +
                            "请在当前页面中,找到本应用点击后进入," +
                            "找到[授予通知使用权]点击开启")
                } catch (ex: Exception) {
                    // 如果都失败，打印异常信息
                    ex.printStackTrace()
                }
            }
        } else {
            action.invoke()
        }
    }

}

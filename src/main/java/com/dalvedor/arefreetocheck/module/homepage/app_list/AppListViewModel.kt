/*
 * Supplies the app picker's data: a() takes installed packages, drops those with the system flag,
 * maps each to an AppBean with uid, label, package name and icon, then adds two fixed entries.
 */
package com.dalvedor.arefreetocheck.module.homepage.app_list

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.AppBean
import com.dalvedor.arefreetocheck.module.base.MYBaseListViewModel
import java.util.Date

class AppListViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseListViewModel<AppBean>(app) {

    val type = bundle.getInt("TYPE")

    val searchText = MutableLiveData<String>("")

    /**
     * Fixed entries are appended after the installed apps and reversed() flips the whole list:
     * apps A and B give A, B, duan_xing, com.android.incallui, returned as com.android.incallui,
     * duan_xing, B, A.
     */
    override suspend fun a(): List<AppBean>? {

        val installedPackages = context.packageManager.getInstalledPackages(0)

        // Only apps that are not system apps
        return installedPackages
            .filter { (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }
            .map { AppBean(Date().time, it.applicationInfo!!.uid, context.packageManager.getApplicationLabel(it.applicationInfo!!).toString(), it.applicationInfo!!.packageName, it.applicationInfo!!.loadIcon(context.packageManager)) }
            .toMutableList()
            .apply { this.add(AppBean(Date().time, 0, "短信", "duan_xing", context.getDrawable(R.drawable.key_flash_icon)!!)) }
            .apply { this.add(AppBean(Date().time, 0, "通话", "com.android.incallui", context.getDrawable(R.drawable.key_flash_icon)!!)) }.reversed()
    }
}

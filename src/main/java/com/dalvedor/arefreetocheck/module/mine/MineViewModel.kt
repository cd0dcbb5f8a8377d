package com.dalvedor.arefreetocheck.module.mine

import android.app.Application
import com.welsalia.base.util.AppInfoUtil
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    /**
     * Holds the value from AppInfoUtil.getUserId, sent as gt_user_id by fetchTravelPage.
     */
    val userId: String = AppInfoUtil.getUserId(getApplication())
}

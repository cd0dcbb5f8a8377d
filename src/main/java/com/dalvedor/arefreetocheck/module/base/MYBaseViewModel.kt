/*
 * Open view model base that takes the Application and declares no members of its own.
 */
package com.dalvedor.arefreetocheck.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)

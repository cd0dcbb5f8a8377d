/*
 * Open view model base that takes the Application and adds nothing to its superclass.
 */
package com.dalvedor.arefreetocheck.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseCityViewModel(app: Application) : AhzyViewModel(app)

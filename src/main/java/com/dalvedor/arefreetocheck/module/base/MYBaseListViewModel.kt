/*
 * Abstract list view model base for item type T, adding nothing to its superclass.
 */
package com.dalvedor.arefreetocheck.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)

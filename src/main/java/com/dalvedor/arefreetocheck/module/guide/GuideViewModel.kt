/*
 * Declares no members; all behaviour comes from MYBaseViewModel.
 */
package com.dalvedor.arefreetocheck.module.guide

import android.app.Application
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel

class GuideViewModel(app: Application) : MYBaseViewModel(app) {
}

package com.dalvedor.arefreetocheck.module.homepage.external_dialog

import android.app.Application
import android.os.Bundle
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel

class ExternalDialogViewModel(application: Application, savedStateHandle: Bundle?) :
    MYBaseViewModel(application) {
    val hintText: String?

    init {
        hintText = savedStateHandle?.getString("HINT_TEXT")
    }
}

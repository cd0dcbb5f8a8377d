// Stand-in for the maker's crash report page (com.welsalia.common.module.mine.crash.AhzyCrashActivity):
// shows the crash text it is started with ("crash" extra).
package com.welsalia.common.module.mine.crash

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

open class AhzyCrashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ScrollView(this).apply {
            addView(TextView(this@AhzyCrashActivity).apply { text = intent.getStringExtra("crash").orEmpty() })
        })
    }
}

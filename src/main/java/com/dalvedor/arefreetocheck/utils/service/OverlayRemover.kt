package com.dalvedor.arefreetocheck.utils.service

import android.content.Context
import android.view.WindowManager

class OverlayRemover( // 悬浮窗移除辅助
    private val context: Context,   // 上下文
    private val action: () -> Unit, // 回调执行内容
) : Runnable {
    /**
     * Removes only a view that is still attached. Action runs after removal, when the view has no
     * window token, or after any exception.
     */
    override fun run() {
        try {
            val overlayView = OverlayViews.overlayView
            if (overlayView?.windowToken != null) {
                if(OverlayViews.windowManager==null){
                    OverlayViews.windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                }
                OverlayViews.windowManager!!.removeView(OverlayViews.overlayView)
            }
            action()
        }catch (e: Exception){
            e.toString()
            action()
        }
    }
}

/*
 * Runs the app's start path under Robolectric with native graphics. HTTP goes to a local server
 * through HttpConfig.baseUrl, the splash activity is built with the launcher intent, the first-run
 * dialog is accepted, and the main looper is idled until the splash starts another activity. That
 * activity is then built from the intent's class name, its visible texts are printed and its
 * window is drawn to a PNG.
 */
package com.dalvedor.arefreetocheck

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import config.HttpConfig
import androidx.appcompat.app.AlertDialog
import com.dalvedor.arefreetocheck.module.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/**
 * The README's start command (not part of the test run): starts the stand-in server and the
 * manifest's launcher activity, agrees on first run, follows the countdown into the page it
 * opens, prints the texts that page shows and writes it as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Set before any activity is built, so every request the app makes goes to the local
        // server.
        HttpConfig.baseUrl = StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("launcher: ${launch.component!!.className}")
        // setup runs create, start, resume and visible. The splash is built directly, whatever
        // class the launcher intent names.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
        var next = shadowOf(splash).nextStartedActivity
        // Posted work runs only when the test idles the main looper, so the test idles in a loop,
        // pausing between tries, until the splash has started an activity.
        while (next == null) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
        }
        println("started: ${next.component!!.className}")
        // The started activity is built from its own intent, so it receives the extras the splash
        // put in.
        val page = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = page.window.decorView
        printTexts(root)
        // createBitmap rejects a zero width or height, hence the floor of 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the run.
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${png.absolutePath} (${root.width}x${root.height})")
    }

    private fun printTexts(view: View) {
        // A view that is not visible is skipped with its whole subtree, so hidden texts are not
        // printed.
        if (view.visibility != View.VISIBLE) return
        // Buttons and edit fields are TextViews too; blank texts are left out.
        if (view is TextView && view.text.isNotBlank()) println("text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

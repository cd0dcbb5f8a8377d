/*
 * Tests the atmosphere-lights page. The banner steps through its images on a timer, an image
 * actually gets loaded, and the intro layout shows only on the first opening. Koin and LitePal are
 * set up inside the test through startFlashPages. The page is opened twice in one test, so the
 * first-visit state carries over between the two openings.
 */
package com.dalvedor.arefreetocheck.module.homepage.flash

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights.AtmosphereLightsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** H8: the banner pages through its seven images, which Glide shows; the intro shows on the first visit only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AtmosphereLightsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun bannerPagesThroughItsImagesAndTheIntroShowsOnce() {
        startFlashPages(app)
        val first = openPage<AtmosphereLightsFragment>(app)
        val banner = first.binding.banner
        // realCount counts the seven real images, not the looping copies.
        assertEquals(7, banner.realCount)
        // animLayout is the intro that shows on this first opening.
        assertEquals(View.VISIBLE, first.binding.animLayout.visibility)
        val pages = mutableListOf(banner.currentItem)
        repeat(7) {
            // Each 3100 ms clock advance moves the banner exactly one page, which the expected
            // list relies on.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
            pages += banner.currentItem
        }
        // pages 1-7 of the looping banner (0 and 8 are its copies of the last and first image), then round again
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 1), pages)
        // Glide decodes off the main thread, then sets the image
        val shown = (1..200).any { Thread.sleep(20); idle(); banner.images().any { it.drawable != null } }
        assertTrue(shown)

        // On the second opening the intro stays hidden.
        val again = openPage<AtmosphereLightsFragment>(app)
        assertEquals(View.GONE, again.binding.animLayout.visibility)
    }

    private fun View.images(): List<ImageView> = when (this) {
        is ImageView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).images() }
        else -> emptyList()
    }
}

/*
 * Follows the travel-guide flow from the "mine" page through the guide list to a guide's detail
 * images. Pages open by starting ContainerActivity with an intent that names a fragment class, so
 * each step takes the intent the previous page recorded and builds a new host from it. Koin is
 * started with only the three view models these pages need and is stopped after each test. The
 * detail check polls until its list fills, because the view model supplies the images
 * asynchronously.
 */
package com.dalvedor.arefreetocheck.module.guide

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.ContainerActivity
import com.welsalia.base.util.IntentStarter
import com.dalvedor.arefreetocheck.module.mine.MineFragment
import com.dalvedor.arefreetocheck.module.mine.MineViewModel
import android.view.View
import android.widget.TextView
import news.NewsData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The application context is registered so that get() inside the view-model factories can
        // resolve from it.
        startKoin {
            androidContext(app)
            modules(module {
                viewModel { GuideViewModel(get()) }
                viewModel { MineViewModel(get()) }
                viewModel { GuideDetailViewModel(get()) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idling after setup runs the fragment work the new page posted during creation before the
     * test reads its views.
     */
    private fun open(started: Intent): FragmentActivity =
        Robolectric.buildActivity(ContainerActivity::class.java, started).setup().get().also { idle() }

    /**
     * The search is depth first. A child without the text throws, runCatching turns that into
     * null, and firstNotNullOf throws NoSuchElementException again when no child matches, so a
     * miss still reaches the caller.
     */
    private fun View.withText(text: String): View = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).withText(text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

    /** The detail page as a guide row opens it shows that guide's images. */
    private fun assertDetailShows(started: Intent, images: List<Int>) {
        // The host reads the fragment to show from EXTRA_FRAGMENT, so the intent proves which page
        // the row opens.
        assertEquals(GuideDetailFragment::class.java.name, started.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val detail = open(started).supportFragmentManager.fragments.single() as GuideDetailFragment
        val list = (detail.binding.root as ViewGroup).getChildAt(0) as RecyclerView
        var tries = 0
        // The loop polls up to 200 times with 20 ms sleeps, about 4 s, and stops as soon as the
        // list has items. The asserts then report the real counts if it never fills.
        while (list.adapter!!.itemCount == 0 && tries++ < 200) {
            idle()
            Thread.sleep(20)
        }
        assertEquals(images, detail.viewModel.q)
        assertEquals(images.size, list.adapter!!.itemCount)
    }

    @Test
    fun aGuideRowOpensTheGuidesImages() {
        // Starting from the application context records the intent on the application's shadow,
        // where the next line reads it.
        IntentStarter(app).startFragment(MineFragment::class.java)
        val mine = open(shadowOf(app).nextStartedActivity)
        mine.findViewById<View>(android.R.id.content)!!.withText("出行攻略").performClick()
        val page = open(shadowOf(mine).nextStartedActivity)
        val guides = (page.supportFragmentManager.fragments.single() as GuideFragment).binding.rvNews
        // every fourth row is the ad row
        assertEquals(listOf(0, 0, 0, 1), (0..3).map { guides.adapter!!.getItemViewType(it) })

        // Position 1 is a plain row, and it opens newsList[1]. Rows before the first ad row line
        // up one-to-one with newsList.
        guides.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertDetailShows(shadowOf(page).nextStartedActivity, NewsData.newsList[1].detail)
    }
}

/*
 * Checks the app list the home page opens. Two fake user apps and one system app are installed
 * through the shadow package manager. The list must show the user apps plus the built-in call and
 * SMS entries, and must leave the system app out. Typing in the search box filters by name, and
 * tapping a row opens the flash settings page with that app's package and name. The list loads and
 * diffs off the main thread, so its names are read by polling the adapter.
 */
package com.dalvedor.arefreetocheck.module.homepage

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.arefreetocheck.data.bean.AppBean
import com.dalvedor.arefreetocheck.module.homepage.app_list.AppListFragment
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ContainerActivity
import com.welsalia.base.util.IntentStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppListTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        startHomePageApp(app)
        // The two user apps should be listed. The third carries FLAG_SYSTEM and must be filtered
        // out.
        install("com.example.notes", "Notes", 0)
        install("com.example.foodie", "Foodie", 0)
        install("com.android.systemthing", "System thing", ApplicationInfo.FLAG_SYSTEM)
    }

    private fun install(pkg: String, label: String, flags: Int) {
        // nonLocalizedLabel gives the package a fixed label, so the list shows exactly this text.
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; this.flags = flags }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
    }

    /** The names the list shows once [done] holds for them (the list loads and diffs off the main thread). */
    private fun names(list: RecyclerView, done: (List<String>) -> Boolean): List<String> {
        var names = emptyList<String>()
        repeat(500) {
            idle()
            // Reading currentList sees the adapter's submitted list only after its diff has
            // finished, hence the polling.
            @Suppress("UNCHECKED_CAST")
            names = (list.adapter as CommonAdapter<AppBean>).currentList.map { it.appName }
            if (done(names)) return names
            Thread.sleep(20)
        }
        // If done never holds, the last names read are returned, so the caller's assert shows the
        // real list.
        return names
    }

    @Test
    fun listsUserAppsWithSmsAndCallsFiltersByNameAndATapOpensTheFlashSettings() {
        IntentStarter(app).startFragment(HomePageFragment::class.java)
        val home = openStarted(shadowOf(app).nextStartedActivity)
        home.window.decorView.withText("更多应用闪光").performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(AppListFragment::class.java.name, started.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        val page = openStarted(started) as ContainerActivity
        val binding = page.supportFragmentManager.fragments.filterIsInstance<AppListFragment>().single().binding

        // More than three entries means the built-in call and SMS rows and both user apps have
        // arrived.
        val all = names(binding.recyclerView) { it.size > 3 }
        assertTrue(all.toString(), all.containsAll(listOf("通话", "短信", "Notes", "Foodie")))
        assertFalse(all.contains("System thing"))

        binding.etSearch.setText("Foo")
        // The search matches "Foo" within an app name, leaving Foodie as the only row.
        assertEquals(listOf("Foodie"), names(binding.recyclerView) { it.size == 1 })

        // The list is laid out once more so that position 0 has a bound holder to click.
        idle()
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val settings = shadowOf(page).nextStartedActivity
        assertEquals(FlashLightFragment::class.java.name, settings.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        // The settings page gets the tapped app's package and label under PACKAGE_NAME and
        // APP_NAME.
        assertEquals("com.example.foodie", settings.getStringExtra("PACKAGE_NAME"))
        assertEquals("Foodie", settings.getStringExtra("APP_NAME"))
    }
}

/*
 * Subclasses supply the container, the colour, the fragment classes and per-position resource
 * arrays. createTabIndicator builds each tab's view. innerTabChangeListener, once set on the host,
 * restyles the old and new tab and then forwards the change to onTabChangeListener. currentIndex
 * holds the last styled tab and starts at 0, so the host's first tab should be position 0;
 * otherwise tab 0 is the one reset on the first change.
 */
package tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.dalvedor.arefreetocheck.R
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * The tab set of a [StableFragmentTabHost]: its fragments and the resources of each tab's
 * indicator (a text from [tabIconIds], an image from [tabTitleIds] that turns into
 * [selectedTabTitleIds] while its tab is current). With [indicatorContentType] 1 an indicator
 * shows both; otherwise only the image.
 */
abstract class BaseTabConfig(
    val tabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    private val context: Context,
    private val indicatorContentType: Int
) {
    abstract val containerId: Int
    abstract val indicatorColor: Int
    abstract val fragmentClasses: Array<Class<*>>
    /**
     * Both image arrays are indexed by tab position and need an entry for every tab, or
     * setTabResourceSelected throws for the missing index.
     */
    abstract val tabTitleIds: Array<Int>?
    abstract val selectedTabTitleIds: Array<Int>?
    abstract val tabIconIds: Array<Int>?

    var currentIndex = 0
    /**
     * Called only after both tabs are restyled and currentIndex is updated.
     */
    var onTabChangeListener: TabHost.OnTabChangeListener? = null

    /**
     * Uses the host's current position rather than tabId, because the arrays are indexed by
     * position.
     */
    val innerTabChangeListener = TabHost.OnTabChangeListener { tabId ->
        val index = tabHost.currentTab
        // Without selected images, only the text colour switches; otherwise both image and colour
        // do. Going from tab 0 to tab 2, tab 0 gets tabTitleIds[0] and the unselected colour, and
        // tab 2 gets selectedTabTitleIds[2] and indicatorColor.
        if (selectedTabTitleIds.isNullOrEmpty()) {
            setTabColorSelected(currentIndex, false)
            setTabColorSelected(index, true)
        } else {
            setTabResourceSelected(currentIndex, false)
            setTabResourceSelected(index, true)
        }
        // Set after both calls, so the next change knows which tab to reset.
        currentIndex = index
        onTabChangeListener?.onTabChanged(tabId)
    }

    fun createTabIndicator(textId: Int?, imageId: Int?): View {
        // With no parent, the layout_ attributes on the item's root are ignored.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_tab_item, null)
        val title = view.findViewById<TextView>(R.id.tab_title)!!
        textId?.let { title.setText(it) }
        // The text is set whenever given but shown only with type 1; a null textId hides it.
        title.visibility = if (textId != null && indicatorContentType == 1) View.VISIBLE else View.GONE
        // A null imageId leaves the icon as the layout defines it.
        imageId?.let { view.findViewById<ImageView>(R.id.tab_icon)!!.setImageResource(it) }
        return view
    }

    fun setTabColorSelected(index: Int, selected: Boolean) {
        // An index with no tab view changes nothing.
        tabHost.tabWidget.getChildTabViewAt(index)?.findViewById<TextView>(R.id.tab_title)
            ?.setTextColor(if (selected) indicatorColor else UNSELECTED_COLOR)
    }

    fun setTabResourceSelected(index: Int, selected: Boolean) {
        // If the array for this state is null, nothing changes, not even the text colour.
        val ids = (if (selected) selectedTabTitleIds else tabTitleIds) ?: return
        val tab = tabHost.tabWidget.getChildTabViewAt(index) ?: return
        tab.findViewById<ImageView>(R.id.tab_icon)!!.setImageResource(ids[index])
        setTabColorSelected(index, selected)
    }

    private companion object {
        /**
         * 0xFF757575 is larger than Int.MAX_VALUE, so Kotlin reads it as a Long; toInt keeps the
         * same 32 ARGB bits.
         */
        const val UNSELECTED_COLOR = 0xFF757575.toInt()
    }
}

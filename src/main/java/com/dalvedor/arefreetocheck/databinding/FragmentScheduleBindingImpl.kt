/*
 * Binds the schedule screen layout to a ScheduleFragment page and a ScheduleViewModel, turning the
 * model's selected day, year and month LiveData into header texts and wiring two click handlers.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose inputs changed. The bits are 0x1 selected day, 0x2 year, 0x4 month, 0x8 page, 0x10 view
 * model and 0x20 full refresh. Views come from one mapBindings array: this class keeps the first
 * eight slots and passes the last five to the superclass.
 */
package com.dalvedor.arefreetocheck.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.IntentStarter
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters
import com.dalvedor.arefreetocheck.data.bean.ByDay
import com.dalvedor.arefreetocheck.data.bean.XingQi
import com.dalvedor.arefreetocheck.data.bean.YinLi
import com.dalvedor.arefreetocheck.module.mine.MineFragment
import com.dalvedor.arefreetocheck.module.schedule.ScheduleFragment
import com.dalvedor.arefreetocheck.module.schedule.ScheduleViewModel
import com.to.aboomy.pager2banner.Banner
import callback.ClickCallback

/**
 * The 3 passed up is the number of observed LiveData slots, matching the three local field ids
 * handled in onFieldChange.
 */
class FragmentScheduleBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentScheduleBinding(
    component,
    view,
    3,
    os[12] as Banner,
    os[8] as CalendarLayout,
    os[9] as CalendarView,
    os[11] as RecyclerView,
    os[10] as RecyclerView
), ClickCallback.Listener {

    /**
     * mapBindings walks the inflated tree and fills 13 slots, using sViewsWithIds to place views
     * found by id at indices 8 to 12.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds)
    )

    /**
     * Created on the first bind that has a page, then reused and only retargeted through setValue.
     */
    private var mPageOnClickMineKotlinJvmFunctionsFunction0: Function0Impl? = null

    /**
     * Starts with every bit set, and init then replaces it with 0x20 through invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout = os[0] as FrameLayout

    private val mboundView1: ImageView = os[1] as ImageView

    private val mboundView2: TextView = os[2] as TextView

    private val mboundView3: TextView = os[3] as TextView

    private val mboundView4: TextView = os[4] as TextView

    private val mboundView5: LinearLayout = os[5] as LinearLayout

    private val mboundView6: TextView = os[6] as TextView

    private val mboundView7: TextView = os[7] as TextView

    /**
     * Sends clicks on mboundView2 to _internalCallbackOnClick with source id 1.
     */
    private val mCallback17: View.OnClickListener = ClickCallback(this, 1)

    init {

        // Clears the layout tags that mapBindings used to locate these views.
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        mboundView3.setTag(null)
        mboundView4.setTag(null)
        mboundView5.setTag(null)
        mboundView6.setTag(null)
        mboundView7.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this)
        {
            // Assigns rather than ORs, since 0x20 alone passes every mask tested in
            // executeBindings.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this)
        {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Returns false for ids this layout does not declare, so the caller knows the variable was not
     * taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            23 ->
                setPage(variable as ScheduleFragment?)
            29 ->
                setViewModel(variable as ScheduleViewModel?)
            else ->
                variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: ScheduleFragment?) {
        this.mPage = Page
        synchronized(this) {
            // The page bit 0x8 appears only in the 0x28 mask, so a new page rebinds just the click
            // on mboundView1.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: ScheduleViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // The bit 0x10 is in the 0x31, 0x36 and 0x34 masks, so a new model re-registers all
            // three LiveData and rewrites every text.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Reading and clearing in one lock means a change arriving mid-binding sets fresh bits and
        // schedules another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val page: ScheduleFragment? = this.mPage
        val viewModel: ScheduleViewModel? = this.mViewModel
        val pageChanged = dirtyFlags and 0x28L
        var pageOnClickMine: Function0Impl? = null
        // With a null page, pageOnClickMine stays null and bindClick receives null.
        if (pageChanged != 0L && page != null) {
            var onClickMineImpl = this.mPageOnClickMineKotlinJvmFunctionsFunction0
            if (onClickMineImpl == null) {
                onClickMineImpl = Function0Impl()
                this.mPageOnClickMineKotlinJvmFunctionsFunction0 = onClickMineImpl
            }
            pageOnClickMine = onClickMineImpl.setValue(page)
        }
        var hasLunarDate = false
        var hasWeekday = false
        var lunarDateText: String? = null
        var weekdayText: String? = null
        var yearMonthText: String? = null
        var monthText: String? = null
        if ((dirtyFlags and 0x37L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val byDayData: LiveData<ByDay>? = viewModel?.selectedDay
                // Registering on slot 0 makes value changes reach onFieldChange with id 0, and
                // with a null model the slot is registered with null.
                updateLiveDataRegistration(0, byDayData)
                val byDay: ByDay? = byDayData?.value
                val yinli: YinLi? = byDay?.yinli
                val xingqi: XingQi? = byDay?.xingqi
                val cyue: String? = yinli?.cyue
                val cri: String? = yinli?.cri
                val weekdayName: String? = xingqi?.c
                // Visibility of the lunar text depends only on the month part, and the day is
                // joined in without its own check.
                hasLunarDate = cyue != null
                val lunarMonthText = cyue + "\u6708"
                hasWeekday = weekdayName != null
                weekdayText = "\u5468" + weekdayName
                lunarDateText = lunarMonthText + cri +
                    "\u65e5"
            }
            if ((dirtyFlags and 0x36L) != 0L) {
                val currentYearData: LiveData<Int>? = viewModel?.year
                val currentMonthData: LiveData<Int>? = viewModel?.month
                updateLiveDataRegistration(1, currentYearData)
                updateLiveDataRegistration(2, currentMonthData)
                val currentYear: Int? = currentYearData?.value
                val currentMonth: Int? = currentMonthData?.value
                // For example, year 2024 and month 5 give "2024", a suffix character, "5" and
                // another suffix character.
                val yearText = "$currentYear\u5e74"
                yearMonthText = yearText + currentMonth + "\u6708"
                // When only the year bit 0x2 is set, monthText stays null, but the 0x34 test below
                // then skips mboundView4, so it keeps its text.
                monthText = if ((dirtyFlags and 0x34L) != 0L) "" + currentMonth else null
            }
        }
        if (pageChanged != 0L) {
            ViewBindingAdapters.bindClick(mboundView1, pageOnClickMine)
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            ViewBindingAdapters.setClickListener(mboundView2, mCallback17)
            // Runs only on a full refresh, so ConfigStore.isLimited is read on invalidateAll and
            // not on model changes.
            ViewBindingAdapters.setShownOrGone(mboundView5, !com.welsalia.common.util.ConfigStore.isLimited())
        }
        if ((dirtyFlags and 0x36L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, yearMonthText)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, monthText)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            TextViewBindingAdapter.setText(mboundView6, lunarDateText)
            ViewBindingAdapters.setShownOrInvisible(mboundView6, hasLunarDate)
            TextViewBindingAdapter.setText(mboundView7, weekdayText)
            ViewBindingAdapters.setShownOrInvisible(mboundView7, hasWeekday)
        }
    }

    // Scrolls the calendar to today and selects it
    override fun _internalCallbackOnClick(sourceId: Int, viewCallback: View?) {
        // mPage is read at click time, so a click before any page is set does nothing.
        val page = mPage
        if (page != null) {
            page.binding.calendarView.scrollToCurrent()
        }
    }

    /**
     * index is the field id from the LiveData callback. Only 0 marks the selected day dirty, and
     * returning true lets the base class schedule a rebind.
     */
    private fun onChangeViewModelOByDay(data: MutableLiveData<ByDay>?, index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
            }
            else -> {
                return false
            }
        }
        return true
    }

    private fun onChangeViewModelOCurrentYear(data: MutableLiveData<Int>?, index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
            }
            else -> {
                return false
            }
        }
        return true
    }

    private fun onChangeViewModelOCurrentMonth(data: MutableLiveData<Int>?, index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
            }
            else -> {
                return false
            }
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration, with 0 for the selected
        // day, 1 for the year and 2 for the month. Other ids return false.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOByDay(observable as MutableLiveData<ByDay>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOCurrentYear(observable as MutableLiveData<Int>?, fieldId)
            }
            2 -> {
                return onChangeViewModelOCurrentMonth(observable as MutableLiveData<Int>?, fieldId)
            }
        }
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps view ids to array indices 8 to 12 for mapBindings, and those are the views handed
         * to the superclass.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131362218, 8)
            sViewsWithIds.put(2131362221, 9)
            sViewsWithIds.put(2131364289, 10)
            sViewsWithIds.put(2131362491, 11)
            sViewsWithIds.put(2131362184, 12)
        }
    }

    /**
     * Wraps a ScheduleFragment as a no-argument function that opens MineFragment through
     * IntentStarter.
     */
    class Function0Impl : Function0<Unit>
    {
        override fun invoke() {
            val value = this.value
            IntentStarter(value!!).startFragment(MineFragment::class.java)
        }

        private var value: ScheduleFragment? = null

        /**
         * Returns itself only when a fragment is given, so a binding with no page gets a null
         * listener.
         */
        fun setValue(value: ScheduleFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

}

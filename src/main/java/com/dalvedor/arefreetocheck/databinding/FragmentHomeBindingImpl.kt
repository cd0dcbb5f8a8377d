/*
 * Connects the home screen layout to a HomeFragment page and a HomeViewModel. Setters and LiveData
 * change callbacks OR bits into mDirtyFlags, and executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose inputs changed. Four LiveData sources
 * (weekDate, timeDate, localTime, historyList) are watched through local field ids 0 to 3, while
 * the page supplies five reusable click handlers. The handlers hold the fragment and, when tapped,
 * open city or date selection, clear history or run a query. View lookup happens once in the
 * constructor, which ends by invalidating everything so the first pass binds every view.
 */
package com.dalvedor.arefreetocheck.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.util.ConfigStore
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters
import com.dalvedor.arefreetocheck.data.bean.QueryHistory
import com.dalvedor.arefreetocheck.data.bean.Region
import com.dalvedor.arefreetocheck.module.city.SelectCityFragment
import com.dalvedor.arefreetocheck.module.home.ClearHistoryCoroutine
import com.dalvedor.arefreetocheck.module.home.HomeFragment
import com.dalvedor.arefreetocheck.module.home.HomeInitCoroutine
import com.dalvedor.arefreetocheck.module.home.HomeViewModel
import com.dalvedor.arefreetocheck.module.home.RewardDialogSetup
import com.dalvedor.arefreetocheck.module.home.SelectCityResultCallback
import com.dalvedor.arefreetocheck.module.home.calendar.DateSelectFragment
import com.rainy.dialog.DialogBuilder

class FragmentHomeBindingImpl : FragmentHomeBinding {

    /**
     * Bit map of pending work: 1 weekDate, 2 localTime, 4 timeDate, 8 historyList, 32 page, 64
     * view model, 128 everything. Starting at -1 keeps every bit set until the constructor's
     * invalidateAll narrows it to 128.
     */
    private var mDirtyFlags = -1L

    /**
     * Views in slots 0 to 8 of the mapped array, written only by executeBindings.
     */
    private val mboundView0: RelativeLayout
    private val mboundView1: TextView
    private val mboundView2: LinearLayout
    private val mboundView3: LinearLayout
    private val mboundView4: LinearLayout
    private val mboundView5: Button
    private val mboundView6: LinearLayout
    private val mboundView7: TextView
    private val mboundView8: TextView

    /**
     * Each listener object is created lazily in executeBindings and kept across rebinds, so later
     * passes only replace the fragment it holds.
     */
    private var arrivalCityClick: ArrivalCityClick? = null
    private var clearHistoryClick: ClearHistoryClick? = null
    private var departureCityClick: DepartureCityClick? = null
    private var queryClick: QueryClick? = null
    private var timeClick: TimeClick? = null

    /**
     * mapBindings fills a 16-slot array: slots 0 to 8 are the bound views and slots 9 to 15 come
     * from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 16,
        sIncludes, sViewsWithIds))

    /**
     * The 4 passed to the superclass is the number of local observable slots, matching field ids 0
     * to 3 used by onFieldChange and updateLiveDataRegistration.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component,
        view,
        4,
        os[9] as FrameLayout?,
        os[14] as TextView?,
        os[13] as RecyclerView?,
        os[15] as RecyclerView?,
        os[11] as TextView?,
        os[10] as TextView?,
        os[12] as TextView?) {
        mboundView0 = os[0] as RelativeLayout
        // Clearing each bound view's tag removes the binding tag that mapBindings used to locate
        // it.
        mboundView0.setTag(null)
        mboundView1 = os[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = os[2] as LinearLayout
        mboundView2.setTag(null)
        mboundView3 = os[3] as LinearLayout
        mboundView3.setTag(null)
        mboundView4 = os[4] as LinearLayout
        mboundView4.setTag(null)
        mboundView5 = os[5] as Button
        mboundView5.setTag(null)
        mboundView6 = os[6] as LinearLayout
        mboundView6.setTag(null)
        mboundView7 = os[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = os[8] as TextView
        mboundView8.setTag(null)
        setRootTag(view)

        // Sets the all-bit, so the first executeBindings refreshes every text, the history
        // visibility and all click handlers.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, because 128 alone already selects every branch in
            // executeBindings; each mask there includes 0x80.
            mDirtyFlags = 128
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 weekDate, 1 localTime, 2
     * timeDate, 3 historyList. An unknown slot reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelWeekDate(data as MutableLiveData<String>?, fieldId)
            1 -> onChangeViewModelLocalTime(data as MutableLiveData<String>?, fieldId)
            2 -> onChangeViewModelTimeDate(data as MutableLiveData<String>?, fieldId)
            3 -> onChangeViewModelHistoryList(data as MutableLiveData<List<QueryHistory>>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelWeekDate(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only field id 0 counts as a change; any other id returns false and leaves the flags
        // alone. The three methods below follow the same rule with their own bit.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    private fun onChangeViewModelLocalTime(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    private fun onChangeViewModelTimeDate(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    private fun onChangeViewModelHistoryList(data: MutableLiveData<List<QueryHistory>>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    /**
     * Bit 32 selects the click-handler branch. The id 23 is the same one that setVariable routes
     * here, and requestRebind schedules executeBindings.
     */
    public override fun setPage(Page: HomeFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    public override fun setRegion(Region: Region?) {
        this.mRegion = Region
    }

    /**
     * Bit 64 appears in every LiveData mask, so a new view model makes the next pass re-register
     * and re-read all four LiveData values.
     */
    public override fun setViewModel(ViewModel: HomeViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * Returns true only for the three known ids 23, 25 and 29; any other id returns false and
     * nothing is stored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            25 -> {
                setRegion(variable as Region?)
            }
            23 -> {
                setPage(variable as HomeFragment?)
            }
            29 -> {
                setViewModel(variable as HomeViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are read and reset under the lock, so changes that arrive during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Page = mPage
        val ViewModel = mViewModel
        // 0xa0 is page (32) or all (128). A view model change alone leaves the click handlers
        // untouched.
        val flag1 = dirtyFlags and 0xa0L
        var arrivalCityListener: ArrivalCityClick? = null
        var clearHistoryListener: ClearHistoryClick? = null
        var departureCityListener: DepartureCityClick? = null
        var queryListener: QueryClick? = null
        var timeListener: TimeClick? = null
        // With a null page every listener stays null, and bindClick below receives null for all
        // five views.
        if (flag1 != 0L && Page != null) {
            if (arrivalCityClick == null) {
                arrivalCityClick = ArrivalCityClick()
            }
            arrivalCityListener = arrivalCityClick?.setValue(Page)
            if (clearHistoryClick == null) {
                clearHistoryClick = ClearHistoryClick()
            }
            clearHistoryListener = clearHistoryClick?.setValue(Page)
            if (departureCityClick == null) {
                departureCityClick = DepartureCityClick()
            }
            departureCityListener = departureCityClick?.setValue(Page)
            if (queryClick == null) {
                queryClick = QueryClick()
            }
            queryListener = queryClick?.setValue(Page)
            if (timeClick == null) {
                timeClick = TimeClick()
            }
            timeListener = timeClick?.setValue(Page)
        }
        var weekTimeText: String? = null
        var localTimeValue: String? = null
        var hasHistory = false
        // 0xcf is the union of the three LiveData masks below. Example: a localTime change sets
        // bit 2, so 0xcf and 0xc2 match while 0xc5 and 0xc8 do not, and only mboundView1 is
        // updated.
        if (dirtyFlags and 0xcfL != 0L) {
            if (dirtyFlags and 0xc5L != 0L) {
                val viewModelWeekDate: LiveData<String>? = ViewModel?.weekDate
                val viewModelTimeDate: LiveData<String>? = ViewModel?.timeDate
                // Registering under slots 0 and 2 routes later value changes of these LiveData
                // objects to onFieldChange; a null source clears that slot's registration.
                updateLiveDataRegistration(0, viewModelWeekDate)
                updateLiveDataRegistration(2, viewModelTimeDate)
                val weekDateValue = viewModelWeekDate?.value
                val timeDateValue = viewModelTimeDate?.value
                // The text is built from weekDate, a space and timeDate by
                // concatenation.
                weekTimeText = weekDateValue + " " + timeDateValue
            }
            hasHistory = true
            // Mask 0xc2 is localTime (2), view model (64) or all (128).
            if (dirtyFlags and 0xc2L != 0L) {
                val viewModelLocalTime: LiveData<String>? = ViewModel?.localTime
                updateLiveDataRegistration(1, viewModelLocalTime)
                localTimeValue = viewModelLocalTime?.value
            }
            // Example: an empty list or a null value gives size 0, so hasHistory ends false; a
            // list of 3 entries leaves it true.
            if (dirtyFlags and 0xc8L != 0L) {
                val viewModelHistoryList: LiveData<List<QueryHistory>>? = ViewModel?.historyList
                updateLiveDataRegistration(3, viewModelHistoryList)
                val historyList = viewModelHistoryList?.value
                // The history block is only shown when there are entries
                if ((historyList?.size ?: 0) == 0) {
                    hasHistory = false
                }
            } else {
                hasHistory = false
            }
        }
        // Each view write repeats the mask of the branch that computed its value, so a view is
        // touched only when that value was recomputed in this pass.
        if (dirtyFlags and 0xc2L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, localTimeValue)
        }
        if (flag1 != 0L) {
            ViewBindingAdapters.bindClick(mboundView2, departureCityListener)
            ViewBindingAdapters.bindClick(mboundView3, arrivalCityListener)
            ViewBindingAdapters.bindClick(mboundView4, timeListener)
            ViewBindingAdapters.bindClick(mboundView5, queryListener)
            ViewBindingAdapters.bindClick(mboundView7, clearHistoryListener)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            ViewBindingAdapters.setShownOrGone(mboundView6, hasHistory)
        }
        if (dirtyFlags and 0xc5L != 0L) {
            TextViewBindingAdapter.setText(mboundView8, weekTimeText)
        }
    }

    /**
     * Opens SelectCityFragment from the stored fragment, with the result sent back through a
     * SelectCityResultCallback created with 1.
     */
    class ArrivalCityClick : Function0<Unit> {
        private var value: HomeFragment? = null

        override fun invoke() {
            // The !! holds because executeBindings passes a handler to a view only when setValue
            // was given a non-null fragment.
            val value = this.value!!
            val callback = SelectCityResultCallback(value, 1)
            val starter = IntentStarter(value)
            // Flag 1 selects the arrival city
            starter.put("INTENT_SELECT_FLAG", 1)
            starter.resultCallback = callback
            starter.startFragment(SelectCityFragment::class.java)
        }

        /**
         * Returning null for a null fragment makes the caller bind no click handler instead of one
         * that would throw on invoke.
         */
        fun setValue(value: HomeFragment?): ArrivalCityClick? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class ClearHistoryClick : Function0<Unit> {
        private var value: HomeFragment? = null

        override fun invoke() {
            val model = value!!.viewModel
            // ClearHistoryCoroutine runs through the view model's launch, and HomeInitCoroutine is
            // chained through onSuccess on that launch.
            model.launch(ClearHistoryCoroutine(model)).onSuccess(HomeInitCoroutine(model))
        }

        fun setValue(value: HomeFragment?): ClearHistoryClick? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class DepartureCityClick : Function0<Unit> {
        private var value: HomeFragment? = null

        override fun invoke() {
            val value = this.value!!
            val callback = SelectCityResultCallback(value, 2)
            val starter = IntentStarter(value)
            // Flag 0 selects the departure city
            starter.put("INTENT_SELECT_FLAG", 0)
            starter.resultCallback = callback
            starter.startFragment(SelectCityFragment::class.java)
        }

        fun setValue(value: HomeFragment?): DepartureCityClick? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class QueryClick : Function0<Unit> {
        private var value: HomeFragment? = null

        override fun invoke() {
            val value = this.value!!
            // When ConfigStore asks for the dialog, only the reward dialog is shown, and nothing
            // is saved, queried or navigated on this tap.
            if (ConfigStore.shouldShowDialog()) {
                DialogBuilder.build(RewardDialogSetup(value)).show(value)
            } else {
                // City names are read from the fragment's own binding text views, not from bound
                // data.
                var departure = value.binding.tvDepartureCity.text.toString()
                var arrival = value.binding.tvArrivalCity.text.toString()
                // A shifted departure view means the two cities have been swapped on screen
                if (value.binding.tvDepartureCity.translationX > 0.0f) {
                    departure = value.binding.tvArrivalCity.text.toString()
                    arrival = value.binding.tvDepartureCity.text.toString()
                }
                // History is saved before the enabled check, so a query is recorded even when it
                // ends in navigateToTrain.
                value.viewModel.saveQuery(departure, arrival)
                // When enabled, the web query opens with the two names; otherwise the fragment's
                // navigateToTrain runs.
                if (ConfigStore.isEnabled()) {
                    value.queryAndOpenWeb(departure, arrival)
                } else {
                    value.navigateToTrain()
                }
            }
        }

        fun setValue(value: HomeFragment?): QueryClick? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class TimeClick : Function0<Unit> {
        private var value: HomeFragment? = null

        override fun invoke() {
            val value = this.value!!
            // Only opens DateSelectFragment; no result callback is attached here.
            IntentStarter(value).startFragment(DateSelectFragment::class.java)
        }

        fun setValue(value: HomeFragment?): TimeClick? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps layout view ids to array slots 9 to 15, which the private constructor casts for the
         * superclass: 9 FrameLayout, 10, 11, 12 and 14 TextViews, 13 and 15 RecyclerViews.
         */
        init {
            sViewsWithIds.put(2131362387, 9)
            sViewsWithIds.put(2131363655, 10)
            sViewsWithIds.put(2131363644, 11)
            sViewsWithIds.put(2131364183, 12)
            sViewsWithIds.put(2131363443, 13)
            sViewsWithIds.put(2131362490, 14)
            sViewsWithIds.put(2131363446, 15)
        }
    }
}

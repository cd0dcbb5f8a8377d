/*
 * Binds a train detail screen to its fragment and view model: the page's click handlers, the
 * current train's text fields, and the last-day and next-day buttons driven by a tab position
 * LiveData. Setters record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * whose inputs changed. The tab position is the one observed value, registered as local field 0,
 * so its changes come back through onFieldChange and set bit 0x1. The five small listener classes
 * hold the fragment and act on its view model when a view is clicked.
 */
package com.dalvedor.arefreetocheck.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters
import com.dalvedor.arefreetocheck.module.train.CalendarDialogConfigurator
import com.dalvedor.arefreetocheck.module.train.CollectionFailureAction
import com.dalvedor.arefreetocheck.module.train.MarkTrain2CollectionAction
import com.dalvedor.arefreetocheck.module.train.SaveTrain2CollectionAction
import com.dalvedor.arefreetocheck.module.train.TrainDetailFragment
import com.dalvedor.arefreetocheck.module.train.TrainDetailViewModel
import com.rainy.dialog.bottomDialog

class FragmentTrainDetailBindingImpl : FragmentTrainDetailBinding {
    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces this with the
     * single invalidate-all bit before the first bind.
     */
    private var mDirtyFlags: Long = -1
    private val rootLayout: FrameLayout
    private val backButton: ImageView
    private val trainNoText: TextView
    private val collectButton: TextView
    private val lastDayButton: TextView
    private val nextDayButton: TextView
    private val departureTimeText: TextView
    private val stationText: TextView
    private val arrivalTimeText: TextView
    private val endStationText: TextView
    private val costTimeText: TextView
    /**
     * These listener objects are created on the first bind that has a page and are reused
     * afterwards; each rebind only swaps the fragment they hold.
     */
    private var collectClickListener: OnClickListenerImpl? = null
    private var lastDayClickListener: Function0Impl? = null
    private var returnClickListener: Function0Impl1? = null
    private var selectDateClickListener: Function0Impl2? = null
    private var nextDayClickListener: Function0Impl3? = null

    /**
     * mapBindings gathers 15 views into an array. Indices 0 to 11 come from tagged views in the
     * layout, and 12 to 14 come from the id table in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )

    /**
     * The 1 passed to super is the number of observed fields. Only tabPosition is observed,
     * as local field 0.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1,
        bindings[13] as RecyclerView,
        bindings[14] as TextView,
        bindings[3] as TextView,
        bindings[12] as TextView
    ) {
        // Each mapped view's tag is cleared once the view has been read into its field.
        rootLayout = bindings[0] as FrameLayout
        rootLayout.setTag(null)
        backButton = bindings[1] as ImageView
        backButton.setTag(null)
        trainNoText = bindings[10] as TextView
        trainNoText.setTag(null)
        collectButton = bindings[11] as TextView
        collectButton.setTag(null)
        lastDayButton = bindings[2] as TextView
        lastDayButton.setTag(null)
        nextDayButton = bindings[4] as TextView
        nextDayButton.setTag(null)
        departureTimeText = bindings[5] as TextView
        departureTimeText.setTag(null)
        stationText = bindings[6] as TextView
        stationText.setTag(null)
        arrivalTimeText = bindings[7] as TextView
        arrivalTimeText.setTag(null)
        endStationText = bindings[8] as TextView
        endStationText.setTag(null)
        costTimeText = bindings[9] as TextView
        costTimeText.setTag(null)
        tvSelectDate.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets only bit 0x8. Every block in executeBindings tests a mask that contains 0x8, so a full
     * invalidation refreshes click handlers, text fields and day buttons alike.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only ids 23 and 29 are handled; any other id returns false and the variable is left unused.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            23 -> {
                setPage(variable as TrainDetailFragment?)
            }
            29 -> {
                setViewModel(variable as TrainDetailViewModel?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Sets bit 0x2, which only the 0xa blocks read, so a new page rewires the click handlers
     * without touching the texts or the day buttons.
     */
    override fun setPage(Page: TrainDetailFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Sets bit 0x4, which is in both the 0xd and 0xc masks: the tab LiveData is registered again
     * and the train texts are read again.
     */
    override fun setViewModel(ViewModel: TrainDetailViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * Local field 0 is the tabPosition LiveData registered in executeBindings(). Any other
     * id is ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTabSelectPosition(`object` as MutableLiveData<Int>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 marks bit 0x1; returning true lets the base class schedule a rebind, and any
     * other fieldId is ignored.
     */
    private fun onChangeViewModelTabSelectPosition(ViewModelTabSelectPosition: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    // Dirty bits: 0x1 tab position, 0x2 page, 0x4 view model, 0x8 invalidate all
    override fun executeBindings() {
        var viewModelTrainTrainno: String? = null
        var colorNextDay: String? = null
        var viewModelTrainStation: String? = null
        var viewModelTrainArrivaltime: String? = null
        var pageCollectTrainClickGet: OnClickListenerImpl? = null
        var viewModelTrainCosttime: String? = null
        var colorLastDay: String? = null
        var viewModelTrainEndstation: String? = null
        var viewModelTrainDeparturetime: String? = null
        var viewModelTabPositionSafeUnboxInt0 = false
        var androidxDatabindingViewDataBindingSafeUnboxViewModelTabPositionInt014 = false
        var drawableNextDay: Drawable? = null
        var drawableLastDay: Drawable? = null
        var pageLastDayClickGet: Function0Impl? = null
        var pageReturnClickGet: Function0Impl1? = null
        var pageSelectDateClickGet: Function0Impl2? = null
        var pageNextDayClickGet: Function0Impl3? = null
        var viewModelTabSelectPosition: MutableLiveData<Int>? = null
        var dirtyFlags: Long
        // Taking the snapshot and clearing under the lock means a setter that runs during binding
        // sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val Page = mPage
        val ViewModel = mViewModel

        // Runs when the page is set or on full invalidation. With a null page all five handler
        // locals stay null, and the views below receive null handlers.
        if(dirtyFlags and 0xaL != 0L){
                    if (Page != null) {
                        if (collectClickListener == null) {
                            collectClickListener = OnClickListenerImpl()
                        }
                        pageCollectTrainClickGet = collectClickListener!!.setValue(Page)
                        if (lastDayClickListener == null) {
                            lastDayClickListener = Function0Impl()
                        }
                        pageLastDayClickGet = lastDayClickListener!!.setValue(Page)
                        if (returnClickListener == null) {
                            returnClickListener = Function0Impl1()
                        }
                        pageReturnClickGet = returnClickListener!!.setValue(Page)
                        if (selectDateClickListener == null) {
                            selectDateClickListener = Function0Impl2()
                        }
                        pageSelectDateClickGet = selectDateClickListener!!.setValue(Page)
                        if (nextDayClickListener == null) {
                            nextDayClickListener = Function0Impl3()
                        }
                        pageNextDayClickGet = nextDayClickListener!!.setValue(Page)
                    }
        }
        // When the view model is null, a null LiveData is registered as field 0, which drops
        // whatever was observed there before.
        if(dirtyFlags and 0xdL != 0L){
            if (ViewModel != null) {
                viewModelTabSelectPosition = ViewModel.tabPosition
            }
            updateLiveDataRegistration(0, viewModelTabSelectPosition)
            // safeUnbox turns a null value into 0. For example, 0 disables the last-day button and
            // enables next-day, 14 does the opposite, and 5 enables both.
            val tabSelectPositionValue = ViewDataBinding.safeUnbox(viewModelTabSelectPosition?.value)

            viewModelTabPositionSafeUnboxInt0 = tabSelectPositionValue > 0

            androidxDatabindingViewDataBindingSafeUnboxViewModelTabPositionInt014 = tabSelectPositionValue < 14

            if (dirtyFlags and 0xdL != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelTabPositionInt014) {
                    dirtyFlags = dirtyFlags or 128L or 512L
                } else {
                    dirtyFlags = dirtyFlags or 64L or 256L
                }
            }

            if (dirtyFlags and 0xdL != 0L) {
                if (viewModelTabPositionSafeUnboxInt0) {
                    dirtyFlags = dirtyFlags or 32L or 2048L
                } else {
                    dirtyFlags = dirtyFlags or 16L or 1024L
                }
            }
            // Each button gets the first colour and its on drawable while its flag is true, and
            // the second colour with its off drawable otherwise; the same flag sets its enabled
            // state below.
            colorNextDay = if (androidxDatabindingViewDataBindingSafeUnboxViewModelTabPositionInt014) "#FFFFFF" else "#78ADF8"

            drawableNextDay = AppCompatResources.getDrawable(
                nextDayButton.context,
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelTabPositionInt014) R.drawable.ic_next_day_on else R.drawable.ic_next_day_off
            )

            drawableLastDay = if (viewModelTabPositionSafeUnboxInt0) AppCompatResources.getDrawable(
                lastDayButton.context,
                R.drawable.ic_last_day_on
            ) else AppCompatResources.getDrawable(
                lastDayButton.context,
                R.drawable.ic_last_day_off
            )
            colorLastDay = if (viewModelTabPositionSafeUnboxInt0) "#FFFFFF" else "#78ADF8"

        }
        // currentTrain is read directly and not observed, so the texts change only when a view
        // model is set or everything is invalidated. A null view model or train leaves all six
        // texts null.
        if(dirtyFlags and 0xcL != 0L){
                    if (ViewModel != null) {
                        viewModelTrainDeparturetime = ViewModel.currentTrain?.departuretime
                        viewModelTrainEndstation = ViewModel.currentTrain?.endstation
                        viewModelTrainCosttime = ViewModel.currentTrain?.costtime
                        viewModelTrainArrivaltime = ViewModel.currentTrain?.arrivaltime
                        viewModelTrainStation = ViewModel.currentTrain?.station
                        viewModelTrainTrainno = ViewModel.currentTrain?.trainno
                    }
        }

        // The back, last-day, next-day and select-date views take function handlers through
        // bindClick, while the collect button takes a View.OnClickListener.
        if ((dirtyFlags and 0xaL) != 0L) {
            ViewBindingAdapters.bindClick(backButton, pageReturnClickGet)
            ViewBindingAdapters.setClickListener(collectButton, pageCollectTrainClickGet)
            ViewBindingAdapters.bindClick(lastDayButton, pageLastDayClickGet)
            ViewBindingAdapters.bindClick(nextDayButton, pageNextDayClickGet)
            ViewBindingAdapters.bindClick(tvSelectDate, pageSelectDateClickGet)
        }

        if ((dirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(trainNoText, viewModelTrainTrainno)
            TextViewBindingAdapter.setText(departureTimeText, viewModelTrainDeparturetime)
            TextViewBindingAdapter.setText(stationText, viewModelTrainStation)
            TextViewBindingAdapter.setText(arrivalTimeText, viewModelTrainArrivaltime)
            TextViewBindingAdapter.setText(endStationText, viewModelTrainEndstation)
            TextViewBindingAdapter.setText(costTimeText, viewModelTrainCosttime)
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            ViewBindingAdapters.bindTextColor(lastDayButton, colorLastDay)
            TextViewBindingAdapter.setDrawableStart(lastDayButton, drawableLastDay)
            lastDayButton.setEnabled(viewModelTabPositionSafeUnboxInt0)
            ViewBindingAdapters.bindTextColor(nextDayButton, colorNextDay)
            TextViewBindingAdapter.setDrawableEnd(nextDayButton, drawableNextDay)
            nextDayButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelTabPositionInt014)

        }
    }

    // Moves the selected tab one day back and reloads the trains for that date
    class Function0Impl : () -> Unit {
        private var value: TrainDetailFragment? = null
        /**
         * Example: position 3 becomes 2, and the trains for tabTimes[2].apiDate are queried. At 0
         * the click does nothing.
         */
        override fun invoke() {
            value!!.let {
                val model = it.viewModel
                val position = model.tabPosition
                // A null position counts as 0, so nothing happens. The reload uses the new
                // position as an index, so tabTimes must hold an entry for it.
                if(position.value?: 0 > 0){
                    position.value = position.value?.let { current -> current - 1 }
                    model.queryTrains(model.tabTimes[position.value?: 0].apiDate)
                }
            }
        }

        /**
         * Returns null for a null fragment, so a view gets no handler rather than one whose
         * invoke() would throw on value!!.
         */
        fun setValue(value: TrainDetailFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    // Moves the selected tab one day forward and reloads the trains for that date
    class Function0Impl3 : () -> Unit {
        private var value: TrainDetailFragment? = null
        /**
         * Example: position 13 becomes 14 and tabTimes[14] is queried; at 14 nothing happens. A
         * null position passes the check but stays null after the let, and tabTimes[0] is queried.
         */
        override fun invoke() {
            value!!.let {
                val model = it.viewModel
                val position = model.tabPosition
                if(position.value?: 0 < 14){
                    position.value = position.value?.let { current -> current + 1 }
                    model.queryTrains(model.tabTimes[position.value?: 0].apiDate)
                }
            }
        }

        fun setValue(value: TrainDetailFragment?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Back handler: finishes the hosting activity, and does nothing when the fragment has no
     * activity.
     */
    class Function0Impl1 : () -> Unit {
        private var value: TrainDetailFragment? = null
        override fun invoke() {
            value!!.let {
                it.activity?.finish()
            }
        }

        fun setValue(value: TrainDetailFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Select-date handler: shows a bottom dialog configured by CalendarDialogConfigurator for the
     * held fragment.
     */
    class Function0Impl2 : () -> Unit {
        private var value: TrainDetailFragment? = null
        override fun invoke() {
            value!!.let {
                bottomDialog(CalendarDialogConfigurator(it)).show(it)
            }
        }

        fun setValue(value: TrainDetailFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Collect handler: saves the current train through SaveTrain2CollectionAction inside the view
     * model's launch block, then runs the mark action or the failure action depending on the
     * outcome.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: TrainDetailFragment? = null
        override fun onClick(aView: View) {
            value!!.let {
                val isPo = it.viewModel.isPo
                val saveTrain2CollectionInput = it.viewModel.currentTrain
                // Both isPo and currentTrain must be non-null; otherwise the click is ignored.
                if (isPo != null && saveTrain2CollectionInput != null) {
                    val model = it.viewModel
                    val launcher = model.launch { SaveTrain2CollectionAction(model, saveTrain2CollectionInput)() }
                    // isPo is converted with toInt() for MarkTrain2CollectionAction, and the error
                    // callback passes its argument on to CollectionFailureAction.
                    launcher.onSuccess { MarkTrain2CollectionAction(model, isPo.toInt())() }
                    launcher.onError { CollectionFailureAction(model)(it) }
                }
            }
        }

        fun setValue(value: TrainDetailFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Places the three views that have no binding expressions at slots 12 to 14 of the
         * bindings array; slots 13, 14 and 12 are then handed to the base constructor.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.layout_calendar,12)
            put(R.id.rv_date,13)
            put(R.id.tv_empty,14)
        }
    }
}

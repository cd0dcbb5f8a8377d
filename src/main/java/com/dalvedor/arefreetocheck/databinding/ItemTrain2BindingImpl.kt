/*
 * Binds a Train2 to a train row of a frame and seven text views. Six texts are copied straight
 * from the model, and the seventh shows either the lowest parsed fare or the sold-out text.
 * Nothing is observed: the base constructor is given zero observables and onFieldChange always
 * returns false. Only setViewModel (bit 2) and invalidateAll (bit 4) request rebinds.
 * executeBindings takes and clears the bits under the lock and rewrites every view when either bit
 * is set.
 */
package com.dalvedor.arefreetocheck.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dalvedor.arefreetocheck.data.bean.train2.liupai2.Train2

class ItemTrain2BindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ItemTrain2Binding(bindingComponent, root, 0) {
    /**
     * Change bits: 2 means the view model was replaced and 4 means a full rebind. Zero means
     * nothing is pending.
     */
    private var mDirtyFlags: Long

    @NonNull
    private val mboundView0: FrameLayout

    @NonNull
    private val mboundView1: TextView

    @NonNull
    private val mboundView2: TextView

    @NonNull
    private val mboundView3: TextView

    @NonNull
    private val mboundView4: TextView

    @NonNull
    private val mboundView5: TextView

    @NonNull
    private val mboundView6: TextView

    @NonNull
    private val mboundView7: TextView

    init {
        mDirtyFlags = -1
        // The casts below assume slot 0 is the frame and slots 1 to 7 are text views.
        val bindings: Array<Any?> = ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            8,
            sIncludes,
            sViewsWithIds
        )
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces all bits with 4 alone, which passes the 0x6 mask in executeBindings.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (22 == variableId) {
            setOnItemClickListener(variable as View.OnClickListener?)
        } else if (29 == variableId) {
            setViewModel(variable as Train2?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnItemClickListener(OnItemClickListener: View.OnClickListener?) {
        // This only stores the listener and triggers no rebind.
        mOnItemClickListener = OnItemClickListener
    }

    override fun setViewModel(ViewModel: Train2?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable is ever registered here, so every callback reports no change.
        return false
    }

    public override fun executeBindings() {
        var trainno: String? = null
        var arrivaltime: String? = null
        var endstation: String? = null
        var costtime: String? = null
        var departuretime: String? = null
        var station: String? = null

        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // 0x6 = 2|4, so both a new model and a full rebind rebuild the whole row.
        val changedFlags = dirtyFlags and 0x6L
        // With a null model all six strings stay null, which clears the text views below.
        if (changedFlags != 0L && viewModel != null) {
            // read viewModel.endstation
            endstation = viewModel.endstation
            // read viewModel.costtime
            costtime = viewModel.costtime
            // read viewModel.departuretime
            departuretime = viewModel.departuretime
            // read viewModel.station
            station = viewModel.station
            // read viewModel.trainno
            trainno = viewModel.trainno
            // read viewModel.arrivaltime
            arrivaltime = viewModel.arrivaltime
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView1, departuretime)
            TextViewBindingAdapter.setText(mboundView2, station)
            TextViewBindingAdapter.setText(mboundView3, arrivaltime)
            TextViewBindingAdapter.setText(mboundView4, endstation)
            TextViewBindingAdapter.setText(mboundView5, costtime)
            TextViewBindingAdapter.setText(mboundView6, trainno)
            // price collects every fare that parses, and count sums the remaining tickets across
            // all entries.
            val price = ArrayList<Float>()
            var count = 0
            if (viewModel != null) {
                // read viewModel.piaojia
                val piaojia = viewModel.piaojia
                if (piaojia != null) {
                    for (s in piaojia) {
                        // An entry is used only when the marker character sits after position 0,
                        // and the number is everything after the marker. A marker at index 0, a
                        // missing marker or a tail that does not parse skips the entry.
                        var index = s.indexOf("\u00a5")
                        if (index > 0) {
                            index++
                            try {
                                val num = s.substring(index)
                                price.add(num.toFloat())
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                // read viewModel.yupiao
                val yupiao = viewModel.yupiao
                if (yupiao != null) {
                    for (s in yupiao) {
                        try {
                            // After removing the suffix character, entries "12" and "3" add up to
                            // 15. Entries that fail to parse add nothing.
                            count += s.replace("张", "").toInt()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // show the lowest price while tickets remain and a price parses, otherwise "sold out"
            val strColor: String
            // For example, prices [553.5, 933.0] with a count of 15 show the prefix plus 553 in
            // red, because the minimum is truncated. A count of 0 or no parsed price shows the
            // sold-out text in grey.
            if (count != 0 && price.isNotEmpty()) {
                mboundView7.setText(String.format("\uffe5%d", price.min().toInt()))
                strColor = "#EE4B3C"
            } else {
                mboundView7.setText("售罄")
                strColor = "#FFCCCCCC"
            }
            mboundView7.setTextColor(Color.parseColor(strColor))
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }
}

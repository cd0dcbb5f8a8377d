/*
 * Binds a Seat to a seat item made of a frame and three text views, turning the seat's name,
 * price, remaining count and selection flag into text, text colors and a background. setViewModel,
 * a flip of the observed selection flag and invalidateAll each OR a bit into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits in one
 * step and updates only the views whose inputs changed. updateRegistration keeps the observer on
 * the current model's isSelect, so its changes reach onFieldChange as local field 0.
 */
package com.dalvedor.arefreetocheck.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.dalvedor.arefreetocheck.data.bean.Seat

class ItemSeatBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ItemSeatBinding(bindingComponent, root, 1) {
    /**
     * Pending change bits: 1 means the selection flag changed, 4 means the view model was replaced
     * and 8 means a full rebind. Zero means nothing is waiting, and executeBindings reads and
     * clears this value under the same lock.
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

    init {
        mDirtyFlags = -1
        // mapBindings fills a four-slot array from the root view, and the casts below assume slot
        // 0 is the frame and slots 1 to 3 are text views.
        val bindings: Array<Any?> = ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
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
        setRootTag(root)
        // This overwrites the -1 set above with bit 8 alone, which passes both masks in
        // executeBindings, so the first pass binds every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any bits set earlier are replaced by the
            // full-rebind bit.
            mDirtyFlags = 8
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
        // Unknown ids return false so the caller can tell that this layout has no such variable.
        if (22 == variableId) {
            setOnItemClickListener(variable as View.OnClickListener?)
        } else if (29 == variableId) {
            setViewModel(variable as Seat?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnItemClickListener(OnItemClickListener: View.OnClickListener?) {
        // This only stores the listener; it sets no dirty bit and requests no rebind.
        mOnItemClickListener = OnItemClickListener
    }

    override fun setViewModel(ViewModel: Seat?) {
        mViewModel = ViewModel
        synchronized(this) {
            // Bit 4 lies inside both mask 13 and mask 12, so a new model refreshes the text as
            // well as the selection colors.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsSelect(
                `object` as ObservableBoolean?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeViewModelIsSelect(
        ViewModelIsSelect: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 marks bit 1, and returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // 13 = 1|4|8 and 12 = 4|8. A selection flip alone (bits = 1) recolors the views but skips
        // the text block, so name, price and residue text stay as they were.
        val selectFlags = dirtyFlags and 13L
        var seatName: String? = null
        var seatPriceText: String? = null
        var seatBackground: Drawable? = null
        var textColor = 0
        if (selectFlags != 0L) {
            if (dirtyFlags and 12L != 0L) {
                var seatPrice: Float? = null
                if (viewModel != null) {
                    // read viewModel.seatPrice
                    seatPrice = viewModel.seatPrice
                    // read viewModel.seatName
                    seatName = viewModel.seatName
                }
                // The price is truncated, not rounded: 45.9 shows as the prefix plus 45. A null
                // model or null price shows 0.
                seatPriceText = "\uffe5" + (seatPrice?.toInt() ?: 0)
            }
            // read viewModel.isSelect
            val viewModelIsSelect: ObservableBoolean? = viewModel?.isSelect
            // This moves the observer to the current model's isSelect, and a null value drops it.
            updateRegistration(0, viewModelIsSelect)
            // read viewModel.isSelect.get()
            val isSelectGet = viewModelIsSelect?.get() ?: false
            if (selectFlags != 0L) {
                if (isSelectGet) {
                    dirtyFlags = dirtyFlags or 32L
                    dirtyFlags = dirtyFlags or 128L
                } else {
                    dirtyFlags = dirtyFlags or 16L
                    dirtyFlags = dirtyFlags or 64L
                }
            }
            seatBackground = AppCompatResources.getDrawable(
                mboundView0.context,
                if (isSelectGet) 2131231424 else 2131231425
            )
            textColor = Color.parseColor(
                if (isSelectGet) "#FFFFFF" else "#999999"
            )
        }
        // This uses the same mask as selectFlags, so the background and color are applied only
        // after they were computed above.
        if (dirtyFlags and 13L != 0L) {
            ViewBindingAdapter.setBackground(mboundView0, seatBackground)
            mboundView1.setTextColor(textColor)
            mboundView2.setTextColor(textColor)
            mboundView3.setTextColor(textColor)
        }
        if (dirtyFlags and 12L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, seatName)
            TextViewBindingAdapter.setText(mboundView2, seatPriceText)
            // With a null model the residue view keeps its old text, and its color stays the
            // shared one set just above.
            if (viewModel != null) {
                // remaining seats: plenty, sold out, or the exact count
                val seatresidue = viewModel.seatresidue ?: 0
                var residueColor = "#FF5DBA58"
                // For example, 120 shows the plenty text in green, 0 or null shows the sold-out
                // text in grey, and 7 shows 7 followed by the suffix in green. This color
                // overrides the shared text color only on model or full passes; a selection-only
                // pass leaves the shared color set above on this view.
                if (seatresidue >= 99) {
                    mboundView3.setText("有票")
                } else if (seatresidue == 0) {
                    mboundView3.setText("售罄")
                    residueColor = "#FFCCCCCC"
                } else {
                    mboundView3.setText("${seatresidue}张")
                }
                mboundView3.setTextColor(Color.parseColor(residueColor))
            }
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }
}

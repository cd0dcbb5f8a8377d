/*
 * Binds a SetItemBean to a rounded linear layout holding one title text view. The title text comes
 * from the bean, while the title color and the layout background's fill and stroke colors follow
 * the bean's selectStatus observable. setViewModel sets bit 4, a flip of selectStatus sets bit 1
 * through onFieldChange, and invalidateAll sets bit 8. executeBindings takes and clears these bits
 * under the lock and applies only the affected parts. The layout's background must be a
 * QMUIRoundButtonDrawable, because executeBindings casts it before recoloring.
 */
package com.dalvedor.arefreetocheck.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters
import com.dalvedor.arefreetocheck.data.bean.SetItemBean
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

class ItemSetBindingImpl(bindingComponent: DataBindingComponent?, root: View) :
    ItemSetBinding(bindingComponent, root, 1) {
    /**
     * Change bits: 1 means selectStatus changed, 4 means the view model was replaced and 8 means a
     * full rebind. Bits 0x10 to 0x200 are only ever set on executeBindings' local copy.
     */
    private var mDirtyFlags: Long

    @NonNull
    private val mboundView0: QMUIRoundLinearLayout

    @NonNull
    private val mboundView1: TextView

    init {
        mDirtyFlags = -1
        val bindings: Array<Any?> = ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            2,
            sIncludes,
            sViewsWithIds
        )
        // The cast assumes slot 0 of the mapped views is the rounded layout.
        mboundView0 =
            bindings[0] as QMUIRoundLinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces all bits with 8 alone, which passes every mask in executeBindings,
            // including the 0x8 check that sets up the click scale.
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
        if (22 == variableId) {
            setOnItemClickListener(variable as View.OnClickListener?)
        } else if (29 == variableId) {
            setViewModel(variable as SetItemBean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnItemClickListener(OnItemClickListener: View.OnClickListener?) {
        // This only stores the listener and triggers no rebind.
        mOnItemClickListener = OnItemClickListener
    }

    override fun setViewModel(ViewModel: SetItemBean?) {
        mViewModel = ViewModel
        synchronized(this) {
            // Bit 4 passes both 0xd and 0xc, so the colors and the title are both refreshed.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelectStatus(
                `object` as ObservableBoolean?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeViewModelSelectStatus(
        ViewModelSelectStatus: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 marks bit 1, and returning true asks for a rebind.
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
        // 0xd = 1|4|8, so selection-dependent values are recomputed for a flip, a new model or a
        // full rebind.
        val selectFlags = dirtyFlags and 0xdL
        var selectStatusGet = false
        var backgroundColor: String? = null
        val titleColor: String?
        val itemTitle: String?
        if (selectFlags != 0L) {
            // read viewModel.selectStatus
            val viewModelSelectStatus: ObservableBoolean? = viewModel?.selectStatus
            // This moves the observer to the current model's selectStatus, or drops it when the
            // value is null.
            updateRegistration(0, viewModelSelectStatus)
            if (viewModelSelectStatus != null) {
                // read viewModel.selectStatus.get()
                selectStatusGet = viewModelSelectStatus.get()
            }
            if (selectFlags != 0L) {
                // A selected item ORs 0x20, 0x80 and 0x200, and an unselected one ORs 0x10, 0x40
                // and 0x100. The 0x110 mask below matches only the unselected set.
                if (selectStatusGet) {
                    dirtyFlags = dirtyFlags or 0x20L
                    dirtyFlags = dirtyFlags or 0x80L
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                    dirtyFlags = dirtyFlags or 0x40L
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
            titleColor = if (selectStatusGet) "#3282F5" else "#FFFFFF"
            // read viewModel.itemTitle
            itemTitle = if (dirtyFlags and 0xcL != 0L && viewModel != null) viewModel.itemTitle else null
        } else {
            titleColor = null
            itemTitle = null
        }
        // read viewModel.itemBackdrop
        var borderColor: String? =
            if (dirtyFlags and 0x110L != 0L && viewModel != null) viewModel.itemBackdrop else null
        val bindFlags = dirtyFlags and 0xdL
        if (bindFlags != 0L) {
            // When selected, the fill is "#22324F" and the border is "#3282F5". When not selected,
            // the fill and the border both take itemBackdrop, and a null backdrop leaves both
            // drawable colors unchanged.
            backgroundColor = if (selectStatusGet) "#22324F" else borderColor
            if (selectStatusGet) {
                borderColor = "#3282F5"
            }
        } else {
            borderColor = null
        }
        if (dirtyFlags and 0x8L != 0L) {
            // The click scale is applied only on a full rebind, which means the first pass after
            // construction or after invalidateAll.
            CommonBindingAdapters.setClickScale(mboundView0)
        }
        if (bindFlags != 0L) {
            if (backgroundColor != null) {
                // The cast throws if the layout's background is some other drawable type.
                val background = mboundView0.background as QMUIRoundButtonDrawable
                background.setColor(ColorStateList.valueOf(Color.parseColor(backgroundColor)))
            }
            if (borderColor != null) {
                val background = mboundView0.background as QMUIRoundButtonDrawable
                val strokeColors = ColorStateList.valueOf(Color.parseColor(borderColor))
                // keep the current stroke width, replace only the stroke color
                val strokeWidth = background.strokeWidth
                background.setStrokeColors(strokeColors)
                background.setStroke(strokeWidth, strokeColors)
            }
            // This runs on every selection-related pass, so the title color always tracks
            // selectStatus.
            ViewBindingAdapters.bindTextColor(
                mboundView1,
                titleColor
            )
        }
        if (dirtyFlags and 0xcL != 0L) {
            TextViewBindingAdapter.setText(mboundView1, itemTitle)
        }
    }

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }
}

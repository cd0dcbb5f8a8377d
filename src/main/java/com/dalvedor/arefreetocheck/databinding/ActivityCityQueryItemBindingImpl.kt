/*
 * Binds one search-result row: given a (query, Region) pair, it shows the region's nameEx in a
 * TextView and colors each case-insensitive match of the query with a ForegroundColorSpan.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2. When either bit is set,
 * executeBindings clears the bits under a lock and rebuilds the row text.
 */
package com.dalvedor.arefreetocheck.databinding

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.dalvedor.arefreetocheck.data.bean.Region
import java.util.regex.Pattern

class ActivityCityQueryItemBindingImpl : ActivityCityQueryItemBinding {
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    ) {
    }

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are taken and reset under the lock the setter also uses, so a concurrent
        // setViewModel leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelSecondNameEx: CharSequence? = null
        var viewModelFirst: String? = null
        val pair: Pair<String?, Region?>? = mViewModel
        var highlightedNameEx: SpannableString? = null
        // 0x3 covers both the new-pair bit and the full-refresh bit. A null pair or a null Region
        // leaves the name null.
        if (dirtyFlags and 0x3L != 0L) {
            var viewModelSecond: Region? = null
            if (pair != null) {
                // read viewModel.second
                viewModelSecond = pair.second
                // read viewModel.first
                viewModelFirst = pair.first
            }
            if (viewModelSecond != null) {
                // read viewModel.second.nameEx
                viewModelSecondNameEx = viewModelSecond.getNameEx()
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            if (viewModelSecondNameEx != null) {
                // highlight every case-insensitive occurrence of the query in the name
                if (viewModelFirst != null) {
                    // Pattern.quote makes characters such as "." or "(" in the query match
                    // literally instead of as regex syntax.
                    val pattern = Pattern.compile(Pattern.quote(viewModelFirst), Pattern.CASE_INSENSITIVE)
                    val matcher = pattern.matcher(viewModelSecondNameEx)
                    highlightedNameEx = SpannableString(viewModelSecondNameEx)
                    // Matches do not overlap, because each find resumes at the previous end. For
                    // example, query "ana" on "Banana" colors only characters 1 to 4.
                    while (matcher.find()) {
                        highlightedNameEx.setSpan(
                            ForegroundColorSpan(-9857025),
                            matcher.start(),
                            matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // highlightedNameEx stays null when the query is null, and then the plain name is
                // shown.
                if (highlightedNameEx != null) {
                    viewModelSecondNameEx = highlightedNameEx
                }
            }
            // A null name clears the text, so a reused row keeps no stale name.
            mboundView1.setText(viewModelSecondNameEx)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * 0x2 alone is enough for a full refresh because the only check in executeBindings tests 0x3.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Nothing observable is registered, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 29 is accepted; any other id reports false to the caller.
        if (29 == variableId) {
            setViewModel(variable as Pair<String?, Region?>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: Pair<String?, Region?>?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}

/*
 * Binds one AppBean into a rounded item view: its icon is loaded into an ImageView through Glide
 * and its name is set as text. setViewModel marks bit 0x2 and requests a rebind. executeBindings
 * takes a snapshot of the dirty bits and clears them, applies the fixed corner radius only on full
 * invalidation, and reloads icon and name whenever the bean or everything changed. No values are
 * observed, so later changes inside the bean show only after the bean is set again.
 */
package com.dalvedor.arefreetocheck.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.dalvedor.arefreetocheck.data.bean.AppBean
import com.bumptech.glide.request.RequestOptions
import com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ItemAppBeanBindingImpl : ItemAppBeanBinding {
    private var mDirtyFlags: Long = -1
    private val rootLayout: FrameLayout
    private val imageView: ImageView
    private val appNameText: TextView

    /**
     * Passes 0 observed fields to the base class, which is why onFieldChange has nothing to
     * handle.
     */
    private constructor(
        component: DataBindingComponent?,
        root: View,
        mapBindings: Array<out Any>
    ) : super(component, root, 0) {
        rootLayout = mapBindings[0] as FrameLayout
        rootLayout.setTag(null)
        imageView = mapBindings[1] as ImageView
        imageView.setTag(null)
        appNameText = mapBindings[2] as TextView
        appNameText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings finds the three views from their tags alone, since sViewsWithIds is null.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            3,
            sIncludes, sViewsWithIds
        )
    )

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            22 -> {
                setOnItemClickListener(variable as View.OnClickListener?)
            }
            29 -> {
                setViewModel(variable as AppBean?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Only stores the listener; it sets no dirty bit and requests no rebind.
     */
    override fun setOnItemClickListener(OnItemClickListener: View.OnClickListener?) {
        this.mOnItemClickListener = OnItemClickListener
    }

    override fun setViewModel(ViewModel: com.dalvedor.arefreetocheck.data.bean.AppBean?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    // Dirty bits: 0x2 view model, 0x4 invalidate all
    override fun executeBindings() {
        var viewModelAppIcon: Drawable? = null
        var viewModelAppName: String? = null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // 0x6 covers a new bean or a full invalidation. With a null bean, icon and name stay null.
        if ((dirtyFlags.and(0x6L)) != 0L) {
            if (viewModel != null) {
                viewModelAppIcon = viewModel.appIcon
                viewModelAppName = viewModel.appName
            }
        }
        // The 8f radius never changes, so it is applied only on an invalidate-all pass, such as
        // the one the constructor schedules.
        if ((dirtyFlags.and(0x4L)) != 0L) {
            CommonBindingAdapters.setRoundedCorners(rootLayout, 8f)
            CommonBindingAdapters.setRoundedCorners(imageView, 8f)
        }
        if ((dirtyFlags.and(0x6L)) != 0L) {
            // Glide.with(imageView) ties the request to the lifecycle of the screen holding the
            // view, and DiskCacheStrategy.ALL is applied to this load.
            Glide.with(imageView).asDrawable().load(viewModelAppIcon).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView)
            TextViewBindingAdapter.setText(appNameText, viewModelAppName)
        }
    }

    private companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}

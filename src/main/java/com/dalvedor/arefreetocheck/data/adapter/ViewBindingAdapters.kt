/*
 * Data binding adapters for loading an image from a URL, applying a text color string, wrapping
 * click listeners, and mapping a boolean to visibility through applyVisibility.
 */
package com.dalvedor.arefreetocheck.data.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import click.DelegatingClickListener
import click.FunctionClickListener
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

object ViewBindingAdapters {


    @JvmStatic
    @BindingAdapter(value = ["bindSrcToImage","bindSrcDefaultToImage", "bindSrcErrorToImage"], requireAll = false)
    fun loadImage(
        view: QMUIRadiusImageView2, url: String?,
    ) {
        // A null URL clears the image. A non-null one loads with no placeholder and no error
        // drawable, so nothing is shown while loading or after a failure.
        url?.let {
            Glide.with(view)
                .load(it)
                .placeholder(null as Drawable?)
                .error(null as Drawable?)
                .into(view)
        } ?:  view.setImageDrawable(null)
    }

    @JvmStatic
    @BindingAdapter(value = ["bindTextColor"])
    fun bindTextColor(view: TextView, color: String?) {
        color?.let {
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse; a null color leaves the
            // current one.
            view.setTextColor(Color.parseColor(it))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["android:onBindClick","interval"],requireAll = false)
    fun bindClick(view: View, action: (()-> Unit)?) {
        // A null action leaves any existing listener in place.
        action?.let { view.setOnClickListener(FunctionClickListener(action)) }
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "isShow",
            "showAnim",
            "hideAnim",
            "duration",
        ]
        , requireAll = false
    )
    fun setShownOrGone(view: View, shown: Boolean) {
        // Hidden views here are GONE and take no layout space, unlike setShownOrInvisible, which
        // keeps the space with INVISIBLE.
        applyVisibility(view, shown ,  View.GONE)
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "isVisible",
            "showAnim",
            "hideAnim",
            "duration",
        ]
        , requireAll = false
    )
    fun setShownOrInvisible(view: View, shown: Boolean) {
        applyVisibility(view, shown ,  View.INVISIBLE)
    }


    @JvmStatic
    @BindingAdapter(value = ["android:onClick","interval"],requireAll = false)
    fun setClickListener(view: View, action: View.OnClickListener?) {
        action?.let { view.setOnClickListener(DelegatingClickListener(action)) }
    }

    @JvmStatic
    fun applyVisibility(view: View, shown: Boolean, hiddenVisibility: Int) {
        view.visibility = if (shown) View.VISIBLE else hiddenVisibility
    }



}

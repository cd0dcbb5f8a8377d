package com.dalvedor.arefreetocheck.data.adapter

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.rainy.dialog.DialogBuilder
import com.dalvedor.arefreetocheck.utils.DateUtils
import java.util.Calendar
import java.util.Date

object CommonBindingAdapters {
    @JvmStatic
    fun getTodayDate(): Long {
        val year = Date().time.let { Calendar.getInstance().apply { timeInMillis = it } }.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March gives 2 and becomes 3.
        val month = Date().time.let { Calendar.getInstance().apply { timeInMillis = it } }.get(Calendar.MONTH) + 1
        val day = Date().time.let { Calendar.getInstance().apply { timeInMillis = it } }.get(Calendar.DAY_OF_MONTH)
        return DateUtils.toMillis(year, month, day)
    }

    @JvmStatic
    @BindingAdapter(value = ["bindClickScale"])
    fun setClickScale(view: View) {
        // This replaces any touch listener already set on the view.
        view.setOnTouchListener(ScaleOnTouchListener())
    }

    // 根据公司名称设置对应的机构图片
    @JvmStatic
    @BindingAdapter("bindCompanyNameToImage")
    fun setCompanyImage(view: ImageView, companyName: String?) {
        // Only exact name matches get their own image. Any other name, including an empty or missing one,
        // gets the fallback resource.
        val imageResId = when (companyName) {
            "东方航空" -> 2131231334
            "南方航空" -> 2131231450
            "厦门航空" -> 2131231457
            "上海航空" -> 2131231448
            "中国国航" -> 2131231325
            "中国联合航空" -> 2131231326
            "海南航空" -> 2131231336
            "吉祥航空" -> 2131231427
            "深圳航空" -> 2131231449
            "成都航空" -> 2131231324
            "华夏航空" -> 2131231423
            else -> 2131231323
        }
        Glide.with(view).load(imageResId).into(view)
    }

    @JvmStatic
    fun dpToPx(dp: Float): Float {
        // Adds 0.5 but stays a Float, so 10dp at density 2 gives 20.5.
        return dp * Resources.getSystem().displayMetrics.density + 0.5f
    }

    @JvmStatic
    @BindingAdapter("roundedCornersEx")
    fun setRoundedCorners(view: View, radius: Float) {
        // Without clipToOutline the outline only shapes the shadow. With it, the content is
        // clipped to the rounded shape as well.
        view.clipToOutline = true
        view.outlineProvider = RoundOutlineProvider(radius , view)
    }



    @JvmStatic
    fun showExitDialog(
        activity: FragmentActivity,
        onClickCancel: () -> Unit,
        onClickNotarize: () -> Unit,
    ) {
        DialogBuilder.build(
            BindDialogInitializer(
                onClickCancel = onClickCancel,
                onClickNotarize = onClickNotarize,
            ),
        ).show(activity)
    }
}

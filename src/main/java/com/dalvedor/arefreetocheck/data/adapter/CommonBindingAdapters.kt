/*
 * Groups static helpers and data binding adapters that set a touch listener, pick an airline logo
 * from a company name, clip a view to rounded corners, and show the exit confirmation dialog built
 * by BindDialogInitializer.
 */
package com.dalvedor.arefreetocheck.data.adapter

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.rainy.dialog.DialogBuilder
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.utils.DateUtils
import java.util.Calendar
import java.util.Date

object CommonBindingAdapters {
    @JvmStatic
    fun getTodayDate(): Long {
        val year = Date().time.let { Calendar.getInstance().apply { timeInMillis = it } }.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so it needs +1: March reads as 2 and is passed on as 3.
        val month = Date().time.let { Calendar.getInstance().apply { timeInMillis = it } }.get(Calendar.MONTH) + 1
        val day = Date().time.let { Calendar.getInstance().apply { timeInMillis = it } }.get(Calendar.DAY_OF_MONTH)
        return DateUtils.toMillis(year, month, day)
    }

    @JvmStatic
    @BindingAdapter(value = ["bindClickScale"])
    fun setClickScale(view: View) {
        // Setting this replaces any touch listener already on the view.
        view.setOnTouchListener(ScaleOnTouchListener())
    }

    // 根据公司名称设置对应的机构图片
    @JvmStatic
    @BindingAdapter("bindCompanyNameToImage")
    fun setCompanyImage(view: ImageView, companyName: String?) {
        // Only exact name matches get their own image. Any other name, including an empty or missing one,
        // gets the fallback resource.
        val imageResId = when (companyName) {
            "东方航空" -> R.drawable.ic_airline_china_eastern
            "南方航空" -> R.drawable.ic_airline_china_southern
            "厦门航空" -> R.drawable.ic_airline_xiamen
            "上海航空" -> R.drawable.ic_airline_shanghai
            "中国国航" -> R.drawable.ic_airline_air_china
            "中国联合航空" -> R.drawable.ic_airline_china_united
            "海南航空" -> R.drawable.ic_airline_hainan
            "吉祥航空" -> R.drawable.ic_airline_juneyao
            "深圳航空" -> R.drawable.ic_airline_shenzhen
            "成都航空" -> R.drawable.ic_airline_chengdu
            "华夏航空" -> R.drawable.ic_airline_huaxia
            else -> R.drawable.ic_airline_default
        }
        Glide.with(view).load(imageResId).into(view)
    }

    @JvmStatic
    fun dpToPx(dp: Float): Float {
        // Uses the system display density, and the added 0.5 makes a later Int conversion round to
        // nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0.
        return dp * Resources.getSystem().displayMetrics.density + 0.5f
    }

    @JvmStatic
    @BindingAdapter("roundedCornersEx")
    fun setRoundedCorners(view: View, radius: Float) {
        // Without clipToOutline the outline would only shape shadows and not the drawn content; a
        // radius of -1 asks the provider for fully rounded ends.
        view.clipToOutline = true
        view.outlineProvider = RoundOutlineProvider(radius , view)
    }



    @JvmStatic
    fun showExitDialog(
        activity: FragmentActivity,
        onClickCancel: () -> Unit,
        onClickNotarize: () -> Unit,
    ) {
        // The callbacks pass through BindDialogInitializer to the dialog's cancel and confirm
        // buttons.
        DialogBuilder.build(
            BindDialogInitializer(
                onClickCancel = onClickCancel,
                onClickNotarize = onClickNotarize,
            ),
        ).show(activity)
    }
}

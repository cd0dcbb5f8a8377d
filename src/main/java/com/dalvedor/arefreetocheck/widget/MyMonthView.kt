/*
 * Draws the day cells of a month calendar grid. For each day, onDrawText looks up a Schedule whose
 * time equals the day's DateUtils.toMillis value. It fills a rounded rectangle behind scheduled
 * days, then draws the day number (or "今" for today) and, on scheduled days, a trip label beneath
 * it. onDrawSelected paints the selected day with selectedPaint, and onDrawScheme is left empty.
 * Text paints are built anew on every call through createTextPaint.
 */
package com.dalvedor.arefreetocheck.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.ContextMenu
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters
import com.dalvedor.arefreetocheck.data.bean.Schedule
import com.dalvedor.arefreetocheck.utils.DateUtils
import com.dalvedor.arefreetocheck.utils.HistoryCache

class MyMonthView(context: Context?) : MonthView(context) {

    /**
     * Separate from the inherited mSelectedPaint, which onDrawText uses to fill type-0 schedule
     * days.
     */
    @JvmField
    val selectedPaint: Paint

    init {
        selectedPaint = Paint()
        selectedPaint.isAntiAlias = true
        selectedPaint.color = Color.parseColor("#1A3375FA")
        selectedPaint.style = Paint.Style.FILL
        selectedPaint.strokeWidth = CommonBindingAdapters.dpToPx(1F)

        mCurMonthTextPaint.textSize = CommonBindingAdapters.dpToPx(14F)
    }


    /**
     * 绘制日期
     */
    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // Text paints use Align.CENTER, so drawing at cx centres the text in the cell; integer
        // division means a width of 101 at x 0 gives cx 50.
        val cx = x + mItemWidth / 2
        val cy = mTextBaseLine + y.toFloat()
        // calendar is forced non-null, so a null calendar throws here; schedules match only on
        // exact millisecond equality, and find returns the first match if several share a time.
        val dayMillis = DateUtils.toMillis(calendar!!.year, calendar.month, calendar.day)
        val schedule: Schedule? = HistoryCache.schedules.find { it.time == dayMillis }
        schedule?.let {
            // The rectangle is inset 2dp at the top and right and reaches 4dp below the cell's
            // height.
            val rect = RectF(x.toFloat(), y + CommonBindingAdapters.dpToPx(2f), x + mItemWidth - CommonBindingAdapters.dpToPx(2f), y + mItemHeight + CommonBindingAdapters.dpToPx(4f))
            // Only non-zero types are filled with the scheme paint in this colour; type 0 is filled
            // with the selected-day paint.
            mSchemePaint.color = Color.parseColor("#FFAE29")
            if (schedule.type == 0) {
                canvas?.drawRoundRect(rect, 20f, 20f, mSelectedPaint)
            } else {
                canvas?.drawRoundRect(rect, 20f, 20f, mSchemePaint)
            }
        }
        if (calendar.isCurrentDay) {//当天
            // Today's marker is blue when unscheduled and white when drawn over a schedule fill.
            canvas?.drawText("今", cx.toFloat(), cy, createTextPaint(15f, if (schedule==null) "#007DFE" else "#FFFFFF"))
        } else {
            // Current-month weekends keep their own colour even on a scheduled day; other-month
            // days use the other-month paint.
            canvas?.drawText(calendar.day.toString(), cx.toFloat(), cy, if (calendar.isCurrentMonth) if (calendar.isWeekend) createTextPaint(15f, "#CB933D") else createTextPaint(15f, if (schedule==null) "#583306" else "#FFFFFF")  else mOtherMonthTextPaint)
        }
        schedule?.let {
            // Type 0 is labelled 出行 and any other type 返程, 12dp below the day text baseline.
            canvas?.drawText(if (it.type==0) "出行" else "返程", cx.toFloat(), cy + CommonBindingAdapters.dpToPx(12F), createTextPaint(10f, "#FFFFFF"))
        }
    }

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {

    }

    /**
     * 绘制选择的日期
     */
    override fun onDrawSelected(canvas: Canvas?, x: Int, y: Int) {
        val rect = RectF(x.toFloat(), y + CommonBindingAdapters.dpToPx(2f), x + mItemWidth - CommonBindingAdapters.dpToPx(2f), y + mItemHeight + CommonBindingAdapters.dpToPx(4f))
        canvas?.drawRoundRect(rect, 20f, 20f, selectedPaint)
    }

    /**
     * 设置画笔
     */
    fun createTextPaint(fontSizeDp: Float, colorStr: String): Paint {
        // A new Paint is allocated on every call, so each drawn cell creates fresh paints.
        val mTextPaint = Paint()
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.textSize = CommonBindingAdapters.dpToPx(fontSizeDp)
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.color = Color.parseColor(colorStr)
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true
        return mTextPaint
    }

    public override fun onCreateContextMenu(menu: ContextMenu?) {
        super.onCreateContextMenu(menu)
    }
}

/*
 * Lists upcoming days as centred TextView rows and keeps one selected day as a "yyyy-M-d" key.
 * getView colours each row by comparing its key with the selection; a tap stores the new key,
 * redraws all rows through notifyDataSetChanged and then passes the key to the listener.
 */
package com.dalvedor.arefreetocheck.module.calendar

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The next [count] days from today, one row each; [selected] ("yyyy-M-d") starts highlighted.
 * A tapped row becomes the selection and is reported to the listener in the same form.
 */
class CalendarListAdapter(
    private val context: Context,
    count: Int,
    private var selected: String
) : BaseAdapter() {

    fun interface OnCalendarOrderListener {
        fun onOrder(orderInfo: String)
    }

    /**
     * Built once from the clock at construction: day i is today plus i days, and a count of 0 or
     * less gives an empty list.
     */
    private val days: List<Calendar> = (0 until count).map { i ->
        Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, i) }
    }
    private val keyFormat = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
    private val labelFormat = SimpleDateFormat("M月d日 EEEE", Locale.CHINA)
    private var listener: OnCalendarOrderListener? = null

    fun setOnCalendarOrderListener(listener: OnCalendarOrderListener) {
        this.listener = listener
    }

    override fun getCount(): Int = days.size

    override fun getItem(position: Int): String = keyFormat.format(days[position].time)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused only when it is a TextView; the padding is in pixels.
        val row = convertView as? TextView ?: TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(0, 32, 0, 32)
        }
        val key = getItem(position)
        row.text = labelFormat.format(days[position].time)
        // The match is exact string equality, so a selection with a zero-padded month such as "03"
        // never highlights a row.
        row.setTextColor(if (key == selected) Color.WHITE else Color.parseColor("#1A1A1A"))
        row.setBackgroundColor(if (key == selected) Color.parseColor("#3282F5") else Color.WHITE)
        row.setOnClickListener {
            selected = key
            notifyDataSetChanged()
            listener?.onOrder(key)
        }
        return row
    }
}

/*
 * Builds the settings dialog list: one outer row per setting group, each holding a single
 * horizontal row of that group's options. Binding a group creates a fresh inner adapter over its
 * options. A tap on an option clears every selection in the group, marks the tapped row, and
 * writes the matching value into the ScrollingViewModel LiveData chosen by the group's position.
 * The order of settingGroups must therefore match the group-index branches below.
 */
package com.dalvedor.arefreetocheck.module.homepage.scrolling

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters
import com.dalvedor.arefreetocheck.data.bean.SetItemBean
import com.dalvedor.arefreetocheck.data.bean.SetListBean
import com.dalvedor.arefreetocheck.databinding.DialogSetItemListLayoutBinding
import com.dalvedor.arefreetocheck.databinding.DialogSetListLayoutBinding
import com.dalvedor.arefreetocheck.utils.BarrageView
import com.rainy.dialog.CommonBindDialog
import listener.OnItemClickListener

/**
 * 选择样式适配器
 */
class SetListAdapter(
    val settingGroups: List<SetListBean>,
    val activity: FragmentActivity,
    val model: ScrollingViewModel,
    val dialog: CommonBindDialog<DialogSetListLayoutBinding>,
    diffCallback: DiffUtil.ItemCallback<SetListBean>,
    ) :
    CommonAdapter<SetListBean>(
        29,
        diffCallback = diffCallback,
    ) {
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The position indexes the constructor's settingGroups, so the list submitted to this
        // adapter must have the same order and no more entries than that list.
        val setBeanList = settingGroups[position].setBeanList
        // The cast relies on getLayoutId returning dialog_set_item_list_layout, whose generated
        // binding is this class.
        val binding = holder.binding as DialogSetItemListLayoutBinding
        binding.recyclerView.apply {
            // A span count of 1 with HORIZONTAL orientation lays out all options in one
            // sideways-scrolling row. A recycled row gets a new layout manager and adapter on
            // every bind.
            layoutManager = GridLayoutManager(
                activity,
                1,
                GridLayoutManager.HORIZONTAL,
                false
            )
            //item
            adapter = object : CommonAdapter<SetItemBean>(
                29, 22, diffCallback = ListHelper.getSimpleItemCallback(),
                onItemClickListener = object : OnItemClickListener<Any> {
                    // The outer `position` is captured at bind time and identifies the group.
                    // itemPosition identifies the option within that group.
                    override fun onItemClick(
                        itemView: View,
                        view: View,
                        item: Any,
                        itemPosition: Int
                    ) {
                        (item as SetItemBean).apply {
                            // map is used only for its side effect. It clears every option in the
                            // group, including the tapped one, so that exactly one row is selected
                            // after the next line.
                            setBeanList.map { it?.selectStatus?.set(false) }
                            selectStatus?.set(true)
                            // position is the setting group, itemPosition the chosen option
                            when (position) {
                                // The branches follow the order of directionOptions: 向左, 静态, 向右.
                                0 -> model.direction.value = when (itemPosition) {
                                    0 -> BarrageView.Direction.RIGHT_TO_LEFT
                                    1 -> BarrageView.Direction.STATIC
                                    2 -> BarrageView.Direction.LEFT_TO_RIGHT
                                    else -> BarrageView.Direction.STATIC
                                }

                                // The title is parsed as the speed, for example "4.0" becomes
                                // 4.0f. A null title gives 1f, and a title that is not a number
                                // throws NumberFormatException.
                                1 -> model.speed.value = itemTitle?.toFloat() ?: 1f
                                // Options 1 to 4 load font resources by numeric ID. Option 0 and
                                // any other index fall back to Typeface.DEFAULT.
                                2 -> model.typeface.value = when (itemPosition) {
                                    1 -> ResourcesCompat.getFont(dialog.requireContext(), 2131296258)
                                    2 -> ResourcesCompat.getFont(dialog.requireContext(), 2131296259)
                                    3 -> ResourcesCompat.getFont(dialog.requireContext(), 2131296260)
                                    4 -> ResourcesCompat.getFont(dialog.requireContext(), 2131296261)
                                    else -> Typeface.DEFAULT
                                }
                                // A title such as "40" is read as 40 dp and converted by dpToPx,
                                // and the result is stored as a Float. A null title uses 24.
                                3 -> model.textSize.value = CommonBindingAdapters.dpToPx(itemTitle?.toFloat() ?: 24f).toFloat()
                                // Color.parseColor turns "#RRGGBB" into an opaque ARGB int. Groups
                                // 4 and 5 both read the hex string from itemBackdrop.
                                4 -> model.backdropColor.value = Color.parseColor(itemBackdrop)
                                5 -> model.textColor.value = Color.parseColor(itemBackdrop)
                                // The effect is stored as the option index, from 0 (正常) to 6 (荧光),
                                // following textEffectOptions.
                                6 -> model.textEffect.value = itemPosition
                            }
                        }
                    }
                }
            ) {
                override fun getLayoutId(viewType: Int): Int {
                    return 2131558684
                }
            }
            (adapter as CommonAdapter<SetItemBean>).submitList(setBeanList)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.dialog_set_item_list_layout
    }
}

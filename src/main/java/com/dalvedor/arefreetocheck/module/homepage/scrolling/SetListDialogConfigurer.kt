/*
 * Configures a side dialog that lists the given SetListBean items. When the dialog calls this
 * object as a function, it sets the layout and size, then installs an action that fills the
 * RecyclerView with a SetListAdapter. That adapter gets the list, the activity, the view model and
 * the dialog itself.
 */
package com.dalvedor.arefreetocheck.module.homepage.scrolling

import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.SetListBean
import com.dalvedor.arefreetocheck.databinding.DialogSetListLayoutBinding
import com.rainy.dialog.CommonBindDialog

class SetListDialogConfigurer(
    activity: ScrollingActivity,
    val list: List<SetListBean>,
    val model: ScrollingViewModel
) : Function1<CommonBindDialog<DialogSetListLayoutBinding>, Unit> {

    private val frameActivity = activity

    override fun invoke(dialog: CommonBindDialog<DialogSetListLayoutBinding>) {
        dialog.layoutId = R.layout.dialog_set_list_layout

        dialog.widthScale = 0.70f
        dialog.heightScale = 1.0f
        dialog.contentGravity = Gravity.CENTER_HORIZONTAL
        dialog.gravity = Gravity.START

        // The action runs with the inflated binding. A span count of 1 gives one item per row. The
        // list is passed to the adapter constructor and also to submitList, which loads the rows.
        dialog.action = { binding,_ ->
            binding.recyclerView.layoutManager = GridLayoutManager(frameActivity, 1, GridLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = SetListAdapter(list,frameActivity,model,dialog, ListHelper.getSimpleItemCallback())
            (binding.recyclerView.adapter as CommonAdapter<SetListBean>).submitList(list)
        }
    }
}

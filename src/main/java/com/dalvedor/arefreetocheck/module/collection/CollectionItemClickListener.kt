package com.dalvedor.arefreetocheck.module.collection

import android.view.View
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.MyCollection
import listener.OnItemClickListener
import toast.ToastHelper

class CollectionItemClickListener(val fragment: CollectionFragment) : OnItemClickListener<MyCollection> {

    /**
     * Only taps on the collect view act; taps on any other view in the row are ignored.
     */
    override fun onItemClick(parent: View, view: View, item: MyCollection, index: Int) {
        when (view.id) {
            R.id.iv_collection -> {
                val model = fragment.viewModel
                // Remove the entry, then reload the list of the entry's type and report the result
                val launcher = model.launch {
                    model.collectionDao.delete(item)
                }
                launcher.onSuccess {
                    when (item.type) {
                        // Types 0 and 1 reload their own lists; every other type reloads the
                        // shared list.
                        0 -> model.loadCoachCollections()
                        1 -> model.loadTrainCollections()
                        else -> model.loadFlightCollections()
                    }
                    ToastHelper.show(model.context, "\u53d6\u6d88\u6536\u85cf\u6210\u529f")
                }
                // On failure only a message is shown and no list is reloaded.
                launcher.onError {
                    ToastHelper.show(model.context, "\u53d6\u6d88\u6536\u85cf\u5931\u8d25")
                }
            }
        }
    }

}

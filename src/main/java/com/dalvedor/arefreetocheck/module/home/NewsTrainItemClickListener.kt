/*
 * Handles row clicks in lists that show either guide news or trains. A news row opens
 * GuideDetailFragment and passes the item's detail under INTENT_DETAIL_DATA. A train row toggles
 * its collection state through the TrainFragment's view model. The save or unsave action runs
 * inside vm.launch. On success, a follow-up action gets the clicked position, and a failure goes
 * to the matching error handler.
 */
package com.dalvedor.arefreetocheck.module.home

import android.view.View
import com.welsalia.base.util.IntentStarter
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.News
import com.dalvedor.arefreetocheck.data.bean.Train
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.dalvedor.arefreetocheck.module.guide.GuideDetailFragment
import com.dalvedor.arefreetocheck.module.train.MarkTrainCollectionAction
import com.dalvedor.arefreetocheck.module.train.SaveTrainCollectionAction
import com.dalvedor.arefreetocheck.module.train.SaveTrainCollectionError
import com.dalvedor.arefreetocheck.module.train.TrainFragment
import com.dalvedor.arefreetocheck.module.train.UnsaveTrainCollectionAction
import com.dalvedor.arefreetocheck.module.train.UnsaveTrainCollectionDone
import com.dalvedor.arefreetocheck.module.train.UnsaveTrainCollectionError
import listener.OnItemClickListener

/**
 * itemType 0 requires News items (from the query tab or the guide list). Any other value requires
 * Train items and a TrainFragment. A mismatch throws ClassCastException.
 */
class NewsTrainItemClickListener(private val fragment: MYBaseFragment<*, *>, private val itemType: Int) :
    OnItemClickListener<Any> {

    override fun onItemClick(itemView: View, viewClick: View, data: Any, position: Int) {

        when (itemType) {
            0 -> {
                val news = data as News
                val starter = IntentStarter(fragment)
                starter.put("INTENT_DETAIL_DATA", news.detail)
                starter.startFragment(GuideDetailFragment::class.java)
            }

            else -> {
                val train = data as Train
                val frag = fragment as TrainFragment

                // Only clicks on iv_collection are handled. Clicks on any other view in the row do
                // nothing.
                when (viewClick.id) {

                    R.id.iv_collection -> {
                        // collectionFlag chooses the direction: true unsaves and false saves. The
                        // flag is read before launching, so the branch follows the state at the
                        // moment of the click.
                        val collected = train.collectionFlag
                        val vm = frag.viewModel
                        if (collected) {
                            val launcher = vm.launch { UnsaveTrainCollectionAction(vm, train)() }
                            // The callbacks are attached right after launch. The success handler
                            // gets position, which identifies the clicked row.
                            launcher.onSuccess { UnsaveTrainCollectionDone(vm, position)() }
                            launcher.onError { UnsaveTrainCollectionError(vm)(it) }
                        } else {
                            val launcher = vm.launch { SaveTrainCollectionAction(vm, train)() }
                            // The save path mirrors the unsave path: it uses a different action
                            // for success and a different handler for errors, with the same
                            // position argument.
                            launcher.onSuccess { MarkTrainCollectionAction(vm, position)() }
                            launcher.onError { SaveTrainCollectionError(vm)(it) }
                        }


                    }
                }
            }

        }
    }

}

/*
 * Scrolls the tab strip to the view model's tabPosition with zero offset, updating the selected
 * tab text.
 */
package com.dalvedor.arefreetocheck.module.train

class TrainTabScrollRunnable(
    private val fragment: TrainFragment
) : Runnable {
    override fun run() {
        fragment.binding.tabLayout.setScrollPosition(fragment.viewModel.tabPosition, 0f, true)
    }
}

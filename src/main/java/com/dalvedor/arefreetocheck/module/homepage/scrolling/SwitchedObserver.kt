/*
 * Routes a LiveData value by kind. Kinds 0 and 1 treat owner as a function and call it with the
 * value. Any other kind treats owner as a TrainDetailFragment and the value as an Int index, and
 * shows the chosen day's date label in tvSelectDate.
 */
package com.dalvedor.arefreetocheck.module.homepage.scrolling

import androidx.lifecycle.Observer
import com.dalvedor.arefreetocheck.module.train.TrainDetailFragment

class SwitchedObserver(private val owner: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                (owner as (Any?) -> Unit)(it)
            }

            1 -> {
                (owner as (Any?) -> Unit)(it)
            }

            else -> {
                // These casts throw if owner is not a TrainDetailFragment or the value is not a
                // non-null Int. After them, the code uses both as those types through smart casts.
                owner as TrainDetailFragment
                it as Int
                // The value indexes tabTimes, and an index out of range throws. Index 0 appends
                // " 今天", index 1 " 明天", index 2 " 后天", and 3 or more a single space.
                owner.viewModel.tabTimes[it].date.plus(
                    when (it) {
                        0 -> {
                            " 今天"
                        }

                        1 -> {
                            " 明天"
                        }

                        2 -> {
                            " 后天"
                        }

                        else -> {
                            " "
                        }
                    }
                ).apply {
                    // plus returns a new string, so the date stored in tabTimes is left unchanged.
                    owner.binding.tvSelectDate.text = toString()
                }
            }
        }
    }
}

/*
 * Returns, by kind, a newly inflated screen binding, the card pager or a new page-change callback.
 * Any other kind jumps the pager to page 0 without animation and returns Unit.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import com.mobile.shannon.pax.databinding.ActivityWordCardBinding

class WordCardSupplier(private val activity: WordCardActivity, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                ActivityWordCardBinding.inflate(activity.layoutInflater)
            }
            1 -> {
                activity.binding.cardPager
            }
            2 -> {
                WordCardPageChangeCallback(activity)
            }
            else -> {
                activity.binding.cardPager.setCurrentItem(0, false)
            }
        }
    }
}

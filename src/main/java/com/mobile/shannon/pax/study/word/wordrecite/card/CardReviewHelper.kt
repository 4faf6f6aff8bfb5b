/*
 * Builds a no-argument action from two stored operands and a flag, all fixed at construction.
 * Kinds 0 and 1 run one of two job-returning lambdas, chosen by the flag. Kind 2 fills a
 * word-selection summary view from a list of words.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.util.LanguageUtils
import kotlinx.coroutines.Job
import viewutil.ViewUtils

/**
 * The fields are untyped and cast only in invoke, so kind must match what was stored: 0 or 1
 * expect two lambdas, and any other value expects a View and a word list.
 */
class CardReviewHelper private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val first: Any,
    private val second: Any
) : () -> Unit {

    /**
     * Always builds kind 2; needCheckMastered decides whether the count covers only words not yet
     * mastered.
     */
    constructor(view: View, list: List<String>, needCheckMastered: Boolean) : this(2, needCheckMastered, view, list)

    constructor(flag: Boolean, first: () -> Any?, second: () -> Any?, kind: Int) : this(kind, flag, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                if (flag) {
                    (first as () -> Job).invoke()
                } else {
                    (second as () -> Job).invoke()
                }
            }
            1 -> {
                if (flag) {
                    (first as () -> Job).invoke()
                } else {
                    (second as () -> Job).invoke()
                }
            }
            else -> {
                val view = first as View
                val list = second as List<String>
                view.findViewById<TextView>(R.id.mTv0).text = LanguageUtils.pick(
                    "已选择",
                    ""
                )
                view.findViewById<TextView>(R.id.mTv1).text = LanguageUtils.pick(
                    "个单词",
                    if (list.size > 1) " words selected" else " word selected"
                )
                // Example: for three words, one of them not mastered, this shows 1 when the flag
                // is set and 3 otherwise.
                view.findViewById<TextView>(R.id.mSizeTv).text =
                    (if (flag) WordRepository.filterNotMastered(list).size else list.size).toString()
                // True if any word is still not mastered; an empty list gives false, a count of 0
                // and the review-again button.
                val random = list.any { word ->
                    WordRepository.isNotMastered(word)
                }
                view.findViewById<TextView>(R.id.mStartBtnTv0).run {
                    ViewUtils.setVisible(this, !random)
                    text = LanguageUtils.pick(
                        "再来一遍",
                        "Review again"
                    )
                }
                // The two start buttons get opposite visibility: the second while unmastered words
                // remain, the first once none do.
                ViewUtils.setVisible(view.findViewById<View>(R.id.mStartBtnTv1), random)
            }
        }
    }
}

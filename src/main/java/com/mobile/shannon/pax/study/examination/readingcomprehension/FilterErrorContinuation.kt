/*
 * Collects the wrongly answered questions from a list of (page index, indicator) pairs and passes
 * their indices, plus a BookReadSwitchLambda, to DocumentController.saveWrongQuestions.
 */
package com.mobile.shannon.pax.study.examination.readingcomprehension

import com.mobile.shannon.pax.controllers.DocumentController
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda

suspend fun ReadingComprehensionActivity.filterErrors(list: List<*>) {
    val list1 = if (isReviewEnabled()) {
        // In review mode the wrong questions are mapped back to their original indices
        val list12 = mutableListOf<Int>()
        list.forEach {
            val pair = it as Pair<*, *>
            try {
                // In review mode any indicator other than right counts, and the page index is
                // mapped through getWordList. For example, with pairs (0,RIGHT), (1,ERROR),
                // (2,other) and wordList [4,7,9], this saves [7,9]; outside review mode only
                // (1,ERROR) counts, which saves [1].
                if (pair.second != "QUESTION_INDICATOR_RIGHT") {
                    val index = (pair.first as Number).toInt()
                    // A failed cast or an index past the end of the word list drops that entry,
                    // and the loop goes on.
                    list12.add(getWordList()!![index])
                }
            } catch (e: Throwable) {
            }
        }
        list12
    } else {
        val list2 = mutableListOf<Pair<*, *>>()
        list.forEach {
            if ((it as Pair<*, *>).second == "QUESTION_INDICATOR_ERROR") {
                list2.add(it)
            }
        }
        val list3 = ArrayList<Int>(list2.size)
        list2.forEach {
            val index = (it.first as Number).toInt()
            list3.add(index)
        }
        list3
    }
    DocumentController.saveWrongQuestions(
        getSubtitle(),
        list1,
        BookReadSwitchLambda(18, this@filterErrors, list1)
    )
}

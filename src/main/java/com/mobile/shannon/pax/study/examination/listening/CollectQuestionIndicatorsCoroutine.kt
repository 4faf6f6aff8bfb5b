/*
 * Selects integers from the visible question indicators according to review mode, then submits
 * them with the activity's subtitle through StudyDataController.modifyWordBookOp, with a callback
 * bound to the same list.
 */
package com.mobile.shannon.pax.study.examination.listening

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda

/**
 * 收集题目指示器并提交结果的协程
 */
class CollectQuestionIndicatorsCoroutine(
    private val activity: ListeningActivity,
    private val visibleRange: List<Pair<Int, String>>
) {
    suspend fun run() {
        val wordBookOpList = mutableListOf<Int>()
        
        // 收集所有未答对题目对应的条目
        if (activity.isReviewEnabled) {
            visibleRange.forEach { (position, header) ->
                try {
                    // Every header except RIGHT counts, so (1, ERROR) and (2, other) add
                    // wordList[1] and wordList[2].
                    if (header != "QUESTION_INDICATOR_RIGHT") {
                        // A null wordList or an out-of-range position throws here, and that entry
                        // is silently skipped.
                        wordBookOpList.add(activity.wordList!![position])
                    }
                } catch (_: Throwable) {
                }
            }
        } else {
            // 仅收集答错题目的序号
            visibleRange.filter { it.second == "QUESTION_INDICATOR_ERROR" }
                .map { it.first }
                .forEach {
                    wordBookOpList.add(it)
                }
        }
        
        StudyDataController.modifyWordBookOp(
            activity.subtitle, 
            wordBookOpList, 
            BookReadSwitchLambda(15, activity, wordBookOpList)
        )
    }
}

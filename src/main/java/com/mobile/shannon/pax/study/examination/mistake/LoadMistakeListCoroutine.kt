/*
 * Passes the activity's examId to StudyDataController.deleteComment, with an
 * ActivityFunctionWrapper bound to the activity as the callback.
 */
package com.mobile.shannon.pax.study.examination.mistake

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper

/**
 * 加载错题列表的协程
 */
class LoadMistakeListCoroutine(
    private val activity: MistakeExamListActivity
) {
    suspend fun run() {
        StudyDataController.deleteComment(
            activity.examId, 
            ActivityFunctionWrapper(8, activity)
        )
    }
}

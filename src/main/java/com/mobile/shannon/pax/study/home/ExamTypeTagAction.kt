/*
 * A suspend block that fetches "exam" study-board items by tag, using the ExamTypeEntity's tag as
 * a string. The result goes to an ExamListCallback for examFragment built with 6.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import kotlinx.coroutines.CoroutineScope

class ExamTypeTagAction(val info: ExamTypeEntity, val examFragment: ExamFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tag = info.tag.toString()
        StudyDataController.fetchStudyBoardItemsByTag("exam", tag, ExamListCallback(examFragment, 6))
    }
}

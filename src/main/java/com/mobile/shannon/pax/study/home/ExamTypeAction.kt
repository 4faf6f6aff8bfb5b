/*
 * A suspend block that fetches the "exam" study-board list for the given ExamTypeEntity. It uses
 * the entity's tag turned into a string and hands the result to an ExamListCallback for
 * examFragment built with 7.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import kotlinx.coroutines.CoroutineScope

class ExamTypeAction(val info: ExamTypeEntity, val examFragment: ExamFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tag = info.tag.toString()
        StudyDataController.fetchStudyBoardList("exam", tag, ExamListCallback(examFragment, 7))
    }
}

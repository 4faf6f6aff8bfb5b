/*
 * A suspend block for examFragment that asks for cached study-board items and then cached word
 * items, each with its own ExamListCallback. The scope argument is not used.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

class ExamLoadAction(val examFragment: ExamFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StudyDataController.fetchStudyBoardItemsCached(ExamListCallback(examFragment, 3))
        StudyDataController.fetchStudyBoardWordItemsCached(ExamListCallback(examFragment, 4))
    }
}

/*
 * A suspend block that asks again for the cached study-board items for examFragment, reporting
 * through an ExamListCallback built with 5. The scope argument is unused.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

class ExamRefreshAction(val examFragment: ExamFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StudyDataController.fetchStudyBoardItemsCached(ExamListCallback(examFragment, 5))
    }
}

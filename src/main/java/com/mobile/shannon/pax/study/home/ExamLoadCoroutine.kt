/*
 * Requests study board items, then word items; their callbacks reload the fragment's exam data and
 * refresh its completed list.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.examLoadCoroutine(fragment: ExamFragment) {
    StudyDataController.fetchStudyBoardItems(true, ExamListCallback(fragment, 0))
    StudyDataController.fetchStudyBoardWordItems(true, ExamListCallback(fragment, 1))
}

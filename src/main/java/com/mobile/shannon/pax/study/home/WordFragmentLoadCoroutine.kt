/*
 * Fetches cached study board items and word items concurrently, waits for both, then refreshes the
 * fragment's word book and completed lists.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.share.ResultActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend inline fun CoroutineScope.wordFragmentLoadCoroutine(fragment: WordFragment) {
    val job1 = async {
        StudyDataController.fetchStudyBoardItemsCached(ResultActionHandler(2))
    }

    val job2 = async {
        StudyDataController.fetchStudyBoardWordItemsCached(ResultActionHandler(2))
    }

    // Awaiting both makes the list updates follow both fetches.
    job1.await()
    job2.await()

    fragment.updateWordBookList()
    fragment.updateCompletedList()
}

/*
 * Requests cached study board items, passing results to a ResultActionHandler with code 2.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.share.ResultActionHandler

suspend inline fun examPrefetchCoroutine() =
    StudyDataController.fetchStudyBoardItemsCached(ResultActionHandler(2))

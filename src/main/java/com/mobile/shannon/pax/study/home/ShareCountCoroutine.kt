/*
 * Returns the cached study board items fetch result; refreshExercises awaits it alongside
 * fetchShareList.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.share.ResultActionHandler

suspend fun fetchShareCount(): Any? {
    return StudyDataController.fetchStudyBoardItemsCached(ResultActionHandler(2))
}

/*
 * Returns the cached study board word items fetch result; refreshExercises awaits it alongside
 * fetchShareCount.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.share.ResultActionHandler

suspend fun fetchShareList(): Any? {
    return StudyDataController.fetchStudyBoardWordItemsCached(ResultActionHandler(2))
}

/*
 * Starts a cached study board item fetch and ignores its callback.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController

internal suspend fun loadCachedStudyBoardItems() = StudyDataController.fetchStudyBoardItemsCached {
}

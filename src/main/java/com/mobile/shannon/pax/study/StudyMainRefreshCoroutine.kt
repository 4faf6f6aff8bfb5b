package com.mobile.shannon.pax.study

import com.mobile.shannon.pax.controllers.UserSessionManager

/**
 * Fetches the study record, and the results come back through StudyMainCallback with selector 2.
 */
internal suspend fun StudyMainFragment.refreshCoroutine() {
    UserSessionManager.fetchStudyRecord(StudyMainCallback(this, 2))
}

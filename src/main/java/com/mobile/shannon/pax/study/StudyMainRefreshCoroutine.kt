/*
 * Fetches the study record through UserRepository and reports to a StudyMainCallback made from
 * this fragment and 2.
 */
package com.mobile.shannon.pax.study

import com.mobile.shannon.pax.controllers.UserRepository

internal suspend fun StudyMainFragment.refreshCoroutine() {
    UserRepository.fetchStudyRecord(StudyMainCallback(this, 2))
}

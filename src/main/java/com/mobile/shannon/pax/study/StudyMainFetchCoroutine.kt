/*
 * Submits the study result and sends the reply to the sign-in total branch of StudyMainCallback.
 */
package com.mobile.shannon.pax.study

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun StudyMainFetchCoroutine(fragment: StudyMainFragment) {
    UserRepository.submitStudyResult(StudyMainCallback(fragment, 0))
}

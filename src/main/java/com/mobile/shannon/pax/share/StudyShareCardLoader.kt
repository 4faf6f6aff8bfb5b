/*
 * Fetches share info and forwards it to onShareInfoLoaded on the study share card.
 */
package com.mobile.shannon.pax.share

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun StudyShareCardActivity.StudyShareCardLoader() {
    UserRepository.fetchShareInfo { onShareInfoLoaded(it) }
}

/*
 * Requests monthly study time for the month held in everMonth, from startTime; if everMonth is
 * unset, the !! throws.
 */
package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.user.pitayaservice.papercheck.UiCallbackDispatcher

suspend fun UserStudyDataFragment.loadStudyData() {
    StudyDataController.updateStudyTime(everMonth!!.first, everMonth!!.second, "month", startTime, UiCallbackDispatcher(4, this))
}

/*
 * Calls StudyDataController.fetchComments with an ActivityFunctionWrapper built from code 11 and
 * the given PitayaGameFragment.
 */
package com.mobile.shannon.pax.study.game

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper

suspend fun loadPitayaGameCoroutine(pitayaGameFragment: PitayaGameFragment) {
    StudyDataController.fetchComments(ActivityFunctionWrapper(11, pitayaGameFragment))
}

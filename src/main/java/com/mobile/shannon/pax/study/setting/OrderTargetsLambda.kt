/*
 * Forwards an ordered list of target keys to StudyDataController's updateLearningTargets,
 * suspending the caller.
 */
package com.mobile.shannon.pax.study.setting

import com.mobile.shannon.pax.controllers.StudyDataController

internal suspend fun OrderTargetsLambda(targets: List<String>) {
    StudyDataController.updateLearningTargets(targets)
}

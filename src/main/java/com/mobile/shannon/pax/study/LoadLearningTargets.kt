/*
 * Fetches learning targets through DocumentController and reports to a StudyMainCallback made from
 * this fragment and 1.
 */
package com.mobile.shannon.pax.study

import com.mobile.shannon.pax.controllers.DocumentController

internal suspend fun StudyMainFragment.loadLearningTargets() {
    DocumentController.fetchLearningTargets(StudyMainCallback(this, 1))
}

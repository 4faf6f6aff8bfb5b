/*
 * Loads ranking data by calling StudyDataController.fetchExamConfig with this activity wrapped in
 * an ActivityFunctionWrapper together with the value 20.
 */
package com.mobile.shannon.pax.study.word.wordrecite.ranking

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper

suspend fun WordReciteRankingActivity.loadWordReciteRanking() {
    StudyDataController.fetchExamConfig(
        ActivityFunctionWrapper(
            20,
            this
        )
    )
}

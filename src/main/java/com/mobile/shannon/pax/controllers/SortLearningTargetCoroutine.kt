/*
 * Wraps the keys in a SortLearningTargetRequest and passes it to StudyDataController.paxState to
 * sort the learning targets.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.study.SortLearningTargetRequest

suspend fun SortLearningTargetCoroutine(keys: List<String>): Any? {
    return StudyDataController.paxState.sortLearningTargets(
        SortLearningTargetRequest(
            keys
        )
    )
}

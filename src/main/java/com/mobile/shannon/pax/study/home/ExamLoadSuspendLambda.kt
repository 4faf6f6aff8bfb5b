package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on launch and asks StudyDataController for the exercise collection, handing the result to
 * an ExamListCallback built with action 8.
 */
class ExamLoadSuspendLambda(val fragment: ExamFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StudyDataController.getExerciseCollection(ExamListCallback(fragment, 8))
    }
}

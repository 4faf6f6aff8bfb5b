/*
 * Coroutine body that shows the loading dialog, then fetches the exam task by the activity's
 * subtitle and session key, and hands the result to a PreviousNextExamHandler built with 1.
 */
package com.mobile.shannon.pax.study.examination

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope

class ExamBaseAltDialogCoroutine(
    val activity: ExamBaseActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DialogHelper.showLoading(activity)
        StudyDataController.fetchExamTask(
            id = activity.subtitle,
            sessionKey = activity.sessionKey,
            onComplete = PreviousNextExamHandler(activity, 1)
        )
    }
}

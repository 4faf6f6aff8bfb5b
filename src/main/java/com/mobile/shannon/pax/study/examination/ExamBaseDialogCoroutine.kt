/*
 * Coroutine body that shows the loading dialog, then runs the same exam task fetch as
 * ExamBaseAltDialogCoroutine, but builds its PreviousNextExamHandler with 0 instead of 1.
 */
package com.mobile.shannon.pax.study.examination

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope

class ExamBaseDialogCoroutine(
    val activity: ExamBaseActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DialogHelper.showLoading(activity)
        StudyDataController.fetchExamTask(
            id = activity.subtitle,
            sessionKey = activity.sessionKey,
            onComplete = PreviousNextExamHandler(activity, 0)
        )
    }
}

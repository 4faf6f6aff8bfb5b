/*
 * Coroutine body that submits the exam's completion state, keyed by the activity's subtitle and
 * examInfo tag, and routes the result to PaxDispatchAction code 21 together with the checked image
 * view.
 */
package com.mobile.shannon.pax.study.examination

import android.widget.ImageView
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

class ExamBaseViewCoroutine(
    val activity: ExamBaseActivity,
    private val checkedImageView: ImageView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StudyDataController.submitExamCompletion(
            entityId = activity.subtitle,
            entityTag = activity.examInfo.tag,
            isComplete = activity.examInfo.isCompleted,
            onResult = PaxDispatchAction(21, activity, checkedImageView)
        )
    }
}

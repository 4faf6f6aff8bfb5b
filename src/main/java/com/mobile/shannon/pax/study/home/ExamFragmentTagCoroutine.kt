/*
 * Uploads the completion state of one exam tag through StudyDataController. The scope and fragment
 * go to a PaxDispatchAction with code 22, which receives the reply.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

suspend fun ExamFragmentTagCoroutine(coroutineScope: CoroutineScope, tag: String, complete: Boolean, fragment: ExamFragment) {
    StudyDataController.uploadExamRecord("exam", tag, complete, PaxDispatchAction(22, coroutineScope, fragment))
}

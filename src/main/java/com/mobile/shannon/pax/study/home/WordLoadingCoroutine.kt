/*
 * Uploads a word exam record for the given tag and completion flag, dispatching the result through
 * action 24.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.wordLoadingCoroutine(tag: String, complete: Boolean, fragment: WordFragment) {
    StudyDataController.uploadExamRecord("word", tag, complete, PaxDispatchAction(24, this, fragment))
}

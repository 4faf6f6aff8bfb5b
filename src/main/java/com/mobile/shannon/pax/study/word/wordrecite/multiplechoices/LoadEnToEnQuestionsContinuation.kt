/*
 * When run in a coroutine, it passes the activity's recent words to WordRepository.postComments
 * along with the invoke function of an ActivityFunctionWrapper built over this activity; the scope
 * argument goes unused.
 */
package com.mobile.shannon.pax.study.word.wordrecite.multiplechoices

import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper
import kotlinx.coroutines.CoroutineScope

class LoadEnToEnQuestionsContinuation(private val activity: WordMultipleChoicesActivityForEnToEn) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WordRepository.postComments(
            activity.getRecentWords(),
            ActivityFunctionWrapper(18, activity)::invoke
        )
    }
}

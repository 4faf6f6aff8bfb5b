/*
 * When run in a coroutine, it hands the activity's recent words to WordRepository.submitWords with
 * the invoke of an ActivityFunctionWrapper over WordMultipleChoicesActivity; the scope parameter
 * is never read.
 */
package com.mobile.shannon.pax.study.word.wordrecite.multiplechoices

import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper
import kotlinx.coroutines.CoroutineScope

class LoadQuestionsContinuation(private val activity: WordMultipleChoicesActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WordRepository.submitWords(
            activity.getRecentWords(),
            ActivityFunctionWrapper(17, activity)::invoke
        )
    }
}

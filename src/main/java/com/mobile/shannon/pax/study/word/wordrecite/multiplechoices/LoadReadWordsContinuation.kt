/*
 * Collects the word of every entry in the activity's page list, in list order, and submits them
 * through WordRepository.submitWords with the invoke of an ActivityFunctionWrapper over the
 * activity.
 */
package com.mobile.shannon.pax.study.word.wordrecite.multiplechoices

import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper
import kotlinx.coroutines.CoroutineScope

class LoadReadWordsContinuation(private val activity: WordMultipleChoicesActivityForRead) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val words = ArrayList<String>()
        for (info in activity.pageListProvider.value) {
            val word = info.word
            // Null or blank words are skipped, while duplicates are kept.
            if (!word.isNullOrBlank()) {
                words.add(word)
            }
        }
        WordRepository.submitWords(
            words,
            ActivityFunctionWrapper(19, activity)::invoke
        )
    }
}

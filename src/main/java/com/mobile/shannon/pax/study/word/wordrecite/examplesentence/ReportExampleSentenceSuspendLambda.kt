/*
 * Reports a word_example_sentence event with the host WordReciteBaseActivity's wordListLazy value
 * as tag (null for other contexts) and the item's highlight_word; a non-SentenceQuestion item
 * makes the cast throw.
 */
package com.mobile.shannon.pax.study.word.wordrecite.examplesentence

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.dictionary.WordStudy
import com.mobile.shannon.pax.entity.study.SentenceQuestion
import com.mobile.shannon.pax.study.word.wordrecite.base.WordReciteBaseActivity

suspend fun WordExampleSentencePagerAdapter.reportExampleSentence(item: WordStudy) {
    UserRepository.reportEvent("word_example_sentence",
            hashMapOf(
                    "tag" to (context as? WordReciteBaseActivity)?.wordListLazy?.value,
                    "word" to (item as SentenceQuestion).highlight_word))
}

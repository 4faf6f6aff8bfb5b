/*
 * Example-sentence choice question: the user's pick goes in myAnswer and is checked against
 * answer.
 */
package com.mobile.shannon.pax.entity.study

import com.mobile.shannon.pax.entity.dictionary.WordStudy

/** 例句选择题 */
data class SentenceQuestion(
    var word: String? = null,
    val sentence: String,
    val highlight_word: String,
    val audio_url: String,
    val translation: String,
    val choices: List<String>,
    val answer: String,
    var myAnswer: String? = null
) : WordStudy {
    /**
     * Null or whitespace-only myAnswer counts as unanswered.
     */
    fun hasMyAnswer(): Boolean {
        return !(myAnswer == null || myAnswer!!.isBlank())
    }

    /**
     * Exact, case-sensitive match, so a null myAnswer is never right.
     */
    fun isMyAnswerRight(): Boolean {
        return myAnswer == answer
    }

    override fun studyType(): String = "word_example_sentence"

    override fun studyWord(): String {
        return word ?: ""
    }
}

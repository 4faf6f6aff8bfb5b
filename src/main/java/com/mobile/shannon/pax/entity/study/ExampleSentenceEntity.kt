/*
 * Groups example-sentence questions under the word they share.
 */
package com.mobile.shannon.pax.entity.study

data class ExampleSentenceEntity(
    /**
     * 所有例句对应的单词
     */
    val word: String?,

    /**
     * 题目的问题
     */
    val questions: List<SentenceQuestion>
)

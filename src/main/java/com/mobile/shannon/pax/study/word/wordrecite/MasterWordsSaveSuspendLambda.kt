package com.mobile.shannon.pax.study.word.wordrecite

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.controllers.VocabularyCache

/**
 * Uploads the given words as review records.
 */
suspend fun masterWordsSave(masterWords: List<String>) {
    StudyDataController.uploadReviewRecords(masterWords)
}

/**
 * Takes the mastered mark off [words]: they are uploaded as review records, then unmarked in the
 * cache.
 */
suspend fun resetMasteredWords(words: List<*>) {
    val list = words.map { it.toString() }
    masterWordsSave(list)
    VocabularyCache.listeners.filter { list.contains(it.word) }.forEach { it.mastered = false }
}

/*
 * Adds the given words to the mastered set through the study data state.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.exam.MasteredWordsRequest

suspend fun QueryMasteredWords(words: List<String>) : Any {
    return StudyDataController.getPaxState().addMasteredWords(MasteredWordsRequest(words))
}

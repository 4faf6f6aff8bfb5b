/*
 * Wraps the whole word list in one request and fetches example sentences through
 * StudyDataController's state.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.exam.GetExampleSentencesRequest

suspend fun fetchExampleSentences(words: List<String>) =
    StudyDataController.getPaxState().fetchExampleSentences(GetExampleSentencesRequest(words))

/*
 * Sends the words as a MasteredWordsRequest to deleteMasteredWords and returns its untyped result.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.exam.MasteredWordsRequest

suspend fun submitMasteredWordsLambdaBody(words: MutableList<String>): Any? {
    return StudyDataController.getPaxState().deleteMasteredWords(MasteredWordsRequest(words))
}

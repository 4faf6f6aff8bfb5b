/*
 * Records a word query through WordRepository, suspending until it finishes.
 */
package com.mobile.shannon.pax.controllers

suspend fun recordWordInternal(wordCleaned: String) {
    WordRepository.recordQuery(wordCleaned)
}

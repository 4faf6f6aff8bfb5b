/*
 * Records a query for the already cleaned word in the word repository.
 */
package com.mobile.shannon.pax.controllers

suspend fun submitWordTask(wordCleaned: String) {
    WordRepository.recordQuery(wordCleaned)
}

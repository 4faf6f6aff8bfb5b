package com.mobile.shannon.pax.controllers

/**
 * Fetch the open word books for example sentences.
 */
suspend fun getExampleSentenceOpenWordBooksCall() = StudyDataController.paxState.getExampleSentenceOpenWordBooks()

package com.mobile.shannon.pax.controllers

/**
 * Despite the name, this calls reportWordQuery with the word.
 */
fun QueryWordController.deleteWord(word: String) = suspend { apiService.reportWordQuery(word) }

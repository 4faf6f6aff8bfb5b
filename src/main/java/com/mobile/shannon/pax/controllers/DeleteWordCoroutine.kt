/*
 * Returns a suspend lambda that, once invoked, calls apiService.reportWordQuery with the word.
 */
package com.mobile.shannon.pax.controllers

fun WordRepository.deleteWord(word: String) = suspend { apiService.reportWordQuery(word) }

/*
 * Forwards to WordRepository.apiService.getVocabListWithInfo and returns its result untyped, as
 * Any?.
 */
package com.mobile.shannon.pax.controllers

suspend fun allItemsLoader(): Any? {
    return WordRepository.apiService.getVocabListWithInfo()
}

/*
 * Returns a suspend lambda that wraps the list in PatchDeleteWordsRequest and sends it through
 * apiService.deleteWords.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.dictionary.PatchDeleteWordsRequest

fun WordRepository.deleteWords(words: List<String>) = suspend { apiService.deleteWords(PatchDeleteWordsRequest(words)) }

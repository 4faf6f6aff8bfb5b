package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.pax.controllers.VocabularyCache
import com.mobile.shannon.pax.controllers.WordRepository

/** Input suggestions: the words of the user's vocabulary that start with [prefix], loaded first if empty. */
suspend fun WordRepository.loadVocabList(prefix: String, onResult: (Any?) -> Any?) {
    if (VocabularyCache.listeners.isEmpty()) loadVocabList()
    onResult(VocabularyCache.listeners.map { it.word }.filter { it.startsWith(prefix, ignoreCase = true) }.distinct())
}

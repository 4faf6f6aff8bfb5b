package com.mobile.shannon.pax.dictionary

import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.dictionary.AutoCompleteResponse

/** Input suggestions: the dictionary's completions of [prefix] (dict/autocomplete). */
suspend fun WordRepository.loadVocabList(prefix: String, onResult: (Any?) -> Any?) {
    fetchWordInfo(prefix) { onResult((it as AutoCompleteResponse).predictions.orEmpty()) }
}

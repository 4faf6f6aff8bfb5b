/*
 * Looks up the word in the search field; a non-null result goes to search, otherwise a
 * no-suggestions toast appears.
 */
package com.mobile.shannon.pax.user.other

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.WordRepository

suspend fun NoCorrectWordsActivity.searchWords() {
    val query = binding.c.text.toString()
    WordRepository.fetchWordDetail(query) { data ->
        data?.let { search(it, this@searchWords) }
            ?: this@searchWords.showToast(R.string.no_suggested_words)
    }
}

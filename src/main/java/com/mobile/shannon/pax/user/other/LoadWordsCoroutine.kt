package com.mobile.shannon.pax.user.other

import com.mobile.shannon.pax.controllers.WordRepository

suspend fun NoCorrectWordsActivity.loadWords() {
    // Int.MAX_VALUE is passed as the type argument, and every result is handed straight to
    // showWords.
    WordRepository.fetchByType(Int.MAX_VALUE) { words ->
        showWords(words)
    }
}

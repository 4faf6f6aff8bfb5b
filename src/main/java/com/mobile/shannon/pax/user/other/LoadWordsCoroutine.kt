package com.mobile.shannon.pax.user.other

import com.mobile.shannon.pax.controllers.WordRepository

suspend fun NoCorrectWordsActivity.loadWords() {
    // Int.MAX_VALUE is passed as the type argument, and every result is handed straight to
    // NoCorrectWordsCallback type 0.
    WordRepository.fetchByType(Int.MAX_VALUE) { words ->
        NoCorrectWordsCallback(this, 0).invoke(words)
    }
}

package com.mobile.shannon.pax.controllers

private suspend fun StudyDataController.queryStudyBoardByLanguage(
    tag: String,
    language: String
): EmbedHistoryResponse {
    // Tag and language go through unchanged, with no checks.
    return paxState.getTranslationExerciseRecords(
        tag,
        language
    )
}

/*
 * Returns paxState's translation exercise records for a tag and a language, passing both through
 * unchanged.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.study.TranslationExerciseRecord

private suspend fun StudyDataController.queryStudyBoardByLanguage(
    tag: String,
    language: String
): List<TranslationExerciseRecord> {
    return paxState.getTranslationExerciseRecords(
        tag,
        language
    )
}

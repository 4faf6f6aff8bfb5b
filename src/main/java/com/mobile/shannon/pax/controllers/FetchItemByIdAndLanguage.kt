/*
 * Calls deleteTranslationAnswerRecord with id and language on StudyDataController.getPaxState and
 * returns its result.
 */
package com.mobile.shannon.pax.controllers

suspend fun fetchItemByIdAndLanguage(id: Int, language: String) =
    StudyDataController.getPaxState().deleteTranslationAnswerRecord(id, language)

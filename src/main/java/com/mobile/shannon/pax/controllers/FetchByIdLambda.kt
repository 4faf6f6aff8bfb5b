package com.mobile.shannon.pax.controllers

/**
 * Returns the translate exam for the given id.
 */
suspend fun fetchByIdLambdaBody(id: String): TranslateExamResponse {
    return StudyDataController.getPaxState().getTranslateExam(id)
}

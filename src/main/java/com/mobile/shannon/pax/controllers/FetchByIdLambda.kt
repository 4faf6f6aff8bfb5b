/*
 * Returns the translate exam for an ID, fetched through StudyDataController.getPaxState().
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.exam.TranslateExamEntity

suspend fun fetchByIdLambdaBody(id: String): TranslateExamEntity {
    return StudyDataController.getPaxState().getTranslateExam(id)
}

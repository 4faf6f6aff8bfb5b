/*
 * Returns a random translation exercise for a tag, fetched through
 * StudyDataController.getPaxState().
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.study.TranslationExercise

suspend fun fetchByTagLambdaBody(tag: String): TranslationExercise {
    return StudyDataController.getPaxState().getRandomTranslationExercise(tag)
}

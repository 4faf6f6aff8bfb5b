package com.mobile.shannon.pax.controllers

suspend fun fetchByTagLambdaBody(tag: String): Translate {
    // Each call may return a different exercise for the same tag.
    return StudyDataController.getPaxState().getRandomTranslationExercise(tag)
}

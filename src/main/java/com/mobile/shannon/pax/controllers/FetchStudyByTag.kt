/*
 * Returns whatever getRandomWritingExercise gives for the tag.
 */
package com.mobile.shannon.pax.controllers

suspend fun FetchStudyByTag(tag: String) = StudyDataController.getPaxState().getRandomWritingExercise(tag)

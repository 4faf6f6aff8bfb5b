/*
 * Passes the tag to getWritingExerciseHistory on StudyDataController's state and returns the
 * result untyped.
 */
package com.mobile.shannon.pax.controllers

final class DeleteTagTask(
    private val tag: String
) {
  suspend operator fun invoke(): Any? {
    return StudyDataController.getPaxState().getWritingExerciseHistory(tag)
  }
}

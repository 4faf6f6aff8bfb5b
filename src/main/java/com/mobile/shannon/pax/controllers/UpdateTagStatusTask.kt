/*
 * Sets whether a tag of the given type is complete on the study board, returning the result
 * untyped.
 */
package com.mobile.shannon.pax.controllers

final class UpdateTagStatusTask(
    private val type: String,
    private val tag: String,
    private val complete: Boolean
) {
  suspend operator fun invoke(): Any? {
    return StudyDataController.getPaxState().setStudyBoardComplete(type, tag, complete)
  }
}

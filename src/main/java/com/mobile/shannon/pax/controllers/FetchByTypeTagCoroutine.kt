/*
 * Forwards type and tag to setStudyBoardTop on StudyDataController.getPaxState() and returns its
 * result.
 */
package com.mobile.shannon.pax.controllers

internal class FetchByTypeTagCoroutine(private val type: String, private val tag: String) {

    suspend operator fun invoke() =
        StudyDataController.getPaxState().setStudyBoardTop(type, tag)
}

/*
 * Parameterless suspend function object that returns the result of getStudyBoardRecords from the
 * study state.
 */
package com.mobile.shannon.pax.controllers

class FetchStudyBoardRecords : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return StudyController.getPaxState().getStudyBoardRecords()
    }
}

/*
 * Wraps type and tag in a StudyBoardRequest and returns whatever paxState.addStudyBoardRecords
 * gives back for it.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.study.StudyBoardRequest

private suspend fun StudyDataController.fetchStudyBoard(
    type: String,
    tag: String
): Any? {
    return paxState.addStudyBoardRecords(
        StudyBoardRequest(
            type,
            tag
        )
    )
}

/*
 * Loads study board records with the complete status from the study data state.
 */
package com.mobile.shannon.pax.controllers

suspend fun completePaxTask(): Any? {
    return StudyDataController.getPaxState().getStudyBoardRecordsByStatus("complete")
}

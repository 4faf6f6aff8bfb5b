/*
 * Wraps type and tag in a StudyBoardRequest, passes it to deleteStudyBoardRecords, and returns the
 * result as Any.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.study.StudyBoardRequest

suspend fun FetchStudyBoard(type: String, tag: String): Any = StudyDataController.getPaxState().deleteStudyBoardRecords(StudyBoardRequest(type, tag))

/*
 * Searches exams by tag and keyword in pages of 20: pageNum 3 asks for 20 items from offset 60,
 * and orderBy is passed along.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.exam.ExamInfo

private suspend fun StudyDataController.searchStudyBoard(
    tag: String,
    pageNum: Int,
    keyword: String,
    orderBy: String
): List<ExamInfo> {
    return paxState.getExamList(
        tag,
        pageNum * 20,
        20,
        keyword,
        orderBy
    )
}

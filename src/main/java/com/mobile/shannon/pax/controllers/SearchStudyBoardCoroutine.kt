package com.mobile.shannon.pax.controllers

private suspend fun StudyDataController.searchStudyBoard(
    tag: String,
    pageNum: Int,
    keyword: String,
    orderBy: String
): ExamListResponse {
    // Page size is fixed at 20, so pageNum 3 requests from offset 60.
    return paxState.getExamList(
        tag,
        pageNum * 20,
        20,
        keyword,
        orderBy
    )
}

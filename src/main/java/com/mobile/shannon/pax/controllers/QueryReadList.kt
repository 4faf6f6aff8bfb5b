/*
 * Fetches read marks for a read item by passing every filter and paging argument, in the same
 * order, to the book-read service.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.QueryReadMarksResponse

suspend fun QueryReadList(
    readId: String,
    readType: String,
    filter: String,
    startIndex: Int?,
    endIndex: Int?,
    listPosition: Int?,
    searchContent: String,
    start: Int?,
    limit: Int?,
    type: String?
): QueryReadMarksResponse {
    return BookReadRepository.getService().getMarkList(readId, readType,filter, startIndex, endIndex, listPosition, searchContent, start, limit,  type)
}

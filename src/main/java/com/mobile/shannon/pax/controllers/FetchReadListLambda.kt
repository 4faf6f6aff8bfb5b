/*
 * Gets the mark total for a read from BookReadRepository, passing all six arguments in order, with
 * the nullable indices unchanged.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.ReadMarkNumResponse

suspend fun fetchReadListInternal(readId: String, readType: String, filter: String, startIndex: Int?, endIndex: Int?, listPosition: Int?): ReadMarkNumResponse {
    return BookReadRepository.getService().getMarkTotal(readId, readType, filter, startIndex, endIndex, listPosition)
}

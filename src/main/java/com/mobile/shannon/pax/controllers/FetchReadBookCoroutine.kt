/*
 * Loads a book through BookReadRepository's service and picks the endpoint by type.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.ReadBookResponse

internal class FetchReadBookCoroutine(
    private val type: String,
    private val id: String,
    private val start: Int?,
    private val limit: Int?
) {

    suspend operator fun invoke(): ReadBookResponse {
        // Only the exact, case-sensitive type "txt" selects getStoreBookText; any other type uses
        // getReadBook with the same arguments.
        return if (type == "txt") {
            BookReadRepository.getService().getStoreBookText(id, start, limit, false, true)
        } else {
            BookReadRepository.getService().getReadBook(id, start, limit, false, true)
        }
    }
}

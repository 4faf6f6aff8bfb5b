/*
 * Fetches one page of a user's read marks; for example, start 2 with limit 10 reads from offset
 * 20.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.ReadMark

private suspend fun BookReadRepository.loadPagedParts(
    uid: Long,
    start: Int,
    limit: Int
): List<ReadMark> {
    return getService().getReadMarksByUid(uid, start * limit, limit)
}

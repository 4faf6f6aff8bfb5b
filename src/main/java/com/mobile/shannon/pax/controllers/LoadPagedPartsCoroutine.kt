package com.mobile.shannon.pax.controllers

private suspend fun BookReadRepository.loadPagedParts(
    uid: Long,
    start: Int,
    limit: Int
): BookReadMarkResponse {
    // start is a page index, not an offset: start 2 with limit 10 asks from offset 20.
    return service.getReadMarksByUid(uid, start * limit, limit)
}

/*
 * Loads a read by type and id; partID may be null.
 */
package com.mobile.shannon.pax.controllers

suspend fun FetchPartCoroutine(type: String, id: String, partID: Int?): Any? {
    return BookReadRepository.getService().getRead(
        type,
        id,
        partID,
        false,
        true
    )
}

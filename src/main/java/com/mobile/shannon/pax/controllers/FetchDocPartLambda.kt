/*
 * Fetches a document part via BookReadRepository, passing id before the nullable partID.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.PcReadResponse

suspend fun fetchDocPartInternal(type: String, partID: Int?, id: String): PcReadResponse {
    return BookReadRepository.getService().getPcRead(type, id, partID)
}

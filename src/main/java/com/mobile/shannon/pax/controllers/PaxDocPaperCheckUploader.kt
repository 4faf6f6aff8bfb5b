/*
 * Suspend function object that submits a paper check request for one document and returns the API
 * reply.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.pitayaservice.UploadPaxDocPaperCheckRequest

class PaxDocPaperCheckUploader(
    private val paxId: Long,
    private val title: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The pax id and title travel together in one request body.
        return UserRepository.getApiService().uploadDocumentResourceCheck(
            UploadPaxDocPaperCheckRequest(paxId, title)
        )
    }
}

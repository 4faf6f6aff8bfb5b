/*
 * Submits a duplicate check through UserRepository.api and builds the request with originalDocId
 * before specificationId, the reverse of this function's parameters.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.pitayaservice.SubmitDuplicateCheckingRequest
import com.mobile.shannon.pax.entity.pitayaservice.SubmitDuplicateCheckingResponse

suspend fun submitDuplicateCheckateApi(specificationId: Int, originalDocId: String): SubmitDuplicateCheckingResponse {
    val resp = UserRepository.api.submitDuplicateChecking(SubmitDuplicateCheckingRequest(originalDocId, specificationId))
    return resp
}

package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.pitayaservice.SubmitDuplicateCheckingRequest

suspend fun submitDuplicateCheckateApi(specificationId: Int, originalDocId: String): BaseResponse<SubmitDuplicateCheckingResponse> {
    // The request takes the doc id first and the specification id second, the reverse of this
    // signature.
    val resp = UserSessionManager.api.submitDuplicateChecking(SubmitDuplicateCheckingRequest(originalDocId, specificationId))
    return resp
}

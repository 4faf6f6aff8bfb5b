package com.mobile.shannon.pax.controllers

suspend fun fetchDocPartInternal(type: String, partID: Int?, id: String): Response<ResponseBody> {
    // Argument order differs from this signature: id comes before the nullable partID.
    return BookReadRepository.getService().getPcRead(type, id, partID)
}

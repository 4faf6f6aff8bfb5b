package com.mobile.shannon.pax.entity.resource

/**
 * Answer to a custom cover upload: the cover's id on the server.
 */
data class UploadFileResponse(
    val id: String?
)

package com.mobile.shannon.pax.controllers

import java.io.File

/** Uploads an image file as the user's avatar; the result is the server's SetAvatarResponse. */
class UploadFileTask(private val file: File) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        UserRepository.getApiService().uploadAvatar(BaseApiController.createFilePart("file", file))
}

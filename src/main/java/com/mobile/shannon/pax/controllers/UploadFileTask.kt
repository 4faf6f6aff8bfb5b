package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.user.SetAvatarResponse
import java.io.File

object UploadFileTask {
    suspend fun run(file: File): SetAvatarResponse {
        // Sends the file as a multipart part named "file" for the avatar.
        return UserRepository.getApiService().uploadAvatar(BaseApiController.createFilePart("file", file))
    }
}

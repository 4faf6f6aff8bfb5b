package com.mobile.shannon.pax.controllers

import java.io.File

object UploadFileTask {
    suspend fun run(file: File): String {
        // Sends the file as a multipart part named "file" for the avatar.
        return UserRepository.getApiService().uploadAvatar(createFilePart("file", file))
    }
}

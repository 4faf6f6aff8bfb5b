/*
 * Removes MediaStore image rows whose DATA column equals the file's absolute path. It does nothing
 * for a null or missing file and swallows any delete error. Nothing in it suspends.
 */
package com.mobile.shannon.pax.util

import android.provider.MediaStore
import com.mobile.shannon.pax.PaxApplication
import java.io.File

suspend fun deleteImageSuspend(file: File?) {
    val context = PaxApplication.instance.context
    if (file != null && file.exists()) {
        val galleryPath: String = file.absolutePath
        val contentResolver = context.contentResolver
        try {
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val where = "${MediaStore.Images.Media.DATA}=?"
            val selectionArgs = arrayOf(galleryPath)
            contentResolver.delete(uri, where, selectionArgs)
        } catch (e: Exception) {
        }
    }
}

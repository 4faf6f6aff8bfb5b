package com.mobile.shannon.pax.entity.share

import android.net.Uri

/**
 * Not a data class, so equality compares identity; code defaults to 0.
 */
class LocalShareImageInfo(
    val code: Int = 0,
    val path: String? = null,
    val uri: Uri? = null,
    val msg: String? = null
) {
    /** Id of the uploaded copy on the server, once the upload succeeded. */
    var pathOnServer: String? = null
}

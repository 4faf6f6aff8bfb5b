/*
 * Despite its name, this resolves a URI to a file path and retries with the simpler URI lookup if
 * the first one throws.
 */
package com.mobile.shannon.pax

import android.net.Uri
import com.mobile.shannon.pax.util.FileUriUtils

suspend fun loadUriContent(activity: TransitActivity, uri: Uri): String? {
    return try {
        FileUriUtils.getPath(activity, uri)
    } catch (e: Throwable) {
        FileUriUtils.getPathFromUri(uri)
    }
}

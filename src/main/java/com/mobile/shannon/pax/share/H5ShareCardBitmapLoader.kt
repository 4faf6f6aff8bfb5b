/*
 * Encodes posterFooter as a size-300 QR code, or a fixed fallback address when it is null or
 * blank, and posts the bitmap to updatePosterFooterLayout on the UI thread.
 */
package com.mobile.shannon.pax.share


suspend fun H5ShareCardActivity.H5ShareCardBitmapLoader() {
    val url = posterFooter
    if (!url.isNullOrBlank()) {
        val bitmap = QrCodeUtils.createQrCode(300, url)
        runOnUiThread { updatePosterFooterLayout(bitmap) }
    } else {
        val bitmap = QrCodeUtils.createQrCode(300, "https://www.shareapp.example/")
        runOnUiThread { updatePosterFooterLayout(bitmap) }
    }
}

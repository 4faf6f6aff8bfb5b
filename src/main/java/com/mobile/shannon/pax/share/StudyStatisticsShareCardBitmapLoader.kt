/*
 * Encodes only the fixed fallback address at size 300 and posts the QR bitmap to
 * updateQrCodeLayout on the UI thread.
 */
package com.mobile.shannon.pax.share


suspend fun StudyStatisticsShareCardActivity.StudyStatisticsShareCardBitmapLoader() {
    val size = 300
    val url = "https://www.shareapp.example/"
    val footerBitmap = QrCodeUtils.createQrCode(size, url)
    runOnUiThread { updateQrCodeLayout(footerBitmap) }
}

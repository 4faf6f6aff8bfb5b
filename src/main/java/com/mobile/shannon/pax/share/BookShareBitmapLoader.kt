/*
 * Builds a 300 px QR bitmap for the book share poster from the activity's qrCodeLink, using a
 * fixed fallback when that is null or blank, then sets it on the poster's image view on the UI
 * thread.
 */
package com.mobile.shannon.pax.share

import com.mobile.shannon.pax.databinding.ActivityGenerateBookSharePosterBinding

class BookShareBitmapLoader(
    private val activity: BookShareCardActivity
) {

    suspend fun loadBitmap() {
        val qrCodeLink = activity.qrCodeLink.value
        // Falls back to the default link when none is set
        val bitmap = if (qrCodeLink.isNullOrBlank()) {
            QrCodeUtils.createQrCode(300, "https://www.share-app.example/")
        } else {
            QrCodeUtils.createQrCode(300, qrCodeLink)
        }
        activity.runOnUiThread {
            (activity.getViewBinding() as ActivityGenerateBookSharePosterBinding).mQrCodeIv.setImageBitmap(bitmap)
        }
    }

}

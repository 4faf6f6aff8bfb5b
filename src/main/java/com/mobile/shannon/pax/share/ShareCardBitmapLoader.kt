package com.mobile.shannon.pax.share

/**
 * Builds a QR bitmap for the word-recite share card; the render runs in this suspend call and only
 * the view update goes to the UI thread.
 */
class ShareCardBitmapLoader(
    private val activity: MyWordReciteShareCardActivity
) {

    suspend fun loadBitmap() {
        val qrCodeLink = "https://www.share-app.example/"
        // Renders the link into a 300 px bitmap and hands it to the activity on the main thread
        val bitmap = QrCodeUtils.createQrCode(300, qrCodeLink)
        activity.runOnUiThread { activity.binding.mQrCodeIv.setImageBitmap(bitmap) }
    }

}

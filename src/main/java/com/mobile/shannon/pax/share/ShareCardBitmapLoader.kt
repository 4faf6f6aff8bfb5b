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
        val bitmap = com.bumptech.glide.e.f(300, qrCodeLink)
        activity.runOnUiThread(androidx.constraintlayout.motion.widget.a_2(14, activity, bitmap))
    }

}

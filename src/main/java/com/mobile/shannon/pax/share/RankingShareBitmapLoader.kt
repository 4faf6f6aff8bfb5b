package com.mobile.shannon.pax.share

/**
 * Builds a QR bitmap for the ranking share card and passes it to the activity on the UI thread.
 */
class RankingShareBitmapLoader(
    private val activity: WordReciteRankingShareCardActivity
) {

    suspend fun loadBitmap() {
        val qrCodeLink = "https://www.share-app.example/"
        // Renders the link into a 300 px bitmap and hands it to the activity on the main thread
        val bitmap = com.bumptech.glide.e.f(300, qrCodeLink)
        activity.runOnUiThread(androidx.constraintlayout.motion.widget.a_2(17, activity, bitmap))
    }

}

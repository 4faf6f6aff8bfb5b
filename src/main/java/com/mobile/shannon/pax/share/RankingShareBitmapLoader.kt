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
        val bitmap = QrCodeUtils.createQrCode(300, qrCodeLink)
        activity.runOnUiThread { activity.binding.mQrCodeIv.setImageBitmap(bitmap) }
    }

}

/** The card's QR load (RankingShareBitmapLoader), run by initData on the IO dispatcher. */
suspend fun WordReciteRankingShareCardActivity.loadWordReciteRanking() = RankingShareBitmapLoader(this).loadBitmap()

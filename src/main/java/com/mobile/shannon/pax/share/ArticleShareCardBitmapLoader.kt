/*
 * Encodes subtitleText as a size-300 QR code, or a fixed fallback address when that text is null
 * or blank, and posts the bitmap to updatePosterFooterLayout on the UI thread. The JvmName wrapper
 * takes the activity as a plain argument.
 */
package com.mobile.shannon.pax.share


suspend fun ArticleShareCardActivity.ArticleShareCardBitmapLoader() {
    val url = subtitleText
    if (!url.isNullOrBlank()) {
        val bitmap = QrCodeUtils.createQrCode(300, url)
        runOnUiThread { updatePosterFooterLayout(bitmap) }
    } else {
        val bitmap = QrCodeUtils.createQrCode(300, "https://www.shareapp.example/")
        runOnUiThread { updatePosterFooterLayout(bitmap) }
    }
}

@JvmName("loadArticleShareCardBitmap")
suspend fun ArticleShareCardBitmapLoader(activity: ArticleShareCardActivity) = activity.ArticleShareCardBitmapLoader()

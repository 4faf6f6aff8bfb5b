package com.mobile.shannon.pax.share

import com.bumptech.glide.e

/**
 * Always uses the fixed URL at size 300, and the result is applied on the UI thread.
 */
suspend fun StudyStatisticsShareCardActivity.StudyStatisticsShareCardBitmapLoader() {
    val size = 300
    val url = "https://www.shareapp.example/"
    val footerBitmap = e.f(size, url)
    runOnUiThread { updateQrCodeLayout(footerBitmap) }
}

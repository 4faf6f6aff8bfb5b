package com.mobile.shannon.pax.share

import com.bumptech.glide.e

/**
 * The footer bitmap is built from subtitleText, or from the fixed URL when that is blank.
 */
suspend fun ArticleShareCardActivity.ArticleShareCardBitmapLoader() {
    val url = subtitleText
    if (!url.isNullOrBlank()) {
        val bitmap = e.f(300, url)
        runOnUiThread { updatePosterFooterLayout(bitmap) }
    } else {
        val bitmap = e.f(300, "https://www.shareapp.example/")
        runOnUiThread { updatePosterFooterLayout(bitmap) }
    }
}

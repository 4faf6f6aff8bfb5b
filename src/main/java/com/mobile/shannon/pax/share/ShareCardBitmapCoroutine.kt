/*
 * Builds a QR code bitmap for the share card off the UI thread and posts it back through
 * SetImageBitmapRunnable, and posterFooter picks the encoded text. Value 0 gives a fixed address.
 * Value 1 gives a document address built from the poster title, content and subtitle, or the fixed
 * address when the title is blank. Any other value builds nothing.
 */
package com.mobile.shannon.pax.share

fun CommonShareCardActivity.buildShareCardBitmap() {
    when (posterFooter.value as Int) {
        0 -> {
            val url = "https://www.share.example/"
            val bitmap = QrCodeUtils.createQrCode(300, url)
            runOnUiThread(SetImageBitmapRunnable(this, bitmap, 1))
        }

        1 -> {
            val paxDocID = getPosterTitle()
            if (paxDocID.isBlank()) {
                val bitmap = QrCodeUtils.createQrCode(300, "https://www.share.example/")
                runOnUiThread(SetImageBitmapRunnable(this, bitmap, 0))
            } else {
                val docType = getPosterContent()
                // docPartID may be null, and then the query carries the text "null".
                val docPartID = posterSubtitle.value as Long?
                val shareUrl =
                    if (paxDocID.isNullOrBlank()) {
                        "https://www.share.example/"
                    } else {
                        "https://h5.share.example?id=${paxDocID}&part_id=${docPartID}&type=${docType}"
                    }
                val bitmap = QrCodeUtils.createQrCode(300, shareUrl)
                runOnUiThread(SetImageBitmapRunnable(this, bitmap, 2))
            }
        }
    }
}

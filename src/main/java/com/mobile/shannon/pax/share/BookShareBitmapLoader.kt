package com.mobile.shannon.pax.share

class BookShareBitmapLoader(
    private val activity: BookShareCardActivity
) {

    suspend fun loadBitmap() {
        val qrCodeLink = activity.qrCodeLink.value
        // Falls back to the default link when none is set
        val bitmap = if (qrCodeLink.isNullOrBlank()) {
            com.bumptech.glide.e.f(300, "https://www.share-app.example/")
        } else {
            com.bumptech.glide.e.f(300, qrCodeLink)
        }
        activity.runOnUiThread(androidx.constraintlayout.motion.widget.a_2(11, activity, bitmap))
    }

}

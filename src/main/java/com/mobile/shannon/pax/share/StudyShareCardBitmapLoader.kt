/*
 * Builds a QR code bitmap for a fixed link and shows it in the share card's image view on the UI
 * thread.
 */
package com.mobile.shannon.pax.share

suspend fun StudyShareCardBitmapLoader(activity: StudyShareCardActivity) {
    val bitmap = QrCodeUtils.createQrCode(300, "https://www.studyapp.example/")
    activity.runOnUiThread {
        activity.mQrCodeIv.setImageBitmap(bitmap)
    }
}

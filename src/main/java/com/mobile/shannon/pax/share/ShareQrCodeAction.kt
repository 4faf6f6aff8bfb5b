/*
 * Renders the doc share card's QR code. It encodes the activity's mShareQrCode at size 300, or a
 * fixed share-site address when that value is null or blank. Then, on the UI thread, it stores the
 * bitmap on the activity, picks the logo for the light or dark theme and shows the code on the
 * poster.
 */
package com.mobile.shannon.pax.share

import android.graphics.Bitmap
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper

class ShareQrCodeAction(private val activity: DocShareCardActivity) {

    fun run() {
        fun showShareCard(shareUrlQRCode: Bitmap?) {
            activity.runOnUiThread {
                activity.mShareQrCodeBitmap = shareUrlQRCode

                activity.posterBinding.mPosterLogo.also {
                    if (PaxDeviceHelper.isDarkTheme()) {
                        it.setImageResource(R.drawable.logo_pitaya_gpt_dark_mode)
                    } else {
                        it.setImageResource(R.drawable.logo_pitaya_gpt)
                    }
                }
                activity.posterBinding.mQrCodeIV.setImageBitmap(shareUrlQRCode)
            }
        }

        val url = activity.mShareQrCode
        if (url.isNullOrBlank()) {
            showShareCard(QrCodeUtils.createQrCode(300, "https://www.share-home.example/"))
        } else {
            showShareCard(QrCodeUtils.createQrCode(300, url))
        }
    }
}

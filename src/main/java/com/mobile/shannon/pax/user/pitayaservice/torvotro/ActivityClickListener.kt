package com.mobile.shannon.pax.user.pitayaservice.torvotro

import android.view.View
import com.mobile.shannon.pax.share.ShareUtils
import com.mobile.shannon.pax.user.pitayaservice.papercheck.UiCallbackDispatcher

/** Clicks of the expert service QR page: 0 closes it, any other kind saves the QR card to the album. */
class ActivityClickListener(private val activity: ExpertServiceQrCodeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> ShareUtils.captureView(activity.binding.mContentLayout, UiCallbackDispatcher(12, activity))
        }
    }
}

/*
 * Acts on results of long-picture generation for a DocGenLongPicShareCardActivity, and caseIndex
 * chooses the action. Case 0 and else store the image path in shareToQqText and open a page with
 * it; the only difference between them is the last openPage argument, 12 or 8. Case 1 sends the
 * image Uri through the system chooser, and case 2 applies a compression percentage to the
 * long-picture view.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo

class LongPicShareCallback(
    @JvmField val activity: DocGenLongPicShareCardActivity,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val shareUri = p1 as LocalShareImageInfo
                // path must not be null; if it is, !! throws NullPointerException.
                activity.shareToQqText = shareUri.path!!
                PaxApplication.openPage(com.mobile.shannon.pax.PaxApplication.instance, activity, activity.shareToQqText, null, 12)
            }

            1 -> {
                val shareUri = p1 as LocalShareImageInfo
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, shareUri.uri)
                }
                activity.startActivity(Intent.createChooser(sendIntent, com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.share_to)))
            }

            2 -> {
                val percentage = p1 as String
                // Defaults to 100 when the text is not a whole number: "75" gives 75, while "75%"
                // or "" leaves 100. No range check follows.
                var percentageInt = 100
                percentage.let {
                    try {
                        percentageInt = it.toInt()
                    } catch (e: Throwable) {
                    }
                }
                activity.getBinding().longPicView.setGenPicCompressPercentage(percentageInt)
            }

            else -> {
                val shareUri = p1 as LocalShareImageInfo
                activity.shareToQqText = shareUri.path!!
                PaxApplication.openPage(com.mobile.shannon.pax.PaxApplication.instance, activity, activity.shareToQqText, null, 8)
            }
        }
    }

}

package com.mobile.shannon.pax.share

import android.content.Intent
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo

class DocShareCardAction(private val activity: DocShareCardActivity, private val type: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                p1 as LocalShareImageInfo

                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, p1.uri)
                }
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)))
            }
            1 -> {
                p1 as LocalShareImageInfo

                // The path is stored on the activity and then that same field is passed to
                // openPage; the !! throws when the saved image has no path.
                activity.shareToQqText = p1.path!!
                PaxApplication.openPage(
                    PaxApplication.instance,
                    activity,
                    activity.shareToQqText,
                    null,
                    12
                )
            }
            2 -> {
                p1 as LocalShareImageInfo

                activity.shareToQqText = p1.path!!
                PaxApplication.openPage(
                    PaxApplication.instance,
                    activity,
                    activity.shareToQqText,
                    null,
                    8
                )
            }
            else -> {
                p1 as LocalShareImageInfo

                PrefUtils.showToast(activity.getString(R.string.file_saved))
            }
        }
    }
}

/*
 * Acts as the study statistics share card callback, casting its input to LocalShareImageInfo
 * first. Code 0 shares the image URI through a chooser. Codes 1 and 2 store the path in
 * shareContent and open it, with code 2 passing false. Any other code only shows the saved toast.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo

class StudyStatisticsShareActionHandler(val activity: StudyStatisticsShareCardActivity, val actionType: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        val result = input as LocalShareImageInfo
        when (actionType) {
            0 -> {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, result.uri)
                }
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)))
            }
            1 -> {
                // A null path throws a NullPointerException before anything is opened.
                activity.shareContent = result.path!!
                PaxApplication.instance
                    .openPageInternal(activity, activity.shareContent)
            }
            2 -> {
                activity.shareContent = result.path!!
                PaxApplication.instance
                    .openPageInternal(activity, activity.shareContent, false)
            }
            else -> PrefUtils.showToast(activity.getString(R.string.file_saved))
        }
    }
}

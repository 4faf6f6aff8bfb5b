/*
 * Acts as the word-recite share card callback; the input must be a LocalShareImageInfo for every
 * actionType, since the cast runs before the branch. Code 0 only confirms the save with a toast,
 * and code 1 sends the image URI through a share chooser. Any other code records the path in
 * shareContent and opens it.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo

class MyWordReciteShareActionHandler(val activity: MyWordReciteShareCardActivity, val actionType: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        val result = input as LocalShareImageInfo
        when (actionType) {
            0 -> PrefUtils.showToast(activity.getString(R.string.file_saved))
            1 -> {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, result.uri)
                }
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)))
            }
            2 -> {
                // Code 2 passes false, while the default branch keeps openPageInternal's default.
                activity.shareContent = result.path!!
                PaxApplication.instance
                    .openPageInternal(activity, activity.shareContent, false)
            }
            else -> {
                activity.shareContent = result.path!!
                PaxApplication.instance
                    .openPageInternal(activity, activity.shareContent)
            }
        }
    }
}

/*
 * Acts as the H5 share card callback and casts its input to LocalShareImageInfo before branching,
 * so every action code needs that type. Code 0 offers the image URI to a system share chooser. Any
 * other code stores the path in shareToQqText and opens it: code 1 keeps openPageInternal's
 * default third argument, and the rest pass false.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo

class H5ShareActionHandler(val activity: H5ShareCardActivity, val actionType: Int) : (Any?) -> Unit  {

    override fun invoke(input: Any?) {
        val result = input as LocalShareImageInfo
        when (actionType) {
            0 -> {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, result.uri)
                }
                activity.startActivity(Intent.createChooser(intent, PaxApplication.instance.getString(R.string.share_to)))
            }
            1 -> {
                activity.shareToQqText = result.path!!
                PaxApplication.instance
                    .openPageInternal(activity, activity.shareToQqText)
            }
            else -> {
                activity.shareToQqText = result.path!!
                PaxApplication.instance
                    .openPageInternal(activity, activity.shareToQqText, false)
            }
        }
    }
}

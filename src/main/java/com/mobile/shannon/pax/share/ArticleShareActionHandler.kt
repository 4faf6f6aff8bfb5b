/*
 * Acts as a (Any?) -> Unit callback for the article share card, with the branch fixed by
 * actionType at construction. Codes 0 to 3 expect a LocalShareImageInfo for a saved card image.
 * Any other code expects a RegisterDaysResponse, which ArticleShareCardLoader supplies with code
 * 4. An input of the wrong type ends in a ClassCastException at the cast.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo
import com.mobile.shannon.pax.entity.user.RegisterDaysResponse

class ArticleShareActionHandler(val activity: ArticleShareCardActivity, val actionType: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (actionType) {
            0 -> {
                val result = input as LocalShareImageInfo
                // Stores the path on the activity before it is opened, so later reads of shareText
                // see the same file; a null path throws here.
                activity.shareText = result.path!!
                PaxApplication.instance
                    .openPageInternal(activity, activity.shareText, params = mapOf("discover_type" to activity.getFooterText(), "discover_id" to activity.getContentText()))
            }
            1 -> {
                input as LocalShareImageInfo
                PrefUtils.showToast(activity.getString(R.string.file_saved))
            }
            2 -> {
                val result = input as LocalShareImageInfo
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, result.uri)
                }
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)))
            }
            3 -> {
                val result = input as LocalShareImageInfo
                activity.shareText = result.path!!
                PaxApplication.instance
                    .openPageInternal(activity, activity.shareText, false, mapOf("discover_type" to activity.getFooterText(), "discover_id" to activity.getContentText()))
            }
            else -> {
                val result = input as RegisterDaysResponse
                // A count of zero or less leaves the read-days text unchanged; for example, days =
                // 12 puts 12 into the format string.
                if (result.days > 0) {
                    activity.binding.readDaysTv.text = String.format(activity.getString(R.string.my_pitaya_read_days_hint), result.days)
                }
            }
        }
    }
}

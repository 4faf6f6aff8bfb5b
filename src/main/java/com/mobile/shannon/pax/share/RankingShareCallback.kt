/*
 * Handles the saved ranking card image by action code. Two codes pass its path to
 * shareImageWithDefaults with different trailing codes, one opens the system chooser with its uri,
 * and every other code only shows a file-saved toast.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo

class RankingShareCallback(
    private val activity: WordReciteRankingShareCardActivity,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        // The cast runs before the switch, so even the toast branch needs a LocalShareImageInfo
        // and throws ClassCastException otherwise.
        val shareImageInfo = p as LocalShareImageInfo
        when (action) {
            0 -> {
                // shareText keeps the path, and the extras map is null here, unlike on the book
                // card.
                activity.shareText = shareImageInfo.path!!
                PaxApplication.shareImageWithDefaults(
                    com.mobile.shannon.pax.PaxApplication.instance, activity, activity.shareText, null, 12
                )
            }
            1 -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, shareImageInfo.uri)
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)))
            }
            2 -> {
                activity.shareText = shareImageInfo.path!!
                PaxApplication.shareImageWithDefaults(
                    com.mobile.shannon.pax.PaxApplication.instance, activity, activity.shareText, null, 8
                )
            }
            else -> {
                PrefUtils.showToast(activity.getString(R.string.file_saved))
            }
        }
    }

}

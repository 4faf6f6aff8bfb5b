/*
 * Handles what a study share card produces, with the step fixed by the type number given at
 * construction. Types 0, 2, 3 and 4 take a saved image. Type 0 sends it through the system share
 * chooser, 2 and 4 keep its path on the activity and open a page with code 12 or 8, and 3 only
 * confirms the save. Type 1 takes an image string and loads it into mWallpaperIv. Any other type
 * takes text and shows it highlighted as the card's sentence. An argument of the wrong type throws
 * on its cast.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo
import com.mobile.shannon.pax.util.TimeTextUtils
import viewutil.loadImage

class StudyShareCardAction(private val activity: StudyShareCardActivity, private val type: Int) : (Any?) -> Unit {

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
                p1 as String

                activity.binding.mWallpaperIv.loadImage(null, p1)
            }
            2 -> {
                p1 as LocalShareImageInfo

                activity.mShareToQQText = p1.path!!
                PaxApplication.openPage(
                    PaxApplication.instance,
                    activity,
                    activity.mShareToQQText,
                    null,
                    12
                )
            }
            3 -> {
                p1 as LocalShareImageInfo

                PrefUtils.showToast(activity.getString(R.string.file_saved))
            }
            4 -> {
                p1 as LocalShareImageInfo

                activity.mShareToQQText = p1.path!!
                PaxApplication.openPage(
                    PaxApplication.instance,
                    activity,
                    activity.mShareToQQText,
                    null,
                    8
                )
            }
            else -> {
                // A null text shows as an empty sentence.
                p1 as String?

                activity.binding.mSentenceTv.text = TimeTextUtils.highlightHtml(activity, content = p1.orEmpty())
            }
        }
    }
}

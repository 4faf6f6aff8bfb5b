/*
 * Serves as the single result callback for the book share card. The constructor's action code
 * decides what happens to the untyped result: share the saved image, show a saved toast, or fill
 * the card with a sentence or a read-day count. Each branch casts p to the type it expects, so an
 * action paired with the wrong payload throws ClassCastException.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.resource.ChickenSoupSentence
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo
import com.mobile.shannon.pax.entity.user.RegisterDaysResponse

class BookShareCallback(
    private val activity: BookShareCardActivity,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(p: Any?) {
        when (action) {
            0 -> {
                val shareImageInfo = p as LocalShareImageInfo
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, shareImageInfo.uri)
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)))
            }
            1 -> {
                val shareImageInfo = p as LocalShareImageInfo
                // Stores the path on the activity before sharing, so shareText holds the last
                // shared image; a null path throws at the !! here.
                activity.shareText = shareImageInfo.path!!
                val application = com.mobile.shannon.pax.PaxApplication.instance
                PaxApplication.shareImageWithDefaults(
                    application,
                    activity,
                    activity.shareText,
                    mapOf("discover_type" to activity.discoverType, "discover_id" to activity.discoverId),
                    4
                )
            }
            2 -> {
                val shareImageInfo = p as LocalShareImageInfo
                activity.shareText = shareImageInfo.path!!
                val application = com.mobile.shannon.pax.PaxApplication.instance
                // Unlike action 1, this calls shareImage on the application instance directly,
                // with false and no trailing code; both send the same discover_type and
                // discover_id map.
                application.shareImage(
                    activity,
                    activity.shareText,
                    false,
                    mapOf("discover_type" to activity.discoverType, "discover_id" to activity.discoverId)
                )
            }
            3 -> {
                PrefUtils.showToast(activity.getString(R.string.file_saved))
            }
            4 -> {
                val sentence = p as ChickenSoupSentence
                // Only shown when both languages are present
                if (!sentence.enContent.isNullOrBlank() && !sentence.zhContent.isNullOrBlank()) {
                    activity.binding.enContentTv.text = sentence.enContent
                    activity.binding.zhContentTv.text = sentence.zhContent
                }
            }
            else -> {
                // Every action code other than 0 to 4 lands here and expects a
                // RegisterDaysResponse.
                val response = p as RegisterDaysResponse
                // Zero or negative days leave the previous text in place; for example, days 12 is
                // formatted into the read-days hint string.
                if (response.days > 0) {
                    activity.binding.readDaysTv.text =
                        String.format(activity.getString(R.string.my_pitaya_read_days_hint), response.days)
                }
            }
        }
    }

}

/*
 * Handles the response after a collect or like request. Action 0 refreshes the collect icon and
 * shows a success toast. Any other action marks the like icon as liked only when the response
 * message equals "like".
 */
package com.mobile.shannon.pax.media.audioplay

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.read.ReadBaseActivity

class AudioPlayResponseHandler(private val activity: AudioPlayWithSubtitleActivity, private val action: Int) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        when (action) {
            //收藏响应
            0 -> {
                activity.setCollectIcon(activity.binding.e)
                PrefUtils.showToast(PaxApplication.appContext.getString(R.string.collect_success))
            }
            // 点赞
            else -> {
                // A null response, or one that is not a BasicResponse, makes this cast throw.
                ReadBaseActivity.setLikeIcon(activity.binding.f, (response as BasicResponse).msg == "like")
            }
        }
    }
}

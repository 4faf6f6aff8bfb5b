/*
 * Delivers the results of video-screen requests and dialogs to the activity as a (Any?) -> Unit
 * function object. The type chosen at construction decides how the untyped result is cast and
 * which parts of the activity it updates. These cover subtitle category labels, video info with
 * its counts, and a finished collect. Any other type is treated as a like toggle response. A
 * result of the wrong class for its type throws ClassCastException.
 */
package com.mobile.shannon.pax.media.videoplay

import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse
import com.mobile.shannon.pax.entity.read.ReadResponse
import com.mobile.shannon.pax.read.ReadBaseActivity
import com.mobile.shannon.pax.PaxApplication
class VideoPlayCallback(private val activity: VideoPlayWithSubtitleActivity, private val type: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            TYPE_SUBTITLE_TIME -> {
                // Word tag dialog result: the chosen labels replace categoryLabels and the whole
                // list is redrawn.
                val responseList = p1 as List<*>
                activity.mLrcListAdapter.categoryLabels = responseList
                activity.mLrcListAdapter.notifyDataSetChanged()
                listOf(responseList.toString())
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.READ,
                    AnalysisEvent.READ_WORD_CATEGORY_LABEL_CHOOSE
                )
            }

            TYPE_INFO -> {
                val response = p1 as ReadResponse
                activity.readResponse = response
                // The collect icon is set when parent is null or any value except 0; a parent of
                // exactly 0 leaves the icon as it was.
                if (response.parent == null || response.parent != 0) {
                    activity.setCollectIcon(activity.binding.thirdImage)
                }
                activity.readResponse?.let {
                    activity.setCommentCount(it.commentCount)
                    activity.setShareCount(it.shareCount)
                    activity.setCollectCount(it.collectCount)
                }
                activity.refreshCounts()
            }

            TYPE_COLLECT -> {
                val response = p1 as CreatePaxDocResponse
                activity.setCollectIcon(activity.binding.thirdImage)
                // Adds one to the count the activity currently shows rather than re-reading it
                // from the server, e.g. 7 becomes 8.
                activity.setCollectCount((activity.getCollectCount() + 1))
                showToast(PaxApplication.instance.getString(R.string.collect_success))
            }

            else -> {
                // Fallback for any type besides 0, 1 and 2: the response message "like" means
                // liked, and any other message means unliked.
                val response = p1 as BasicResponse
                ReadBaseActivity.setLikeIcon(activity.binding.fourthImage, response.msg == "like")
                activity.readResponse?.let {
                    // Adjusts the cached count without a refetch, e.g. 10 becomes 11 on "like" and
                    // 9 otherwise; nothing updates while readResponse is still null.
                    it.likeCount = if (response.msg == "like") it.likeCount + 1 else it.likeCount - 1
                    ReadBaseActivity.setCountText(activity.binding.fourthText, it.likeCount)
                }
            }
        }
    }

    companion object {
        const val TYPE_SUBTITLE_TIME = 0
        const val TYPE_INFO = 1
        const val TYPE_COLLECT = 2
    }
}

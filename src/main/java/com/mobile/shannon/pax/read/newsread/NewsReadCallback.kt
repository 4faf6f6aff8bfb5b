/*
 * Turns untyped asynchronous results for the news read screen into screen updates. Each instance
 * is fixed to one index when it is built. invoke switches on that index, casts the result to the
 * type that branch expects, and updates the adapter, the bottom bar or the activity's
 * readResponse. The caller picks the index to match its request: 0 for the word tag dialog, 1 for
 * the comment input dialog and 2 for doc creation. Most branches throw ClassCastException on a
 * result of the wrong type. Any index other than 0 to 8 falls to the read-mark clauses branch.
 */
package com.mobile.shannon.pax.read.newsread

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.comment.CreateCommentResponse
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.read.CreateReadMarkResponse
import com.mobile.shannon.pax.entity.read.ReadMarkClausesInfo
import com.mobile.shannon.pax.entity.read.ReadResponse
import com.mobile.shannon.pax.read.ReadBaseActivity
import com.mobile.shannon.pax.read.comment.ReadCommentFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Implements (Any?) -> Unit, so an instance can be passed straight to APIs that expect a plain
 * result lambda.
 */
class NewsReadCallback(val activity: NewsReadActivity, val index: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (index) {
            0 -> {
                // Only the List type is checked at runtime. A list holding other element types
                // fails later, where its nodes are used.
                val data = result as List<ReadResponse.ReadNode>
                activity.adapter?.run {
                    setNewData(data)
                    notifyDataSetChanged()
                }

                // The whole chosen list is reported as one label, rendered through its toString.
                AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.READ_WORD_CATEGORY_LABEL_CHOOSE, listOf(data.toString()))
            }
            1 -> {
                val comment = result as String
                // The entered comment text is handed to newsReadFetchCoroutine on the activity's
                // scope, so invoke returns before that work finishes.
                activity.launch { newsReadFetchCoroutine(comment, activity) }
            }
            2 -> {
                // The cast only asserts the type. Nothing in the response is read, and success is
                // assumed from its arrival.
                result as CreatePaxDocResponse

                activity.setCollectIcon(activity.binding.includeBottom.mCollectBtn)
                // The count is bumped by one locally rather than reloaded. For example, 12 becomes
                // 13.
                activity.setCollectCount(activity.getCollectCount() + 1)
                PrefUtils.showToast(activity.getString(R.string.collect_success))
            }
            3 -> {
                result as CreateCommentResponse
                activity.commentFragment.refreshComments()
                // Simulates a tap on the comment button, so its own click handling runs after the
                // list has been refreshed.
                activity.binding.includeBottom.mCommentBtn.performClick()
            }
            4 -> {
                result as BasicResponse
                // Only a msg equal to "like" counts as liked. Any other msg is treated as an
                // unlike.
                ReadBaseActivity.setLikeIcon(activity.binding.includeBottom.mLikeBtn, result.msg == "like")
                activity.readResponse?.let {
                    // With likeCount 5, "like" gives 6 and any other msg gives 4. If readResponse
                    // is null, the icon still changes but the count text does not.
                    it.likeCount = if (result.msg == "like") it.likeCount + 1 else it.likeCount - 1
                    activity.binding.includeBottom.mLikeCountTv.text = it.likeCount.toString()
                }
            }
            5 -> {
                result as CreateReadMarkResponse
                PrefUtils.showToast(activity.getString(R.string.add_success))
                // Listeners for ReadMarkListUpdateEvent learn of the new bookmark through its
                // markId.
                EventBus.getDefault().post(ReadMarkListUpdateEvent("create", "bookmark", result.markId))
            }
            6 -> {
                NewsReadActivity.onReadResponseLoaded(activity, result as ReadResponse)
                // The loaded response is processed before the article reloads, so the reload sees
                // it.
                activity.reloadArticle()
            }
            7 -> {
                // Stores the response and refreshes only the collect views, without reloading the
                // article.
                activity.readResponse = result as ReadResponse
                NewsReadActivity.updateCollectViews(activity)
            }
            8 -> {
                result as ReadResponse
                // Combines branches 7 and 6. The response is stored first so updateCollectViews
                // reads the new one.
                activity.readResponse = result
                NewsReadActivity.updateCollectViews(activity)
                NewsReadActivity.onReadResponseLoaded(activity, result)
                activity.reloadArticle()
            }
            else -> {
                result as ReadMarkClausesInfo
                // A null or empty clause list leaves the existing highlighted clauses untouched.
                if (!result.clauses.isNullOrEmpty()) {
                    activity.adapter?.run {
                        // Clearing before addAll replaces the clauses instead of appending
                        // duplicates.
                        readMarkClauses.clear()
                        readMarkClauses.addAll(result.clauses)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
